/*
 * Feeds RouteEntity rows to a RecyclerView. Every holder is created with one shared listener. That
 * listener maps a click position back to the entity in the list and forwards it to the
 * OnRouteListener set through setRouteListener. The list is kept by reference as given, and
 * getItemCount reports zero whenever ListUtils.isValidList returns false.
 */
package com.calnolin.danapoint.trolleyroutes.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

public class TrolleyRoutesAdapter extends RecyclerView.Adapter<TrolleyRoutesHolder> {

  private List<RouteEntity> mEntities;
  private TrolleyRoutesAdapter.OnRouteListener mOnRouteListener;

  public TrolleyRoutesAdapter(List<RouteEntity> entities) {
    this.mEntities = entities;
  }

  @Override
  public TrolleyRoutesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is the layout resource returned by getItemViewType, so it can go straight to
    // inflate.
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    return new TrolleyRoutesHolder(view, mRoutesViewHolderListener);
  }

  @Override
  public void onBindViewHolder(TrolleyRoutesHolder holder, int position) {
    RouteEntity routeEntity = mEntities.get(position);
    // Null entries are skipped, so the holder is not reconfigured for that position.
    if (ObjectUtils.isNotNull(routeEntity))
      holder.configure(routeEntity);
  }

  @Override
  public int getItemCount() {
    if (ListUtils.isValidList(mEntities))
      return mEntities.size();
    return 0;
  }

  /**
   * Shared by every holder. The position comes from the holder at click time, so the lookup reads
   * the list as it is at that moment.
   */
  private TrolleyRoutesHolder.OnTrolleyRoutesViewHolderListener mRoutesViewHolderListener = new TrolleyRoutesHolder.OnTrolleyRoutesViewHolderListener() {
    @Override
    public void onRouteClick(View view, int position) {
      RouteEntity routeEntity = mEntities.get(position);
      // With no listener set, clicks are ignored.
      if (ObjectUtils.isNotNull(mOnRouteListener))
        mOnRouteListener.onRouteClick(routeEntity);
    }

    @Override
    public void onRouteMapClick(View view, int position) {
      RouteEntity routeEntity = mEntities.get(position);
      if (ObjectUtils.isNotNull(mOnRouteListener))
        mOnRouteListener.onMapClick(routeEntity);
    }
  };

  // The layout resource doubles as the view type, inflated in onCreateViewHolder
  @Override
  public int getItemViewType(int position) {
    return R.layout.item_trolley_routes;
  }

  /**
   * May be called after the adapter is attached, because clicks read the field each time.
   */
  public void setRouteListener(OnRouteListener listener) {
    mOnRouteListener = listener;
  }

  public interface OnRouteListener {
    void onRouteClick(RouteEntity routeEntity);
    void onMapClick(RouteEntity routeEntity);
  }

}
