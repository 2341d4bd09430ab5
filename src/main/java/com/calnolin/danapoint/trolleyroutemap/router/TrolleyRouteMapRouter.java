/*
 * Implements the contract's Router over the hosting FragmentActivity it receives at construction.
 * The presenter creates it and calls presentVisitorCenter when a visitor center is tapped.
 */
package com.calnolin.danapoint.trolleyroutemap.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.VisitorCenterEntity;
import com.calnolin.danapoint.trolleyroutemap.TrolleyRouteMapContract;

public class TrolleyRouteMapRouter implements TrolleyRouteMapContract.Router {

    private FragmentActivity mFragmentActivity;

    public TrolleyRouteMapRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentVisitorCenter(VisitorCenterEntity entity) {
    }
}
