/*
 * Opens the screen that matches a tracker item's deep link. Route information opens the trolley
 * routes screen, service updates open the service updates screen with a category built from the
 * item, and a schedule opens the content screen with a content entity built from the item. Checks
 * run in that order and the first match wins, while a link matching none does nothing.
 */
package com.calnolin.danapoint.trolleytracker.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.danapoint.content.view.ContentActivity;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.entities.TrolleyTrackerEntity;
import com.calnolin.danapoint.serviceupdates.view.ServiceUpdatesActivity;
import com.calnolin.danapoint.trolleyroutes.view.TrolleyRoutesActivity;
import com.calnolin.danapoint.trolleytracker.TrolleyTrackerContract;
import com.calnolin.danapoint.utils.DeepLinkHelper;

public class TrolleyTrackerRouter implements TrolleyTrackerContract.Router {

  private FragmentActivity mFragmentActivity;

  public TrolleyTrackerRouter(FragmentActivity fragmentActivity) {
    mFragmentActivity = fragmentActivity;
  }


  @Override
  public void presentRoute(TrolleyTrackerEntity entity) {
    DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
    if (deepLinkHelper.isRouteInformation(entity.getDeeplink())) {
      // Route information needs no item data, so this screen starts without an entity.
      TrolleyRoutesActivity.Builder.newInstance(mFragmentActivity).buildAndStart();
    } else if (deepLinkHelper.isServiceUpdates(entity.getDeeplink())) {
      // CategoryEntity takes the item's id, image URL, title and deep link, in that order.
      ServiceUpdatesActivity.Builder.newInstance(mFragmentActivity)
          .addEntity(new CategoryEntity(entity.getId(),
              entity.getImageUrl(),
              entity.getTitle(), entity.getDeeplink())).buildAndStart();
    } else if (deepLinkHelper.isSchedule(entity.getDeeplink())) {
      // ContentEntity takes id, title, description, image URL, website description and website
      // URL, in that order.
      ContentActivity.Builder.newInstance(mFragmentActivity).addEntity(
          new ContentEntity(entity.getId(), entity.getTitle(),
              entity.getDescription(),
              entity.getImageUrl(),
              entity.getWebsiteDescription(),
              entity.getWebsiteUrl()
          )
      ).buildAndStart();
    }
  }
}
