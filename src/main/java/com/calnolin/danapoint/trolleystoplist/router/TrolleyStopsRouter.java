/*
 * Opens the screens reachable from the stop list by building launch intents through each target
 * activity's Builder and starting them from the held FragmentActivity.
 */
package com.calnolin.danapoint.trolleystoplist.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.stoparrivals.view.StopArrivalsActivity;
import com.calnolin.danapoint.trolleyroutemap.view.TrolleyRouteMapActivity;
import com.calnolin.danapoint.trolleystoplist.TrolleyStopsContract;

/**
 * Router for the stop list module.
 */

public class TrolleyStopsRouter implements TrolleyStopsContract.Router {

    private FragmentActivity mFragmentActivity;

    public TrolleyStopsRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentStop(RouteEntity routeEntity, RouteStopEntity stopEntity) {
        // The route is attached first and then the chosen stop, so the arrivals screen gets both.
        StopArrivalsActivity.Builder.newInstance(mFragmentActivity)
                .addEntity(routeEntity)
                .addEntity(stopEntity)
                .buildAndStart();
    }

    @Override
    public void presentRouteMap(RouteEntity entity) {
        // Only the route is passed, with no stop.
        TrolleyRouteMapActivity.Builder.newInstance(mFragmentActivity)
                .addEntity(entity)
                .buildAndStart();
    }

}
