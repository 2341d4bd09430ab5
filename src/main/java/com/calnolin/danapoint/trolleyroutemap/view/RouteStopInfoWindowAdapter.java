/*
 * Supplies Google Maps info windows for the trolley route map: a full custom window for the
 * visitor center marker, and inner contents for route stop markers, chosen by the type of the
 * marker's tag. Both layouts are inflated once in the constructor and reused, so each call
 * rewrites the shared views with the current marker's data. Arrival times pushed in by setArrivals
 * fill the next-arrival line of the stop window. The visitor center image is loaded with Glide,
 * and the open window is redrawn when it arrives. Tapping the visitor center window opens its
 * listing detail.
 */
package com.calnolin.danapoint.trolleyroutemap.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.joanzapata.iconify.widget.IconButton;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.entities.TimeEntity;
import com.calnolin.danapoint.entities.VisitorCenterEntity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

public class RouteStopInfoWindowAdapter implements GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener {

    private static final String TAG = "RouteStopInfoWindowAdapter";

    private RouteEntity mRoute;
    private LayoutInflater mLayoutInflater;
    private List<ArrivalEntity> mArrivals;
    private RouteStopEntity mStopSelected;
    private VisitorCenterEntity mVisitorCenter;

    private View mRouteColorContainer;
    private View mRouteLine;
    private ImageView mRouteCircle;
    private TextView mStopName;
    private TextView mRouteName;
    private TextView mArrivalTime;
    private View mStopMarkerView;

    private View mVisitorCenterMarkerView;
    private ImageView mBackgroundVisitorCenter;
    /**
     * Set by either Glide callback. Until then, every visitor center window request starts another
     * image load; afterwards none does.
     */
    private boolean mHasLoadedImage;
    private RequestListener requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Log.e(TAG, "onLoadFailed: ", e);
            mHasLoadedImage = true;
            // Returning false lets Glide put the error placeholder into the ImageView.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            mHasLoadedImage = true;
            // A map info window is a static snapshot of its view, so after the image is set the
            // window must be shown again to redraw it. Returning true stops Glide from also
            // setting the resource on the target.
            if (mSelectedMarker != null && mSelectedMarker.isInfoWindowShown()) {
                mBackgroundVisitorCenter.setImageDrawable(resource);
                mSelectedMarker.showInfoWindow();
                return true;
            }

