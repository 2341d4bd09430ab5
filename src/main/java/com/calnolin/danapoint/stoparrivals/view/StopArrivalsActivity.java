/*
 * Hosts the stop-arrivals fragment for one route and stop passed in the starting intent. Its
 * toolbar shows the route name and a back arrow that finishes the activity. The route and stop are
 * saved with the instance state and handed to the fragment as arguments when it is first added.
 * The fragment is added on resume, and only if none is found under its tag, so resuming or
 * recreating the activity never adds a second copy.
 */
package com.calnolin.danapoint.stoparrivals.view;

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
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class StopArrivalsActivity extends AppCompatActivity {

  private static final String ROUTE_ENTITY_EXTRA = "ROUTE_ENTITY_EXTRA";
  private static final String STOP_ENTITY_EXTRA = "STOP_ENTITY_EXTRA";

  @BindView(R.id.toolbar) Toolbar mToolbar;

  private RouteEntity route;
  private RouteStopEntity stop;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trolley_stop_info);
    ButterKnife.bind(this);
    // loadArguments assigns both fields from the intent unconditionally, so its values replace any
    // restored ones.
    restoreInstanceState(savedInstanceState);
    loadArguments();
    configureToolbar();
  }

  @Override protected void onPostResume() {
    super.onPostResume();
    // Runs on every resume; the tag check in showFragment keeps this from adding the fragment more
    // than once.
    showFragment();
  }

  /**
   * Finishing directly makes the toolbar back arrow close this screen.
   */
  @Override public boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(ROUTE_ENTITY_EXTRA, route);
    outState.putParcelable(STOP_ENTITY_EXTRA, stop);
  }

  private void restoreInstanceState(Bundle savedInstanceState) {
    if (ObjectUtils.isNotNull(savedInstanceState)) {
      route = savedInstanceState.getParcelable(ROUTE_ENTITY_EXTRA);
      stop = savedInstanceState.getParcelable(STOP_ENTITY_EXTRA);
    }
  }

    private void loadArguments() {
      route = getIntent().getParcelableExtra(ROUTE_ENTITY_EXTRA);
      stop = getIntent().getParcelableExtra(STOP_ENTITY_EXTRA);
    }

  private void configureToolbar() {
    setSupportActionBar(mToolbar);
    // Back arrow
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // The route is null when the intent lacked it, and the toolbar then keeps its default title.
    if (route != null) {
      getSupportActionBar().setTitle(route.getRouteName());
    }
  }

  private void showFragment() {
    StopArrivalsFragment fragment;
    String fragmentTag = StopArrivalsFragment.TAG;
    FragmentManager fragmentManager = getSupportFragmentManager();
    // A fragment exists under this tag after the first add or after the fragment manager restores
    // it, so this block adds at most one.
    if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
      fragment = new StopArrivalsFragment.Builder()
          .addEntity(route)
          .addEntity(stop)
          .build();
      // Passing false keeps the transaction off the back stack, so pressing back leaves the
      // activity rather than removing the fragment.
      addFragment(fragment, fragmentTag, false);
    }
  }

  /**
   * Convenience method to add the fragment to the activity UI.
   *
   * @param fragment   fragment to be added to the UI
   * @param fragTag    String used to tag the fragment to be added
   * @param backstack  true to add the fragment transaction to the back stack
   */
  private void addFragment(Fragment fragment, String fragTag, boolean backstack) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.trolley_stop_info_fragment_container, fragment, fragTag);
    if (backstack) {
      transaction.addToBackStack(fragTag);
    }
    transaction.commit();
  }

  /**
   * Builds the intent that opens this activity; both addEntity overloads write the same keys that
   * loadArguments reads, so those keys must stay in step.
   */
  public static class Builder extends ActivityBuilder {

    public static Builder newInstance(Context context) {
      return new Builder(context, StopArrivalsActivity.class);
    }

    protected Builder(Context context, Class activityClass) {
      super(context, activityClass);
    }

    public Builder addEntity(RouteEntity route) {
      mIntent.putExtra(ROUTE_ENTITY_EXTRA, route);
      return this;
    }

    public Builder addEntity(RouteStopEntity stop) {
      mIntent.putExtra(STOP_ENTITY_EXTRA, stop);
      return this;
    }

  }

}
