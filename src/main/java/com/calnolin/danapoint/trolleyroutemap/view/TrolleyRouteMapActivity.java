/*
 * Hosts the trolley route map screen for one route, which is passed as a parcelable extra.
 * onCreate restores the route from saved state, then reads it from the launching intent, and uses
 * it for the toolbar title. The map fragment is added in onPostResume only when none is found by
 * its tag, so a recreated activity reuses the restored fragment. Builder creates the launching
 * intent with the route under the same key the activity reads.
 */
package com.calnolin.danapoint.trolleyroutemap.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class TrolleyRouteMapActivity extends AppCompatActivity {

    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private RouteEntity entity;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trolley_route_map);
        ButterKnife.bind(this);
        // loadArguments runs second, so the route from the intent replaces the value restored from
        // saved state.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        configureToolbar();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The fragment is added here, after state is restored and the activity has resumed, so the
        // commit runs while state can still change. The tag check stops repeated resumes from
        // adding duplicates.
        showFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the route under the same key the intent uses, so restoreInstanceState can read it
        // back.
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        Intent intent = this.getIntent();
        entity = intent.getParcelableExtra(ENTITY_EXTRA);
    }

    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (entity != null) {
            getSupportActionBar().setTitle(entity.getRouteName());
        }
    }

    private void showFragment() {
        String tag = TrolleyRouteMapFragment.TAG;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            Fragment fragmentToAdd = (new TrolleyRouteMapFragment.Builder())
                    .addEntity(entity)
                    .build();
            addFragment(fragmentToAdd, tag, false);
        }
    }

    private void addFragment(Fragment fragment, String tag, boolean shouldAddToBackstack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace clears whatever is in the container, and the tag is what showFragment searches
        // for.
        transaction.replace(R.id.trolley_route_map_fragment_container, fragment, tag);
        if (shouldAddToBackstack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activity) {
            super(context, activity);
        }

        public Builder addEntity(RouteEntity entity) {
            // ENTITY_EXTRA is the key loadArguments reads; mIntent is inherited from
            // ActivityBuilder.
            mIntent.putExtra(ENTITY_EXTRA, entity);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, TrolleyRouteMapActivity.class);
        }
    }
}
