/*
 * Turns route taps into screen launches. Each method hands the chosen RouteEntity to the target
 * activity's builder and starts it from the FragmentActivity given at construction. No other state
 * is kept, so one instance can serve any number of taps.
 */
package com.calnolin.danapoint.trolleyroutes.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.trolleyroutemap.view.TrolleyRouteMapActivity;
import com.calnolin.danapoint.trolleyroutes.TrolleyRoutesContract;
import com.calnolin.danapoint.trolleystoplist.view.TrolleyStopsActivity;

public class TrolleyRoutesRouter implements TrolleyRoutesContract.Router {

  /**
   * Kept for the router's lifetime as the launch context for both builders.
   */
  private FragmentActivity mFragmentActivity;

  public TrolleyRoutesRouter(FragmentActivity fragmentActivity) {
    this.mFragmentActivity = fragmentActivity;
  }

  @Override
  public void presentRouteMap(RouteEntity routeEntity) {
    TrolleyRouteMapActivity.Builder
        .newInstance(mFragmentActivity)
        .addEntity(routeEntity)
        .buildAndStart();
  }

  @Override
  public void presentRouteStops(RouteEntity routeEntity) {
    TrolleyStopsActivity.Builder
        .newInstance(mFragmentActivity)
        .addEntity(routeEntity)
        .buildAndStart();
  }

}
