/*
 * Holds and styles one row of the trolley-stop list: a circle marker, a line segment above and
 * below it, and the stop title. configure is the single entry point. It tints the circle and both
 * segments with the route colour, shows or hides each segment independently, and sets the title
 * from the stop entity's name.
 */
package com.calnolin.danapoint.trolleystoplist.view;

import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class TrolleyStopsHolder extends BaseViewHolder {

  @BindView(R.id.item_trolley_stops_top_route_line)
  View mTopRouteLine;

  @BindView(R.id.item_trolley_stops_bottom_route_line)
  View mBottomRouteLine;

  @BindView(R.id.item_trolley_stops_circle)
  ImageView mCircle;

  @BindView(R.id.item_trolley_stops_title)
  AppCompatTextView mTitle;

  public TrolleyStopsHolder(View itemView, OnViewHolderClickListener listener) {
    super(itemView, listener);

    // Fills the @BindView fields from itemView, so configure must not run before this or every
    // field is still null.
    ButterKnife.bind(this, itemView);
  }

  public void configure(RouteStopEntity entity, int routeColor, boolean showTopRouteLine, boolean showBottomRouteLine) {
    configureCircle(routeColor);
    configureLines(routeColor, showTopRouteLine, showBottomRouteLine);
    configureTitle(entity);
  }

  private void configureCircle(int routeColor) {
    // SRC_ATOP keeps the circle image's shape and alpha but paints it in routeColor.
    mCircle.setColorFilter(routeColor, PorterDuff.Mode.SRC_ATOP);
  }

  private void configureLines(int routeColor,
      boolean showTopRouteLine, boolean showBottomRouteLine) {
    mTopRouteLine.setBackgroundColor(routeColor);
    // GONE also frees the segment's layout space, unlike INVISIBLE, so a hidden segment leaves no
    // gap in the row.
    mTopRouteLine.setVisibility(showTopRouteLine ? View.VISIBLE : View.GONE);

    mBottomRouteLine.setBackgroundColor(routeColor);
    mBottomRouteLine.setVisibility(showBottomRouteLine ? View.VISIBLE : View.GONE);
  }

  private void configureTitle(RouteStopEntity entity) {
    // The name passes through StringUtils.fromHtml before display instead of being set as plain
    // text.
    mTitle.setText(StringUtils.fromHtml(entity.getName()));
  }
}
