/*
 * Hosts the surf spots list: it reads the surf report MenuEntity from the launching intent, titles
 * the toolbar with it, and on resume places one SurfLocationListFragment carrying that entity into
 * the container.
 */
package com.calnolin.danapoint.surf.view;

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
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class SurfLocationListActivity extends AppCompatActivity {

    /**
     * Key shared by the intent extra written in Builder.addEntity and by the saved-state bundle.
     */
    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    private MenuEntity entity;

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_surf_location_list);
        ButterKnife.bind(this);

        // Restore runs first and loadArguments second, so the intent's value replaces any restored
        // one, even with null when the intent has no extra.
        restoreInstanceState(bundle);
        loadArguments();
        configureToolbar();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume; showFragment checks the tag first, so coming back to the activity
        // does not add a second fragment.
        showFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow just closes this activity instead of navigating to a parent screen.
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    private void restoreInstanceState(Bundle bundle) {
        if (ObjectUtils.isNotNull(bundle)) {
            entity = bundle.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        entity = getIntent().getParcelableExtra(ENTITY_EXTRA);
    }

    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed
        // mToolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if(entity != null) {
            getSupportActionBar().setTitle(entity.getTitle());
        }
    }

    private void showFragment() {
        String existingTag = SurfLocationListFragment.TAG;
        // After recreation the fragment manager restores the fragment under this tag, so a new one
        // is built only when none exists.
        if (getSupportFragmentManager().findFragmentByTag(existingTag) == null) {
            Fragment fragment = new SurfLocationListFragment.Builder()
                    .addEntity(entity)
                    .build();
            addFragment(fragment, existingTag, false);
        }
    }

    private void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever already sits in the container; commit schedules the transaction
        // rather than running it immediately.
        transaction.replace(R.id.surf_location_list_fragment_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public static class Builder extends ActivityBuilder {

        /**
         * Protected, so callers go through newInstance, which fixes the target class to
         * SurfLocationListActivity.
         */
        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public Builder addEntity(MenuEntity entity) {
            mIntent.putExtra(ENTITY_EXTRA, entity);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, SurfLocationListActivity.class);
        }
    }
}
