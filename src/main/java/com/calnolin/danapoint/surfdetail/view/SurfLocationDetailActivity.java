/*
 * Hosts the surf location detail screen. It reads the chosen location from its launch intent, puts
 * the location's title on the toolbar, and places a detail fragment built from that location in
 * its container. The location travels as a parcelable under ENTITY_EXTRA, both in the intent
 * written by the nested Builder and in the saved state. On resume the fragment is added only when
 * none exists under its tag, so a recreated activity reuses the restored fragment.
 */
package com.calnolin.danapoint.surfdetail.view;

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
import com.calnolin.danapoint.entities.SurfLocationEntity;
import com.calnolin.danapoint.interfaces.AlertActionsListener;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class SurfLocationDetailActivity extends AppCompatActivity implements AlertActionsListener {

  /**
   * Key shared by the Builder's intent extra and the saved-state bundle.
   */
  public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

  private SurfLocationEntity entity;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_surf_location_detail);
    ButterKnife.bind(this);

    // loadArguments overwrites whatever was restored, so entity always ends up as the intent's
    // extra, or null if the intent has none.
    restoreInstanceState(savedInstanceState);
    loadArguments();

    configureToolbar();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    // Runs on every resume. The tag lookup in showFragment keeps it from adding a second fragment.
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

  @Override
  public void onPrimaryActionSelected() {
    // Choosing an alert's primary action closes the screen, and the secondary action does nothing.
    finish();
  }

  @Override
  public void onSecondaryActionSelected() {

  }

  /**
   * Restores activity's state.
   * @param savedInstanceState state
   */
  private void restoreInstanceState(Bundle savedInstanceState) {
    if (ObjectUtils.isNotNull(savedInstanceState)) {
      entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
    }
  }

  /**
   * Loads any argument passed to the activity.
   */
  private void loadArguments() {
    Intent intent = getIntent();
    entity = intent.getParcelableExtra(ENTITY_EXTRA);
  }

  /**
   * Performs some additional configurations on toolbar.
   */
  private void configureToolbar() {
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    if (entity != null) {
      // Without a location, the toolbar keeps its default title.
      getSupportActionBar().setTitle(entity.getTitle());
    }
  }

  /**
   * Configures the fragment to be showed on the activity.
   */
  private void showFragment() {
    String tag = SurfLocationDetailFragment.TAG;
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
    // A fragment is created only when none is found, using the current entity. An existing
    // fragment keeps the arguments it was built with.
    if (fragment == null) {
      fragment = new SurfLocationDetailFragment.Builder()
              .addEntity(entity)
              .build();
      addFragment(fragment, tag, false);
    }
  }

  /**
   * Adds the fragment to the parent activity.
   * @param fragment       fragment to be added
   * @param tag            fragment's tag
   * @param addToBackstack determines whether fragment should be added to backstask
   */
  private void addFragment(Fragment fragment, String tag, boolean addToBackstack) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // replace removes any fragment already in the container and adds this one under tag, which is
    // the tag findFragmentByTag looks up later.
    transaction.replace(R.id.surf_location_detail_fragment_container, fragment, tag);
    if (addToBackstack) {
      transaction.addToBackStack(tag);
    }
    transaction.commit();
  }

  /**
   * {@link SurfLocationDetailActivity} builder.
   */
  public static class Builder extends ActivityBuilder {

    /**
     * Class constructor.
     * @param context context
     * @param cls     class of the activity to build
     */
    protected Builder(Context context, Class cls) {
      super(context, cls);
    }

    /**
     * Provides the entity to be read.
     * @param entity entity
     * @return builder itself
     */
    public Builder addEntity(SurfLocationEntity entity) {
      // mIntent comes from ActivityBuilder, and loadArguments reads this extra back.
      mIntent.putExtra(ENTITY_EXTRA, entity);
      return this;
    }

    /**
     * Creates a new {@link SurfLocationDetailActivity} instance.
     * @param context context
     * @return a new {@link SurfLocationDetailActivity} instance
     */
    public static Builder newInstance(Context context) {
      // The constructor is protected, so callers get a Builder here with the activity class
      // already fixed.
      return new Builder(context, SurfLocationDetailActivity.class);
    }
  }
}