            // Returning false lets Glide put the drawable into the ImageView itself when no window
            // is open.
            return false;
        }
    };

    private TextView mNameVisitorCenter;
    private TextView mDistanceToVisitorCenter;
    private IconButton mFavoriteButton;

    /**
     * The last visitor center marker whose window was requested; the Glide listener uses it to
     * refresh that window.
     */
    private Marker mSelectedMarker;
    private Context mContext;

    public RouteStopInfoWindowAdapter(RouteEntity route, LayoutInflater layoutInflater) {
        mRoute = route;
        mLayoutInflater = layoutInflater;
        mContext = mLayoutInflater.getContext();
        bindRouteStopViews();
        bindVisitorCenterViews();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Object object = marker.getTag();
        // A non-null view here replaces the whole window frame. Only visitor center markers get
        // one; other markers return null and fall through to getInfoContents.
        if (object instanceof VisitorCenterEntity) {
            mSelectedMarker = marker;
            mVisitorCenter = (VisitorCenterEntity) object;
            if (ObjectUtils.isNotNull(mVisitorCenter)) {
                configureVisitorCenterView();
                return mVisitorCenterMarkerView;
            }
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Object object = marker.getTag();
        // A view returned here sits inside the map's default window frame. For any other tag, null
        // makes the map show its default contents.
        if (object instanceof RouteStopEntity) {
            mStopSelected = (RouteStopEntity) object;
            if (ObjectUtils.isNotNull(mStopSelected)) {
                configureRouteStopView();
                return mStopMarkerView;
            }
        }
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // A stop tap only records the selection; a visitor center tap launches the listing detail
        // screen for that center's id.
        Object object = marker.getTag();
        if (object instanceof RouteStopEntity) {
            mStopSelected = (RouteStopEntity) object;
        } else if (object instanceof VisitorCenterEntity) {
            mVisitorCenter = (VisitorCenterEntity) object;
            ListingDetailActivity.Builder
                    .newInstance(mContext)
                    .setListingId(mVisitorCenter.getId())
                    .buildAndStart();
        }
    }

    public void setArrivals(List<ArrivalEntity> arrivals) {
        mArrivals = arrivals;
    }

    private void bindRouteStopViews() {
        // Inflated with no parent. The child lookups below are cached and reused for every stop
        // window.
        mStopMarkerView = mLayoutInflater.inflate(R.layout.item_trolley_stops_marker_info, null, false);
        mRouteColorContainer = mStopMarkerView.findViewById(R.id.item_trolley_stops_info_window_route_color);
        mRouteCircle = mStopMarkerView.findViewById(R.id.item_trolley_stops_info_window_route_circle);
        mRouteLine = mStopMarkerView.findViewById(R.id.item_trolley_stops_info_window_route_line);
        mStopName = mStopMarkerView.findViewById(R.id.item_trolley_stops_info_window_stop_name);
        mRouteName = mStopMarkerView.findViewById(R.id.item_trolley_stops_info_window_route_name);
        mArrivalTime = mStopMarkerView.findViewById(R.id.item_trolley_stops_info_window_arrival_time);
    }

    private void bindVisitorCenterViews() {
        mVisitorCenterMarkerView = mLayoutInflater.inflate(R.layout.item_marker_visitor_center, null, false);
        mBackgroundVisitorCenter = mVisitorCenterMarkerView.findViewById(R.id.item_marker_visitor_center_background);
        mNameVisitorCenter = mVisitorCenterMarkerView.findViewById(R.id.item_marker_visitor_center_title);
        mDistanceToVisitorCenter = mVisitorCenterMarkerView.findViewById(R.id.item_marker_visitor_center_distance);
        mFavoriteButton = mVisitorCenterMarkerView.findViewById(R.id.item_marker_visitor_center_fav_button);
    }

    private void configureRouteStopView() {
        // setBackgroundTintList exists only from Lollipop, so older devices hide the container of
        // the colored circle instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRouteCircle.setBackgroundTintList(ColorStateList.valueOf(mRoute.getRouteColor()));
        } else {
            mRouteColorContainer.setVisibility(View.GONE);
        }
        mRouteLine.setBackgroundColor(mRoute.getRouteColor());
        mStopName.setText(mStopSelected.getName());
        mRouteName.setText(mRoute.getRouteName());


        // Scans for the first non-null arrival whose stop id matches the selected stop, then shows
        // that arrival's first time. Example: with arrivals for stops 4 and 7 and stop 7 selected,
        // the loop skips stop 4, shows stop 7's first estimate and breaks.
        if (ListUtils.isValidList(mArrivals)) {
            mArrivalTime.setVisibility(View.GONE);
            for (int i = 0; i < mArrivals.size(); i++) {
                ArrivalEntity arrival = mArrivals.get(i);
                if (arrival == null) continue;

                if (arrival.getRouteStopId() == mStopSelected.getRouteStopId()) {
                    if (ListUtils.isValidList(arrival.getArrivalTimes())) {
                        // Only the first entry of the time list is shown, passed as the argument
                        // of the string resource.
                        TimeEntity time = arrival.getArrivalTimes().get(0);
                        mArrivalTime.setText(mArrivalTime.getResources().getString(R.string.arrival_time, time.getEstimateTime()));
                        mArrivalTime.setVisibility(View.VISIBLE);
                    } else {
                        mArrivalTime.setVisibility(View.GONE);
                    }
                    break;
                }

            }
        } else {
            // When the list fails ListUtils.isValidList, the arrival line is hidden.
            mArrivalTime.setVisibility(View.GONE);
        }
    }

    private void configureVisitorCenterView() {
        mNameVisitorCenter.setText(mVisitorCenter.getTitle());
        if (mVisitorCenter.isFavorite()) {
            // Iconify markup: a filled heart for favorites and an outlined one otherwise, both
            // white at 16sp.
            mFavoriteButton.setText("{fa-heart @color/colorWhite 16sp}");
        } else {
            mFavoriteButton.setText("{fa-heart-o @color/colorWhite 16sp}");
        }

        if (!mHasLoadedImage) {
            loadImageData();
        }
    }

    private void loadImageData() {
        if (mVisitorCenter != null) {
            String imagePath = mVisitorCenter.getImagePath();
            // The placeholder covers both loading and failure. The listener records that loading
            // finished and refreshes any open window.
            Glide.with(mBackgroundVisitorCenter)
                    .load(imagePath)
                    .apply(new RequestOptions()
                            .error(R.drawable.placeholder)
                            .placeholder(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .listener(requestListener)
                    .into(mBackgroundVisitorCenter);
        }
    }
}
