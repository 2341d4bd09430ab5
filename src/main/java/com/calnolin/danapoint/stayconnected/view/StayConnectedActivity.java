/*
 * Hosts the stay-connected screen. It reads a MenuEntity from its intent and uses the entity's
 * title for the toolbar. After each resume it places a StayConnectedFragment in the container,
 * unless a fragment with that tag is already there. The entity is saved into instance state under
 * the same key used for the intent extra. Choosing the alert's primary action finishes the
 * activity, and so does the toolbar's up button. Builder extends ActivityBuilder to put the entity
 * into the launch intent.
 */
package com.calnolin.danapoint.stayconnected.view;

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
import com.calnolin.danapoint.interfaces.AlertActionsListener;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

/**
 * Stay Connected Activity.
 *
 */
public class StayConnectedActivity extends AppCompatActivity implements AlertActionsListener {

  /**
   * Shared key for both the launch intent extra and the saved instance state.
   */
  public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  private MenuEntity entity;

  @Override
  protected void onCreate(@Nullable Bundle state) {
    super.onCreate(state);

    setContentView(R.layout.activity_stay_connected);
    ButterKnife.bind(this);

    // loadArguments runs after restoreInstanceState and assigns without a check, so the intent
    // extra always replaces the restored value.
    restoreInstanceState(state);
    loadArguments();
    configureToolbar();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();

    // Because this runs on every post-resume, showFragment first looks up the tag. Without that
    // lookup, each resume would swap in a fresh fragment and discard whatever was typed into the
    // form.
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
    outState.putParcelable(ENTITY_EXTRA, entity);
  }

  private void restoreInstanceState(Bundle state) {
    if (ObjectUtils.isNotNull(state)) {
      entity = state.getParcelable(ENTITY_EXTRA);
    }
  }

  private void loadArguments() {
    this.entity = getIntent().getParcelableExtra(ENTITY_EXTRA);
  }

  private void configureToolbar() {
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    if (entity != null) {
      getSupportActionBar().setTitle(entity.getTitle());
    }
  }

  private void showFragment() {
    String tag = StayConnectedFragment.TAG;
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
    // The first time, a new fragment is created with the entity's title as its argument, so this
    // path expects the intent to carry an entity.
    if (fragment == null) {
      fragment = new StayConnectedFragment.Builder()
          .addTitle(entity.getTitle())
          .build();
      addFragment(fragment, tag, false);
    }
  }

  private void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
    final FragmentManager fragmentManager = getSupportFragmentManager();
    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace removes any fragment already in the container before adding this one under the tag.
    transaction.replace(R.id.stay_connected_fragment_container, fragment, tag);
    // The only caller passes false, so the fragment is not put on the back stack, and pressing
    // back leaves the activity.
    if (addToBackStack) {
      transaction.addToBackStack(tag);
    }
    transaction.commit();
  }


  @Override
  public void onPrimaryActionSelected() {
    finish();
  }

  @Override
  public void onSecondaryActionSelected() {

  }

  public static class Builder extends ActivityBuilder {

    protected Builder(Context context, Class activity) {
      super(context, activity);
    }

    public Builder addEntity(MenuEntity entity) {
      mIntent.putExtra(ENTITY_EXTRA, entity);
      return this;
    }

    /**
     * Sets the target class to StayConnectedActivity; callers then chain addEntity on the returned
     * builder.
     */
    public static Builder newInstance(Context context) {
      return new Builder(context, StayConnectedActivity.class);
    }
  }
}
