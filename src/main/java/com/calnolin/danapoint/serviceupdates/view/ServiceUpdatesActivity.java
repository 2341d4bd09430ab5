/*
 * Hosts the list screen. It reads a CategoryEntity from its intent, shows the entity title in a
 * toolbar with an up button, and writes the entity to saved state. On each resume it adds a
 * ServiceUpdatesFragment carrying that entity, unless a fragment with the fragment's tag is
 * already present. Builder creates the launching intent under the same extra key the activity
 * reads.
 */
package com.calnolin.danapoint.serviceupdates.view;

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
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class ServiceUpdatesActivity extends AppCompatActivity {

    /**
     * One key serves both the intent extra and the saved-state bundle.
     */
    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    private CategoryEntity entity;

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_updates);
        ButterKnife.bind(this);

        restoreInstanceState(savedInstanceState);
        // This runs after restoreInstanceState, so the intent extra always replaces a restored
        // entity. configureToolbar runs last because it reads the entity for the title.
        loadArguments();
        configureToolbar();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // This runs on every resume, so the fragment transaction commits only once the activity
        // has resumed. The tag check in showFragment stops a second fragment being added.
        showFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow simply closes this activity and returns to whatever started it.
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // With no entity, the toolbar keeps its default title.
        if (entity != null) {
            getSupportActionBar().setTitle(entity.getTitle());
        }
    }

    private void showFragment() {
        String fragmentTag = ServiceUpdatesFragment.TAG;
        // A fragment the FragmentManager restored after recreation is found by its tag and reused
        // rather than duplicated.
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
            ServiceUpdatesFragment fragment = new ServiceUpdatesFragment.Builder()
                    .addEntity(entity)
                    .build();
            addFragment(fragment, fragmentTag, false);
        }
    }

    private void addFragment(Fragment fragment, String fragmentTag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        // replace removes any fragment already in the container before adding this one. Because
        // callers pass addToBackStack false, back leaves the activity instead of popping the
        // fragment.
        transaction.replace(R.id.services_updates_fragment_container, fragment, fragmentTag);
        transaction.commit();
    }

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, ServiceUpdatesActivity.class);
        }

        /**
         * Stores the entity under ENTITY_EXTRA, which loadArguments reads back.
         */
        public Builder addEntity(CategoryEntity categoryEntity) {
            mIntent.putExtra(ENTITY_EXTRA, categoryEntity);
            return this;
        }
    }
}
