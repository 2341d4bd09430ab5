/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment of Google Play services maps: a
 * support Fragment whose view is a stand-in GoogleMap. getMapAsync answers on the main thread
 * once the fragment's view exists, as the real fragment does.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private GoogleMap mGoogleMap;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mGoogleMap = new GoogleMap(inflater.getContext());
        return mGoogleMap.getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : mPendingCallbacks) {
            deliver(callback);
        }
        mPendingCallbacks.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mGoogleMap = null;
    }

    /**
     * Unlike Google Play services, whose getMapAsync throws when called off the main thread, this
     * stub does no thread check.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mGoogleMap != null) {
            deliver(callback);
        } else {
            mPendingCallbacks.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mGoogleMap != null) {
                    callback.onMapReady(mGoogleMap);
                } else {
                    mPendingCallbacks.add(callback);
                }
            }
        });
    }
}
