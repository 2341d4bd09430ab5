/*
 * Renders one route row and reports its clicks. configure tints the circle with the route color,
 * sets the title from the route name parsed as HTML, and attaches click listeners to the row and
 * to the map button. The listeners send the holder's current adapter position, not the entity, to
 * the OnTrolleyRoutesViewHolderListener given at construction. The adapter uses that position to
 * look up the route.
 */
package com.calnolin.danapoint.trolleyroutes.view;

import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class TrolleyRoutesHolder extends BaseViewHolder {

  @BindView(R.id.item_trolley_routes_container) View mRootContainer;
  @BindView(R.id.item_trolley_routes_circle) ImageView mCircle;
  @BindView(R.id.item_trolley_routes_title) AppCompatTextView mTitle;
  @BindView(R.id.item_trolley_routes_map_button) View mMapButton;

  private OnTrolleyRoutesViewHolderListener routesViewHolderListener;

  public interface OnTrolleyRoutesViewHolderListener {
    void onRouteClick(View view, int position);
    void onRouteMapClick(View view, int position);
  }

  public TrolleyRoutesHolder(View itemView, OnTrolleyRoutesViewHolderListener listener) {
    super(itemView);
    // Fills the @BindView fields from this row view before configure can use them.
    ButterKnife.bind(this, itemView);
    this.routesViewHolderListener = listener;
  }

  public void configure(RouteEntity model) {
    // Listeners are attached again on every bind, and each new one replaces the previous one on
    // the same view.
    configureContainer();
    configureCircle(model);
    configureTitle(model);
    configureMapButton();
  }

  private void configureContainer() {
    mRootContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // getAdapterPosition is read at click time, so the position stays right after items above
        // this row move.
        routesViewHolderListener.onRouteClick(view, getAdapterPosition());
      }
    });

  }

  private void configureCircle(RouteEntity model) {
    // SRC_ATOP tints the image's own pixels with the route color and keeps its shape, so one
    // drawable serves every route.
    mCircle.setColorFilter(model.getRouteColor(), PorterDuff.Mode.SRC_ATOP);
  }

  private void configureTitle(RouteEntity model) {
    mTitle.setText(StringUtils.fromHtml(model.getRouteName()));
  }

  private void configureMapButton() {
    mMapButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        routesViewHolderListener.onRouteMapClick(view, getAdapterPosition());
      }
    });

  }

}
