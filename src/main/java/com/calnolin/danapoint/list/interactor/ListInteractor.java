/*
 * Owns a Google API client with the location API for the listing screen and reports a successful
 * connection to its output. createGoogleApiClient builds the client, so it must come before
 * connectGoogleApiClient, which otherwise does nothing. disconnectGoogleApiClient likewise does
 * nothing without a client. The activity and output are held for the interactor's lifetime, and
 * the output is called back from the client's connection callbacks.
 */
package com.calnolin.danapoint.list.interactor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class ListInteractor implements ListContract.Interactor, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "ListInteractor";
    protected GoogleApiClient mGoogleApiClient;
    protected FragmentActivity mFragmentActivity;
    protected ListContract.InteractorOutput mInteractorOutput;

    public ListInteractor(FragmentActivity fragmentActivity,
                          ListContract.InteractorOutput interactorOutput) {
        mFragmentActivity = fragmentActivity;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void createGoogleApiClient() {
        // Repeat calls keep the first client, so the callbacks are registered only once.
        if (ObjectUtils.isNull(mGoogleApiClient)) {
            mGoogleApiClient = new GoogleApiClient.Builder(mFragmentActivity)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    public void loadListings(String rssLink, ArrayList<FilterEntity> filters, double radius) {

    }

    @Override
    public void connectGoogleApiClient() {
        if (ObjectUtils.isNotNull(mGoogleApiClient)) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void disconnectGoogleApiClient() {
        // Disconnects only a client that is connected or still connecting. An idle or missing
        // client is left alone.
        if (ObjectUtils.isNotNull(mGoogleApiClient)
                && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mInteractorOutput.onGoogleApiClientConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Suspension and failure are only logged and the output is not told, so the presenter
        // hears only of successful connections.
        Log.e(TAG, "onConnectionSuspended() called with: i = [" + i + "]");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed() called with: connectionResult = ["
                + connectionResult + "]");
    }
}
