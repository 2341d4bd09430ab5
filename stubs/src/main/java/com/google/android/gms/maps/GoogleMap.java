/*
 * Stand-in for com.google.android.gms.maps.GoogleMap of Google Play services maps. It draws no map
 * tiles and no lines: its view shows each marker's icon where the camera puts it, and the open
 * info window above its marker. It keeps its markers, polylines, camera (centre and zoom, Web
 * Mercator projection as the real map) and info window, and calls back like the real map: a tap
 * on a marker goes to the OnMarkerClickListener, and unless that consumes it, centres the camera
 * on the marker and opens its info window; a tap on the info window goes to the
 * OnInfoWindowClickListener; a tap elsewhere closes the info window and goes to the
 * OnMapClickListener with the tapped position.
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoogleMap {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85.05;
    private static final int TILE_SIZE_DP = 256;

    private final Context mContext;
    private final FrameLayout mView;
    private final float mDensity;
    private final UiSettings mUiSettings = new UiSettings();
    private final Map<Marker, ImageView> mMarkers = new LinkedHashMap<>();
    private final List<Polyline> mPolylines = new ArrayList<>();

    private LatLng mTarget = new LatLng(0, 0);
    private float mZoom = MIN_ZOOM;
    private boolean mMyLocationEnabled;

    private InfoWindowAdapter mInfoWindowAdapter;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;

    private Marker mInfoWindowMarker;
    private View mInfoWindow;
    private float mLastTouchX;
    private float mLastTouchY;

    @SuppressLint("ClickableViewAccessibility")
    GoogleMap(Context context) {
        mContext = context;
        mDensity = context.getResources().getDisplayMetrics().density;
        mView = new FrameLayout(context);
        mView.setBackgroundColor(Color.rgb(0xe5, 0xe3, 0xdf));
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                return false;
            }
        });
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInfoWindow();
                if (mOnMapClickListener != null) {
                    mOnMapClickListener.onMapClick(fromScreen(mLastTouchX, mLastTouchY));
                }
            }
        });
        mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                placeOverlays();
            }
        });
    }

    View getView() {
        return mView;
    }

    //region Map API

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(this, options);
        ImageView markerView = new ImageView(mContext);
        markerView.setContentDescription(options.getTitle());
        markerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMarkerTap(marker);
            }
        });
        mMarkers.put(marker, markerView);
        mView.addView(markerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshMarker(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        mPolylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.mTarget != null) {
            mTarget = update.mTarget;
            mZoom = clampZoom(update.mZoom);
        } else {
            fit(update.mBounds,
                    update.mWidth > 0 ? update.mWidth : mView.getWidth(),
                    update.mHeight > 0 ? update.mHeight : mView.getHeight(),
                    update.mPadding);
        }
        placeOverlays();
    }

    /**
     * Moves at once: the stand-in has nothing to animate.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Removes every marker, polyline and the info window.
     */
    public void clear() {
        hideInfoWindow();
        for (ImageView markerView : mMarkers.values()) {
            mView.removeView(markerView);
        }
        mMarkers.clear();
        mPolylines.clear();
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // The real map also draws a my-location dot and button, and throws a SecurityException
        // when the app lacks location permission; this stub only stores the flag, checks no
        // permission and draws nothing.
        mMyLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    //endregion

    //region Stand-in plumbing for Marker

    public void refreshMarker(Marker marker) {
        ImageView markerView = mMarkers.get(marker);
        if (markerView == null) {
            return;
        }
        Drawable icon = marker.getIcon() != null ? marker.getIcon().toDrawable(mContext) : null;
        markerView.setImageDrawable(icon);
        markerView.setRotation(marker.getRotation());
        placeMarker(marker, markerView);
    }

    public void showInfoWindow(final Marker marker) {
        View window = null;
        if (mInfoWindowAdapter != null) {
            window = mInfoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = inFrame(mInfoWindowAdapter.getInfoContents(marker));
            }
        }
        // The real map's default info window shows the title and, under it, the marker's snippet;
        // this stub's default window shows only the title.
        if (window == null && marker.getTitle() != null) {
            TextView title = new TextView(mContext);
            title.setText(marker.getTitle());
            window = inFrame(title);
        }
        hideInfoWindow();
        if (window == null || !mMarkers.containsKey(marker)) {
            return;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        // Like the real map's info window, which is a picture of the view, it takes every touch
        // as a tap on the whole window.
        FrameLayout clickable = new FrameLayout(mContext) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return true;
            }
        };
        clickable.addView(window);
        clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnInfoWindowClickListener != null) {
                    mOnInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        mInfoWindowMarker = marker;
        mInfoWindow = clickable;
        mView.addView(clickable, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeOverlays();
    }

    public boolean isInfoWindowShown(Marker marker) {
        return mInfoWindowMarker == marker;
    }

    //endregion

    //region Stand-in plumbing for tests: what the map holds, and the views a user taps

    public List<Marker> getMarkers() {
        return new ArrayList<>(mMarkers.keySet());
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(mPolylines);
    }

    /** The view that shows the marker's icon; a click on it is a tap on the marker. */
    public View getMarkerView(Marker marker) {
        return mMarkers.get(marker);
    }

    /** The open info window, or null; a click on it is a tap on the window. */
    public View getInfoWindow() {
        return mInfoWindow;
    }

    //endregion

    private void onMarkerTap(Marker marker) {
        if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        mTarget = marker.getPosition();
        marker.showInfoWindow();
    }

    private void hideInfoWindow() {
        if (mInfoWindow != null) {
            mView.removeView(mInfoWindow);
        }
        mInfoWindow = null;
        mInfoWindowMarker = null;
    }

    private View inFrame(View contents) {
        if (contents == null) {
            return null;
        }
        FrameLayout frame = new FrameLayout(mContext);
        frame.setBackgroundColor(Color.WHITE);
        int padding = Math.round(8 * mDensity);
        frame.setPadding(padding, padding, padding, padding);
        if (contents.getParent() instanceof ViewGroup) {
            ((ViewGroup) contents.getParent()).removeView(contents);
        }
        frame.addView(contents);
        return frame;
    }

    //region Projection

    private void placeOverlays() {
        for (Map.Entry<Marker, ImageView> entry : mMarkers.entrySet()) {
            placeMarker(entry.getKey(), entry.getValue());
        }
        if (mInfoWindow != null) {
            ImageView markerView = mMarkers.get(mInfoWindowMarker);
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mInfoWindow.measure(unspecified, unspecified);
            float[] point = toScreen(mInfoWindowMarker.getPosition());
            mInfoWindow.setTranslationX(point[0] - mInfoWindow.getMeasuredWidth() / 2f);
            mInfoWindow.setTranslationY(point[1] - markerView.getMeasuredHeight() - mInfoWindow.getMeasuredHeight());
        }
    }

    /** Stands the marker's icon with its bottom centre on the marker's position. */
    private void placeMarker(Marker marker, ImageView markerView) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        markerView.measure(unspecified, unspecified);
        float[] point = toScreen(marker.getPosition());
        markerView.setTranslationX(point[0] - markerView.getMeasuredWidth() / 2f);
        markerView.setTranslationY(point[1] - markerView.getMeasuredHeight());
    }

    private double worldSize(float zoom) {
        return TILE_SIZE_DP * mDensity * Math.pow(2, zoom);
    }

    /** Position on the Web Mercator square, 0..1 from west and from north. */
    private static double[] project(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude))));
        return new double[]{
                (latLng.longitude + 180) / 360,
                0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    private float[] toScreen(LatLng latLng) {
        double[] point = project(latLng);
        double[] center = project(mTarget);
        double size = worldSize(mZoom);
        return new float[]{
                (float) (mView.getWidth() / 2.0 + (point[0] - center[0]) * size),
                (float) (mView.getHeight() / 2.0 + (point[1] - center[1]) * size)};
    }

    private LatLng fromScreen(float x, float y) {
        double[] center = project(mTarget);
        double size = worldSize(mZoom);
        double px = center[0] + (x - mView.getWidth() / 2.0) / size;
        double py = center[1] + (y - mView.getHeight() / 2.0) / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py))));
        return new LatLng(latitude, px * 360 - 180);
    }

    private void fit(LatLngBounds bounds, int width, int height, int padding) {
        // The real map throws an IllegalStateException for a bounds update while its view has not
        // been laid out and has no size; this stub instead fits the bounds to the screen's size in
        // pixels.
        if (width <= 0 || height <= 0) {
            width = mContext.getResources().getDisplayMetrics().widthPixels;
            height = mContext.getResources().getDisplayMetrics().heightPixels;
        }
        double[] southwest = project(bounds.southwest);
        double[] northeast = project(bounds.northeast);
        double spanX = Math.abs(northeast[0] - southwest[0]);
        double spanY = Math.abs(southwest[1] - northeast[1]);
        double availableX = Math.max(1, width - 2 * padding);
        double availableY = Math.max(1, height - 2 * padding);
        double scale = Math.min(
                spanX > 0 ? availableX / spanX : Double.MAX_VALUE,
                spanY > 0 ? availableY / spanY : Double.MAX_VALUE);
        mZoom = scale == Double.MAX_VALUE ? MAX_ZOOM
                : clampZoom((float) (Math.log(scale / (TILE_SIZE_DP * mDensity)) / Math.log(2)));
        mTarget = bounds.getCenter();
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    //endregion

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
