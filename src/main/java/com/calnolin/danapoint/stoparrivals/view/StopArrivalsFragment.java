/*
 * Shows the name of one stop and up to three estimated arrival times, loaded through a presenter
 * that is created once the view exists. The route and stop come from the arguments set by the
 * Builder and are saved with the instance state. The presenter subscribes for results in onResume
 * and unsubscribes in onPause, so results that arrive while the fragment is paused are not
 * delivered. A load that ends empty or with an error shows a dialog that only its button can
 * close, and that button finishes the host activity.
 */
package com.calnolin.danapoint.stoparrivals.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.entities.TimeEntity;
import com.calnolin.danapoint.stoparrivals.StopArrivalsContract;
import com.calnolin.danapoint.stoparrivals.presenter.StopArrivalsPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class StopArrivalsFragment extends Fragment implements StopArrivalsContract.View {

  public static final String TAG = "StopArrivalsFragment";

  private static final String ROUTE_ENTITY_EXTRA = "ROUTE_ENTITY_EXTRA";
  private static final String STOP_ENTITY_EXTRA = "STOP_ENTITY_EXTRA";

  /**
   * Filled by the injector call in onCreate, before trackScreen uses it in onResume.
   */
  @Inject CustomAnalyticsController mAnalyticsController;

  @BindView(R.id.trolley_stop_info_progress_bar) ProgressBar mProgressBar;
  @BindView(R.id.trolley_stop_info_stop_name) TextView mStopName;
  @BindView(R.id.trolley_stop_info_time_1) TextView mArrivalTime1;
  @BindView(R.id.trolley_stop_info_time_2) TextView mArrivalTime2;
  @BindView(R.id.trolley_stop_info_time_3) TextView mArrivalTime3;

  private StopArrivalsContract.Presenter presenter;

  private RouteEntity route;
  private RouteStopEntity stop;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    InjectorUtils.getInjector(this).inject(this);
    restoreInstanceState(savedInstanceState);
    // Runs after the restore and assigns both fields whenever arguments exist, which is always the
    // case for fragments made by the Builder, so argument values replace restored ones.
    loadArguments();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_trolley_stop_info, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    configureViews();
    // presenter.onCreate starts the load at once and immediately shows the progress bar, so the
    // views must already be bound and configured at this point.
    presenter = new StopArrivalsPresenter(getActivity(), this);
    presenter.onCreate(stop.getRouteStopId());
  }

  @Override public void onResume() {
    super.onResume();
    // Paired with onUnsubscribe in onPause, so the result receiver is registered only while the
    // fragment is resumed.
    presenter.onSubscribe();
    trackScreen();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onUnsubscribe();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(ROUTE_ENTITY_EXTRA, route);
    outState.putParcelable(STOP_ENTITY_EXTRA, stop);
  }

  @Override public void trackScreen() {
    // Tracking is skipped when no stop was supplied.
    if (stop != null) {
      mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_trolley_stop_details));
      mAnalyticsController.trackEventViewItem(stop.getRouteStopId(), stop.getName(), getString(R.string.com_omniex_trk_category_stop));
    }
  }

  @Override public void showActivityIndicator() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideActivityIndicator() {
    mProgressBar.setVisibility(View.GONE);
  }

  /**
   * The dialog cannot be cancelled, so its only exit is the button, which finishes the whole
   * activity rather than just closing the dialog.
   */
  @Override public void showNoArrivals() {
    new AlertDialog.Builder(getActivity())
        .setCancelable(false)
        .setMessage(R.string.no_arrivals_message)
        .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            getActivity().finish();
          }
        }).create().show();
  }

  @Override public void showArrivals(ArrivalEntity arrivalEntity) {
    // Each row is revealed only when the list has that many entries, and rows past the list stay
    // hidden from configureViews. For example, two times fill rows one and two and leave row three
    // gone. Entries after the third are ignored.
    List<TimeEntity> arrivalTimes = arrivalEntity.getArrivalTimes();
    int len = arrivalTimes.size();
    if (1 <= len) {
      mArrivalTime1.setVisibility(View.VISIBLE);
      mArrivalTime1.setText(arrivalTimes.get(0).getEstimateTime());
    }
    if (2 <= len) {
      mArrivalTime2.setVisibility(View.VISIBLE);
      mArrivalTime2.setText(arrivalTimes.get(1).getEstimateTime());
    }
    if (3 <= len) {
      mArrivalTime3.setVisibility(View.VISIBLE);
      mArrivalTime3.setText(arrivalTimes.get(2).getEstimateTime());
    }
    Toast.makeText(getActivity(), "id" + arrivalEntity.getArrivalTimes().get(0).getEstimateTime(), Toast.LENGTH_SHORT).show();
  }

  private void restoreInstanceState(Bundle savedInstanceState) {
    if (ObjectUtils.isNotNull(savedInstanceState)) {
      route = savedInstanceState.getParcelable(ROUTE_ENTITY_EXTRA);
      stop = savedInstanceState.getParcelable(STOP_ENTITY_EXTRA);
    }
  }

  private void loadArguments() {
    if (ObjectUtils.isNotNull(getArguments())) {
      route = getArguments().getParcelable(ROUTE_ENTITY_EXTRA);
      stop = getArguments().getParcelable(STOP_ENTITY_EXTRA);
    }
  }

  private void configureViews() {
    mStopName.setText(stop.getName());
    // All three rows start hidden so that showArrivals only has to reveal the rows it fills.
    mArrivalTime1.setVisibility(View.GONE);
    mArrivalTime2.setVisibility(View.GONE);
    mArrivalTime3.setVisibility(View.GONE);
  }

  /**
   * Stores the route and stop under the same keys that loadArguments and restoreInstanceState
   * read; calling addEntity again with the same type replaces the earlier value in the bundle.
   */
  public static class Builder {

    private final Bundle mArguments = new Bundle();

    public Builder addEntity(RouteEntity route) {
      mArguments.putParcelable(ROUTE_ENTITY_EXTRA, route);
      return this;
    }

    public Builder addEntity(RouteStopEntity stop) {
      mArguments.putParcelable(STOP_ENTITY_EXTRA, stop);
      return this;
    }

    public StopArrivalsFragment build() {
      StopArrivalsFragment fragment = new StopArrivalsFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }
  }
}
