/*
 * Holds one row of the stop detail list and fills it for whichever of three row layouts it was
 * inflated from: a map with an optional address, an HTML description with clickable links, or a
 * nested image gallery. Only the views of the inflated layout are bound, so a caller must use just
 * the configure method that matches that layout. configureMap stores the coordinates and requests
 * the map asynchronously. When the map is ready, the callback turns off interaction, adds a marker
 * and centres the camera on it. Taps on the map or the marker go to the click listener stored by
 * configureMap.
 */
package com.calnolin.danapoint.trailstopdetail.view.adapters.holders;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.trailstopdetail.view.adapters.DetailGalleryAdapter;
import com.calnolin.danapoint.utils.CustomStringUtils;
import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class StopDetailHolder extends BaseViewHolder {

    // region Attributes
    private double mLatitude;
    /**
     * Read by the map-ready callback, which may run after configureMap returns, so it uses the
     * coordinates from the most recent configureMap call.
     */
    private double mLongitude;

    /**
     * Null until configureMap sets it; map and marker taps check for null and are ignored before
     * then.
     */
    private View.OnClickListener mOnLocalMapClickListener;
    // endregion

    // region Views and Binding
    //region ItemDineDetailMapLayout
    @Nullable
    @BindView(R.id.itemDineDetailMapLayout_directionAppCompatTextView)
    AppCompatTextView mMapDirectionAppCompatTextView;
    //endregion

    //region ItemDineDetailDescriptionLayout
    @Nullable
    @BindView(R.id.itemDineDetailDescriptionLayout_descriptionAppCompatTextView)
    AppCompatTextView mDescriptionAppCompatTextView;
    //endregion

    //region ItemDineDetailGalleryLayout
    @Nullable
    @BindView(R.id.itemDineDetailGalleryLayout_recyclerView)
    RecyclerView mGalleryLayoutRecyclerView;
    //endregion
    // endregion

    // region Constructors
    public StopDetailHolder(View itemView) {
        super(itemView);

        // Only the views present in itemView are found; the fields for the other two layouts stay
        // null because their bindings are optional.
        ButterKnife.bind(this, itemView);
    }
    // endregion

    //region ConfigureMethods
    public void configureMap(double latitude,
                             double longitude,
                             String address,
                             FragmentManager fragmentManager,
                             View.OnClickListener mapClickListener) {
        // The coordinates must be stored before getMapAsync, because the ready callback reads
        // them. The fragment with id itemDineDetailMapLayout_mapHolder must exist in the given
        // manager, since the lookup result is cast and used directly.
        this.mLatitude = latitude;
        this.mLongitude = longitude;

        // Hidden first so that a recycled holder does not keep an old address when the new one is
        // not valid.
        mMapDirectionAppCompatTextView.setVisibility(View.GONE);

        if (StringUtils.isValidString(address)) {
            mMapDirectionAppCompatTextView.setVisibility(View.VISIBLE);
            mMapDirectionAppCompatTextView.setText(address);
        }

        ((SupportMapFragment) fragmentManager.findFragmentById(R.id.itemDineDetailMapLayout_mapHolder)).
                getMapAsync(mOnMapReadyCallback);

        this.mOnLocalMapClickListener = mapClickListener;
    }

    public void configureDescription(String description) {
        // CustomStringUtils adjusts the hrefs before the HTML is parsed into styled text.
        String descriptionFormatted = CustomStringUtils.validateHrefs(description);

        Spanned spanned = Html.fromHtml(descriptionFormatted);
        // LinkMovementMethod makes the link spans in the parsed text respond to taps.
        mDescriptionAppCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mDescriptionAppCompatTextView.setText(spanned);
        mDescriptionAppCompatTextView.setClickable(true);
    }

    public void configureGallery(ArrayList<Image> images, DetailGalleryAdapter.OnDetailViewGalleryAdapterListener listener) {
        // A new gallery adapter is created on every bind, so the gallery always shows the list
        // just passed in.
        DetailGalleryAdapter adapter = new DetailGalleryAdapter(images, listener);
        mGalleryLayoutRecyclerView.setAdapter(adapter);
    }
    //endregion

    //region OnMapReadyCallback
    private OnMapReadyCallback mOnMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            // The map acts as a static preview: gestures, toolbar and location button are turned
            // off, and taps are handled only by the listeners set below.
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);

            LatLng latlng = new LatLng(mLatitude, mLongitude);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latlng);
            googleMap.addMarker(markerOptions);
            googleMap.setOnMarkerClickListener(mOnMarkerClickListener);
            googleMap.setOnMapClickListener(mOnMapClickListener);

            // Centres on the stop at zoom level 16; moveCamera jumps there without animation.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16));
        }
    };
    //endregion

    //region OnMapClickListener and OnMarkerClickListener
    private GoogleMap.OnMapClickListener mOnMapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            if (mOnLocalMapClickListener != null) {
                // The row's itemView is passed as the clicked view, not the map.
                mOnLocalMapClickListener.onClick(itemView);
            }
        }
    };

    private GoogleMap.OnMarkerClickListener mOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (mOnLocalMapClickListener != null) {
                mOnLocalMapClickListener.onClick(itemView);
            }

            // Returning true consumes the tap, so the map skips its default marker handling, such
            // as centring the marker or opening an info window.
            return true;
        }
    };
    //endregion
}
