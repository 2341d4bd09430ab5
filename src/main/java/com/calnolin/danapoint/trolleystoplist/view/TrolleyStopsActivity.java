/*
 * Hosts the stop list for one route. It reads the RouteEntity from its launch intent or saved
 * state, shows the route name in the toolbar, and places a TrolleyStopsFragment built with the
 * same route in its container. The route travels under ENTITY_EXTRA in the intent and the saved
 * state bundle, and under the fragment's own key in its arguments. Other screens start it through
 * the nested Builder, whose addEntity writes the extra that loadArguments reads.
 */
package com.calnolin.danapoint.trolleystoplist.view;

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
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

/**
 * The parent activity for the Trolley stop list module.
 */
public class TrolleyStopsActivity extends AppCompatActivity {

    /**
     * Shared key for the intent extra and the saved state entry.
     */
    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    @BindView(R.id.toolbar) Toolbar mToolbar;

    private RouteEntity entity;

    /*
    * Activity Initialization
    * */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trolley_stops);
        ButterKnife.bind(this);
        // loadArguments always assigns entity, so the intent's value, or null if it has none,
        // replaces whatever was restored here.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        configureToolbar();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The fragment is added here, once the activity has resumed, and showFragment skips it
        // when one is already attached.
        showFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this activity and returns to whatever started it.
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    /*
    * Activity Logic
    * */

    /**
     * Restores the state if any of the previously saved properties.
     *
     * @param savedInstanceState the saved properties to restore.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    /**
     * Retrieves any of the arguments this activity was launched with and use it or them to
     * configure the activity.
     */
    private void loadArguments() {
        entity = getIntent().getParcelableExtra(ENTITY_EXTRA);
    }

    /**
     * Configures the toolbar for the container activity.
     */
    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A null route leaves the default title; the subtitle is set either way.
        if (entity != null) {
            getSupportActionBar().setTitle(entity.getRouteName());
        }
        getSupportActionBar().setSubtitle(R.string.select_a_stop);
    }

    /**
     * Swaps the fragments in the container with the correct one.
     */
    private void showFragment() {
        String fragmentTag = TrolleyStopsFragment.TAG;
        Fragment trolleyStopsFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // After a recreation the fragment manager restores the fragment under the same tag, so
        // this lookup stops a second copy being added on every resume.
        if (trolleyStopsFragment == null) {
            trolleyStopsFragment = new TrolleyStopsFragment.Builder()
                    .addEntity(entity)
                    .build();
            addFragment(trolleyStopsFragment, fragmentTag, false);
        }
    }

    private void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.trolley_stops_fragment_container, fragment, tag);
        // Always false here, so pressing back leaves the activity instead of popping the fragment.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    /*
    * Builder
    * */

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class intentClass) {
            super(context, intentClass);
        }

        public Builder addEntity(RouteEntity entity) {
            mIntent.putExtra(ENTITY_EXTRA, entity);
            return this;
        }

        /**
         * Callers outside the package and its subclasses get a Builder only this way, since the
         * constructor is protected; it fixes the target class.
         */
        public static Builder newInstance(Context context) {
            return new Builder(context, TrolleyStopsActivity.class);
        }

    }
}
