/*
 * Shows the surf report for one location and acts as the view its presenter drives. The location
 * arrives in the arguments written by the nested Builder and is kept in saved state under the same
 * key. Once the view exists, the fragment creates the presenter, starts the load and sets the
 * background image. Results are shown only between the subscribe in onResume and the unsubscribe
 * in onPause, and the presenter toggles the progress, report and error views through the methods
 * here.
 */
package com.calnolin.danapoint.surfdetail.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.SurfDetailEntity;
import com.calnolin.danapoint.entities.SurfLocationEntity;
import com.calnolin.danapoint.surfdetail.SurfLocationDetailContract;
import com.calnolin.danapoint.surfdetail.presenter.SurfLocationDetailPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import javax.inject.Inject;

public class SurfLocationDetailFragment extends Fragment
        implements SurfLocationDetailContract.View {

  public static final String TAG = "SurfLocationDetailFragment";

  /**
   * Used for both the arguments bundle and the saved state. Its text matches the activity's key,
   * but the two bundles are separate.
   */
  private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

  /**
   * Filled by the injector call in onCreate, before trackScreen can use it.
   */
  @Inject
  CustomAnalyticsController mAnalyticsController;

  @BindView(R.id.surf_location_detail_empty_state)
  View mEmptyState;
  @BindView(R.id.surf_location_detail_progress_bar)
  ProgressBar mProgressBar;
  @BindView(R.id.surf_location_detail_error_state)
  View mErrorState;
  @BindView(R.id.surf_location_detail_error_state_message)
  TextView mErrorStateMessage;
  @BindView(R.id.surf_location_detail_background)
  SimpleDraweeView mBackground;
  @BindView(R.id.surf_location_detail_report)
  View mReport;
  @BindView(R.id.surf_location_detail_day_of_week)
  TextView mDayOfWeek;
  @BindView(R.id.surf_location_detail_weather_description)
  TextView mWeatherDescription;
  @BindView(R.id.surf_location_detail_weather_icon)
  SimpleDraweeView mWeatherIcon;
  @BindView(R.id.surf_location_detail_weather_temp)
  TextView mWeatherTemp;
  @BindView(R.id.surf_location_detail_name)
  TextView mLocationName;
  @BindView(R.id.surf_location_detail_swell_height)
  TextView mSwellHeight;

  /**
   * Null when neither the arguments nor the saved state holds a location.
   */
  private SurfLocationEntity mEntity;

  private SurfLocationDetailContract.Presenter mPresenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    InjectorUtils.getInjector(this).inject(this);

    // loadArguments runs second, so when an arguments bundle exists its value, even null, replaces
    // the restored one.
    restoreInstanceState(savedInstanceState);
    loadArguments();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_surf_location_detail, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Created only after the views are bound, because pullData immediately starts a load whose
    // first callback shows the progress bar.
    mPresenter = new SurfLocationDetailPresenter(getActivity(), this);
    mPresenter.onCreate();

    pullData();
    configureViews();
  }

  @Override
  public void onResume() {
    super.onResume();
    trackScreen();
    // Registers for load results after tracking the screen. onPause undoes this, so each resume
    // and pause pair registers and unregisters once.
    mPresenter.onSubscribe();
  }

  @Override
  public void onPause() {
    super.onPause();
    mPresenter.onUnsubscribe();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches this fragment from the presenter, so later results are dropped instead of reaching
    // its views.
    mPresenter.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Keeps the location so that restoreInstanceState can recover it when no arguments bundle is
    // present.
    outState.putParcelable(ENTITY_EXTRA, mEntity);
  }

  @Override
  public void trackScreen() {
    // The screen is tracked under the location's title, and not tracked at all when there is no
    // location.
    if (mEntity != null) {
      mAnalyticsController.trackScreen(getActivity(), mEntity.getTitle());
    }
  }

  @Override
  public void showActivityIndicator() {
    // Starting a load hides any earlier error or empty state and leaves the report view as it is.
    mProgressBar.setVisibility(View.VISIBLE);
    mErrorState.setVisibility(View.GONE);
    mEmptyState.setVisibility(View.GONE);
  }

  @Override
  public void hideActivityIndicator() {
    mProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void showSurfReport(SurfDetailEntity entity) {
    mReport.setVisibility(View.VISIBLE);

    // The location name comes from this fragment's own entity, and the other values come from the
    // loaded report.
    mLocationName.setText(mEntity.getTitle());
    mDayOfWeek.setText(entity.getDayOfWeek());
    mWeatherDescription.setText(entity.getWeatherDescription());
    mWeatherTemp.setText(entity.getFeelsLikeF());
    mSwellHeight.setText(entity.getSwellHeightFt());
    mWeatherIcon.setImageURI(entity.getWeatherIconUrl());
  }

  @Override
  public void showSurfReportNetworkError() {
    // The three error methods differ only in which string resource they show in the shared error
    // panel.
    mErrorState.setVisibility(View.VISIBLE);
    mErrorStateMessage.setText(R.string.surf_list_network_error_state_message);
  }

  @Override
  public void showSurfReportServerError() {
    mErrorState.setVisibility(View.VISIBLE);
    mErrorStateMessage.setText(R.string.surf_list_server_error_state_message);
  }

  @Override
  public void showSurfReportUnknownError() {
    mErrorState.setVisibility(View.VISIBLE);
    mErrorStateMessage.setText(R.string.surf_list_unknown_error_state_message);
  }

  /**
   * Restores fragment's state.
   * @param savedInstanceState state
   */
  private void restoreInstanceState(Bundle savedInstanceState) {
    if (ObjectUtils.isNotNull(savedInstanceState)) {
      mEntity = savedInstanceState.getParcelable(ENTITY_EXTRA);
    }
  }

  /**
   * Loads any argument passed to the fragment.
   */
  private void loadArguments() {
    if (ObjectUtils.isNotNull(getArguments())) {
      mEntity = getArguments().getParcelable(ENTITY_EXTRA);
    }
  }

  /**
   * Updates all of the content displayed on the screen.
   */
  private void pullData() {
    // Passes mEntity as it is, and the interactor reads its coordinates.
    mPresenter.onRefreshContent(mEntity);
  }

  private void configureViews() {
    if (mEntity != null) {
      mBackground.setImageURI(mEntity.getBackgroundUrl());
    }
  }

  /**
   * {@link SurfLocationDetailFragment} builder.
   */
  public static class Builder {

    /**
     * Holds the arguments that build attaches to the new fragment.
     */
    private final Bundle mArguments = new Bundle();

    /**
     * Class default constructor
     */
    public Builder() {
    }

    /**
     * Provides fragment {@link SurfLocationEntity} to be displayed.
     * @param entity entity
     * @return itself
     */
    public Builder addEntity(SurfLocationEntity entity) {
      this.mArguments.putParcelable(ENTITY_EXTRA, entity);
      return this;
    }

    /**
     * @return a {@link SurfLocationDetailFragment} object using this builder parameters
     */
    public SurfLocationDetailFragment build() {
      SurfLocationDetailFragment fragment = new SurfLocationDetailFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }
  }
}
