/*
 * Fills one detail row whose layout may hold any subset of sections (action buttons, parking,
 * hours, event dates, map, description, amenities, gallery). Every bound view is optional, and
 * each configure method touches only its own section, so callers choose which methods to call for
 * the layout in use; one whose view is absent fails on the null field. configureMap stores
 * coordinates and the pin choice in fields and then asks the map fragment for its map. The shared
 * ready callback reads those fields later, and the map and marker tap listeners forward to the
 * listener saved by that same call.
 */
package com.calnolin.danapoint.detail.view.adapters.holders;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.detail.view.adapters.DetailGalleryAdapter;
import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.utils.CustomStringUtils;
import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class DetailHolder extends BaseViewHolder {

    //Actions
    @BindView(R.id.itemDineDetailActionsLayout_phone)@Nullable
    LinearLayout mActionsLayoutPhone;
    /**
     * Shown and hidden together with the phone action in configureActions.
     */
    @BindView(R.id.itemDineDetailActionsLayout_separator_1)@Nullable
    View mActionsSeparator1;
    @BindView(R.id.itemDineDetailActionsLayout_website)@Nullable
    LinearLayout mActionsLayoutWebsite;
    /**
     * Follows the directions action's visibility, not the website's.
     */
    @BindView(R.id.itemDineDetailActionsLayout_separator_2)@Nullable
    View mActionsSeparator2;
    @BindView(R.id.itemDineDetailActionsLayout_directions)@Nullable
    LinearLayout mActionsLayoutDirections;
    // end Actions

    @BindView(R.id.itemDineDetailParkingLayout_titleAppCompatTextView)@Nullable
    AppCompatTextView mParkingAppCompatTextView;
    @BindView(R.id.item_detail_parking_access_title)@Nullable
    TextView mParkingAccess;
    @BindView(R.id.item_detail_parking_time_limit_title)@Nullable
    TextView mParkingTimeLimit;
    @BindView(R.id.item_detail_parking_rates_title)@Nullable
    TextView mParkingRates;

    @BindView(R.id.itemDineDetailHoursOperationLayout_hoursAppCompatTextView)@Nullable
    AppCompatTextView mHoursAppCompatTextView;

    @BindView(R.id.itemEventDetailDateRangeLayout_titleAppCompatTextView)@Nullable
    AppCompatTextView mDateRangeAppCompatTextView;
    @BindView(R.id.itemEventDetailTimeRangeLayout_titleAppCompatTextView)@Nullable
    AppCompatTextView mTimeRangeAppCompatTextView;
    @BindView(R.id.itemEventDetailAdmissionLayout_titleAppCompatTextView)@Nullable
    AppCompatTextView mAdmissionAppCompatTextView;
    @BindView(R.id.itemEventDetailAddToCalendarLayout_titleAppCompatTextView)@Nullable
    AppCompatTextView mAddToCalendarAppCompatTextView;
    @BindView(R.id.itemDineDetailMapLayout_directionAppCompatTextView)@Nullable
    AppCompatTextView mMapDirectionAppCompatTextView;
    @BindView(R.id.itemDineDetailDescriptionLayout_descriptionAppCompatTextView)@Nullable
    TextView mDescriptionAppCompatTextView;
    @BindView(R.id.itemDineDetailAmenitiesLayout_titleAppCompatTextView)@Nullable
    AppCompatTextView mAmenitiesTitleAppCompatTextView;

    @BindView(R.id.itemDineDetailGalleryLayout_recyclerView)@Nullable
    RecyclerView mGalleryLayoutRecyclerView;

    //Map Information
    private double mLatitude;
    private double mLongitude;
    /**
     * Chooses the marker icon in the map callback: true gives the standard map pin, false the
     * parking pin.
     */
    private boolean mStandardPin;
    /**
     * Set by configureMap and called with the whole row view on a map or marker tap; may be null,
     * which both tap listeners check.
     */
    private View.OnClickListener mOnLocalMapClickListener;

    //strings
    @BindString(R.string.open_until_format)
    String mOpenUntilFormat;

    private DetailEntity mDetailEntity;

    /**
     * Binding never fails on a missing view because all lookups are optional; views absent from
     * the layout stay null.
     */
    public DetailHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every shown action gets the same listener, so that listener must tell the clicked views
     * apart. Hidden actions keep any listener set earlier but are gone from the layout. Separator
     * 1 goes with phone and separator 2 with directions; the website action has no separator of
     * its own.
     */
    public void configureActions(
            boolean showPhoneLayout,
            boolean showWebsiteLayout,
            boolean showDirectionsLayout,
            View.OnClickListener onClickListener){
        if(showPhoneLayout){
            mActionsLayoutPhone.setOnClickListener(onClickListener);
            mActionsLayoutPhone.setVisibility(View.VISIBLE);
            mActionsSeparator1.setVisibility(View.VISIBLE);
        } else{
            mActionsLayoutPhone.setVisibility(View.GONE);
            mActionsSeparator1.setVisibility(View.GONE);
        }
        if(showWebsiteLayout){
            mActionsLayoutWebsite.setOnClickListener(onClickListener);
            mActionsLayoutWebsite.setVisibility(View.VISIBLE);
        } else{
            mActionsLayoutWebsite.setVisibility(View.GONE);
        }
        if(showDirectionsLayout){
            mActionsLayoutDirections.setOnClickListener(onClickListener);
            mActionsLayoutDirections.setVisibility(View.VISIBLE);
            mActionsSeparator2.setVisibility(View.VISIBLE);
        } else{
            mActionsLayoutDirections.setVisibility(View.GONE);
            mActionsSeparator2.setVisibility(View.GONE);
        }
    }

    public void configureHoursOperation(String hoursOperation, View.OnClickListener onHoursClickListener){
        // Hidden first so that an empty or null hours string leaves the view gone even when an
        // earlier call showed it.
        mHoursAppCompatTextView.setVisibility(View.GONE);
        if(StringUtils.isValidString(hoursOperation)){
            mHoursAppCompatTextView.setOnClickListener(onHoursClickListener);
            mHoursAppCompatTextView.setVisibility(View.VISIBLE);
            // String.format fills the bound open-until format with hoursOperation as its only
            // argument.
            String openUntilText = String.format(mOpenUntilFormat, hoursOperation);
            mHoursAppCompatTextView.setText(openUntilText);
        }

    }

    /**
     * These setters and the ones below write text with no check, so null or empty input shows an
     * empty view, and each needs its view present in the current layout.
     */
    public void configureParking(String text){
        mParkingAppCompatTextView.setText(text);
    }

    public void configureParkingAccess(String text){
        mParkingAccess.setText(text);
    }

    public void configureParkingTimeLimit(String text){
        mParkingTimeLimit.setText(text);
    }

    public void configureParkingRates(String text){
        mParkingRates.setText(text);
    }

    public void configureDateRange(String dateRangeText){
        mDateRangeAppCompatTextView.setText(dateRangeText);
    }

    public void configureTimeRange(String timeRangeText){
        mTimeRangeAppCompatTextView.setText(timeRangeText);
    }

    public void configureAdmission(String admissionText){
        mAdmissionAppCompatTextView.setText(admissionText);
    }

    /**
     * The listener is replaced on every call, so passing null removes an earlier one.
     */
    public void configureAddToCalendar(String addToCalendarText, View.OnClickListener onAddToCalendarClickListener){
        mAddToCalendarAppCompatTextView.setText(addToCalendarText);
        mAddToCalendarAppCompatTextView.setOnClickListener(onAddToCalendarClickListener);
    }

    public void configureAmenities(String amenitiesText){
        mAmenitiesTitleAppCompatTextView.setText(amenitiesText);
    }

    /**
     * Coordinates and pin choice must be stored before getMapAsync, because the callback reads
     * them from fields when the map is ready, which can be after this method returns. The fragment
     * is looked up by id in the given manager, so it must already be added there. The tap listener
     * is read only on a tap, so storing it last is enough.
     */
    public void configureMap(double latitude, double longitude, boolean standardPin, String mapDirectionText, FragmentManager fragmentManager, View.OnClickListener onLocalMapClickListener){
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mStandardPin = standardPin;
        // Hidden first for the same reason as the hours view: an invalid direction text must not
        // leave an earlier one showing.
        mMapDirectionAppCompatTextView.setVisibility(View.GONE);
        if(StringUtils.isValidString(mapDirectionText)){
            mMapDirectionAppCompatTextView.setVisibility(View.VISIBLE);
            mMapDirectionAppCompatTextView.setText(mapDirectionText);
        }
        final SupportMapFragment fragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.itemDineDetailMapLayout_mapHolder);
        fragment.getMapAsync(mOnMapReadyCallback);
        this.mOnLocalMapClickListener = onLocalMapClickListener;
    }

    /**
     * Builds one HTML string from an optional bold stalls line, an optional bold HC line and the
     * description, skipping each part that is not a valid string. For stalls "40", hc "2" and
     * description "Lot A" it yields <b># STALLS</b>&emsp;40<br><b>#
     * HC</b>&emsp;&emsp;&emsp;2<br>Lot A.
     */
    public void configureDescription(
            @Nullable String description,
            @Nullable String stalls,
            @Nullable String hc) {
        CustomStringUtils.validateHrefs(description);

        StringBuilder sb = new StringBuilder();
        if (StringUtils.isValidString(stalls)) {
            sb.append("<b># STALLS</b>&emsp;" + stalls + "<br>");
        }
        if (StringUtils.isValidString(hc)) {
            sb.append("<b># HC</b>&emsp;&emsp;&emsp;" + hc + "<br>");
        }
        if (StringUtils.isValidString(description)) {
            sb.append(description);
        }

        // fromHtml turns the tags and entities into styled spans; with all three parts skipped the
        // text is empty.
        Spanned result = Html.fromHtml(sb.toString());
        // Without LinkMovementMethod, links in the description would render but not respond to
        // taps.
        mDescriptionAppCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mDescriptionAppCompatTextView.setText(result);
        mDescriptionAppCompatTextView.setClickable(true);
    }

    /**
     * A new adapter replaces the previous one on each call, and the gallery listener is handed to
     * that adapter.
     */
    public void configureGallery(ArrayList<Image> images, DetailGalleryAdapter.OnDetailViewGalleryAdapterListener onDetailViewGalleryAdapterListener){
        DetailGalleryAdapter detailGalleryAdapter = new DetailGalleryAdapter(images, onDetailViewGalleryAdapterListener);
        mGalleryLayoutRecyclerView.setAdapter(detailGalleryAdapter);
    }

    /**
     * Runs once per getMapAsync call. It turns off gestures, the map toolbar and the my-location
     * button so the map cannot be moved, places one marker at the stored coordinates and centers
     * on it.
     */
    private OnMapReadyCallback mOnMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            final LatLng latLng = new LatLng(mLatitude, mLongitude);

            MarkerOptions markerOptions = new MarkerOptions();
            if(mStandardPin){
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin));
            } else{
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_parking));

            }
            markerOptions.position(latLng);

            googleMap.addMarker(markerOptions);

            googleMap.setOnMarkerClickListener(mOnMarkerClickListener);
            googleMap.setOnMapClickListener(mOnMapClickListener);

            // Moves instantly, with no animation, to the marker position at zoom level 16.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        }
    };

    /**
     * Passes itemView rather than the map, so the stored listener sees the row as the clicked
     * view.
     */
    private GoogleMap.OnMapClickListener mOnMapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            if(mOnLocalMapClickListener!=null) mOnLocalMapClickListener.onClick(itemView);
        }
    };

    private GoogleMap.OnMarkerClickListener mOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if(mOnLocalMapClickListener!=null) mOnLocalMapClickListener.onClick(itemView);
            // Returning true consumes the tap, so the map skips its default marker behaviour of
            // centering and opening an info window.
            return true;
        }
    };
}
