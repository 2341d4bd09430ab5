/*
 * Hosts the trail detail fragment for one TrailEntity that arrives as an intent extra. onCreate
 * binds the toolbar, reads the entity and uses its title. onPostResume adds the fragment only when
 * none with its tag exists, so later resumes and recreations keep the attached one. The entity is
 * also written to the saved state, and Builder starts this activity with the extra set.
 */
package com.calnolin.danapoint.traildetail.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class TrailDetailActivity extends AppCompatActivity
{
	/**
	 * One key serves for both the launch intent extra and the saved state entry.
	 */
	public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

	@BindView(R.id.toolbar) Toolbar mToolbar;

	private TrailEntity entity;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trail_detail);
		ButterKnife.bind(this);

		restoreInstanceState(savedInstanceState);
		// Runs after restoreInstanceState and assigns entity from the intent without a condition,
		// so its value replaces whatever was restored.
		loadArguments();

		configureToolbar();
	}

	@Override
	protected void onPostResume()
	{
		super.onPostResume();
		// Runs on every resume, and the tag lookup in showFragment keeps the fragment to a single
		// instance.
		showFragment();
	}

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putParcelable(ENTITY_EXTRA, entity);
	}

	private void restoreInstanceState(Bundle savedInstanceState)
	{
		if(ObjectUtils.isNotNull(savedInstanceState))
		{
			entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
		}
	}

	private void loadArguments() {
		entity = getIntent().getParcelableExtra(ENTITY_EXTRA);
	}

	private void configureToolbar() {
		setSupportActionBar(mToolbar);
		// Not null here, because setSupportActionBar was just called with the toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// Without an entity the toolbar keeps its default title.
		if(entity != null) {
			getSupportActionBar().setTitle(entity.getTitle());
		}
	}

	private void showFragment()
	{
		String tag = TrailDetailFragment.TAG;
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

		if (fragment == null)
		{
			fragment = new TrailDetailFragment.Builder()
					.addEntity(entity)
					.build();

			// keep is false, so nothing is added to the back stack and Back leaves the activity
			// directly.
			addFragment(fragment, tag, false);
		}
	}

	private void addFragment(Fragment fragment, String tag, boolean keep)
	{
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.trail_detail_fragment_container, fragment, tag);
		if (keep) transaction.addToBackStack(tag);
		transaction.commit();
	}

	public static class Builder extends ActivityBuilder
	{
		/**
		 * Protected, so newInstance is the entry point, and it supplies this activity's class.
		 */
		protected Builder(Context context, Class activityClass)
		{
			super(context, activityClass);
		}

		public Builder addEntity(TrailEntity entity)
		{
			// Stored under ENTITY_EXTRA, the key that loadArguments reads.
			mIntent.putExtra(ENTITY_EXTRA, entity);
			return this;
		}

		public static Builder newInstance(Context packageContext) {
			return new Builder(packageContext, TrailDetailActivity.class);
		}
	}
}
