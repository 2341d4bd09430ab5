/*
 * Hosts the trolley routes list. onCreate inflates the layout, binds the toolbar and sets up the
 * action bar with an up arrow and a subtitle. Each onPostResume makes sure a TrolleyRoutesFragment
 * sits in the container. The fragment is looked up by its TAG before a new one is created, so a
 * fragment the manager already holds is reused. Up navigation simply finishes the activity, and
 * other screens start it through its Builder.
 */
package com.calnolin.danapoint.trolleyroutes.view;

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
import com.calnolin.utils.builders.ActivityBuilder;

public class TrolleyRoutesActivity extends AppCompatActivity {

  @BindView(R.id.toolbar) Toolbar mToolbar;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trolley_routes);
    // Binding must follow setContentView so the toolbar view exists; configureToolbar relies on
    // mToolbar being set.
    ButterKnife.bind(this);
    configureToolbar();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    showFragment();
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  private void configureToolbar() {
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setSubtitle(R.string.select_a_route_or_map);
  }

  private void showFragment() {
    String fragmentTag = TrolleyRoutesFragment.TAG;
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
    // A fragment is added only when none is found by tag. Without this check every resume would
    // replace the fragment, and the new fragment's presenter would load the routes again.
    if (fragment == null) {
      fragment = new TrolleyRoutesFragment.Builder().build();
      addFragment(fragment, fragmentTag, false);
    }
  }

  private void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.trolley_tracker_routes_fragment_container, fragment, tag);
    // The tag also serves as the back-stack name. showFragment passes false, so the first fragment
    // is not on the back stack and back leaves the activity.
    if (addToBackStack)
      transaction.addToBackStack(tag);
    transaction.commit();
  }

  public static class Builder extends ActivityBuilder {

    protected Builder(Context context, Class<?> activityClass) {
      super(context, activityClass);
    }

    /**
     * Binds the builder to this activity class, so callers need only a context.
     */
    public static Builder newInstance(Context context) {
      return new Builder(context, TrolleyRoutesActivity.class);
    }

  }

}
