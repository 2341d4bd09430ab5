/*
 * Hosts the trails list screen. It reads the menu entry that opened it, shows that entry's title
 * in a toolbar with an up button, and places a TrailsListFragment built with the same entry into
 * its container. The entry arrives as an intent extra set by the nested Builder and is also
 * written to saved state. The fragment is looked up by tag before being added, so repeated resumes
 * and recreation reuse the existing one.
 */
package com.calnolin.danapoint.trailslist.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class TrailsListActivity extends AppCompatActivity {

    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private MenuEntity entity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trails_list);
        ButterKnife.bind(this);

        restoreInstanceState(savedInstanceState);
        loadArguments();
        configureToolbar();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // onPostResume runs on every resume, so showFragment must stay idempotent; it relies on
        // the tag check inside it.
        showFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation simply finishes this activity rather than navigating to a parent screen.
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    //region Private Helpers

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        entity = getIntent().getParcelableExtra(ENTITY_EXTRA);
    }

    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without an entry the toolbar keeps its default title.
        if (entity != null) {
            getSupportActionBar().setTitle(entity.getTitle());
        }
    }

    private void showFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        String tag = TrailsListFragment.TAG;
        // After recreation the FragmentManager restores the fragment under this tag, so a new one
        // is built only when none exists.
        Fragment trailsFragment = fragmentManager.findFragmentByTag(tag);
        if (trailsFragment == null) {
            trailsFragment = new TrailsListFragment.Builder()
                    .addEntity(entity)
                    .build();

            addFragment(trailsFragment, tag, false);
        }
    }

    private void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.trails_fragment_container, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    //endregion

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class targetClass) {
            super(context, targetClass);
        }

        public Builder addEntity(MenuEntity entity) {
            // The same ENTITY_EXTRA key is read back by loadArguments.
            mIntent.putExtra(ENTITY_EXTRA, entity);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, TrailsListActivity.class);
        }
    }

}
