/*
 * Loads the trolley tracker items from CMS pages. It resolves the page named by the tracker link,
 * takes that page's child pages and converts each one to a TrolleyTrackerEntity. Results go to the
 * output callback, wrapped between pre- and post-job notifications.
 */
package com.calnolin.danapoint.trolleytracker.interactor;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.TrolleyTrackerEntity;
import com.calnolin.danapoint.trolleytracker.TrolleyTrackerContract;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.danapoint.utils.TrolleyTrackerUtils;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TrolleyTrackerInteractor implements TrolleyTrackerContract.Interactor {

  private CustomPagesController mCustomPagesController;
  private TrolleyTrackerContract.InteractorOutput mInteractorOutput;

  public TrolleyTrackerInteractor(CustomPagesController customPagesController,
      TrolleyTrackerContract.InteractorOutput interactorOutput) {
    mCustomPagesController = customPagesController;
    mInteractorOutput = interactorOutput;
  }

  /**
   * Runs synchronously on the calling thread, so every output callback fires before this method
   * returns.
   */
  @Override
  public void loadViewInformation() {
    // Paired with onPostBackgroundJob at the end on every path, unless a call in between throws.
    mInteractorOutput.onPreBackgroundJob();

    DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
    String trolleyTrackerLink = deepLinkHelper.getTrolleyTrackerRssLink();
    CMSPage trolleyTrackerPage = mCustomPagesController.getCMSPage(trolleyTrackerLink);

    // A missing page and a page without a valid child list both end in the empty state, so the
    // view cannot tell them apart.
    if (trolleyTrackerPage != null) {
      List<CMSPage> children = mCustomPagesController.getChildren(trolleyTrackerPage.getId());
      if (ListUtils.isValidList(children)) {
        // One entity per child page, in the children's order.
        List<TrolleyTrackerEntity> entities = new ArrayList<>(children.size());

        for (CMSPage page :
            children) {
          entities.add(TrolleyTrackerUtils.toTrolleyTrackerEntity(page));
        }

        mInteractorOutput.onLoadViewInformationSuccess(entities);
      } else {
        mInteractorOutput.onLoadViewInformationEmpty();
      }
    } else {
      mInteractorOutput.onLoadViewInformationEmpty();
    }

    mInteractorOutput.onPostBackgroundJob();
  }
}
