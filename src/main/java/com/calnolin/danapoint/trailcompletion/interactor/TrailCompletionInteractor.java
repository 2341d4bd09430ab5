/*
 * Builds the completion screen's content from a CMS page looked up by a deep link, and reports the
 * result to the output passed in at construction.
 */
package com.calnolin.danapoint.trailcompletion.interactor;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.TrailCompletionEntity;
import com.calnolin.danapoint.trailcompletion.TrailCompletionContract;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.models.CMSPage;

public class TrailCompletionInteractor implements TrailCompletionContract.Interactor {

    private CustomPagesController mPagesController;
    private TrailCompletionContract.InteractorOutput mInteractorOutput;

    public TrailCompletionInteractor(CustomPagesController pagesController, TrailCompletionContract.InteractorOutput interactorOutput) {

        mPagesController = pagesController;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void loadViewInformation() {

        String trailCompletedLink = new DeepLinkHelper().getTrailCompletedRssLink();
        // The page is fetched on the calling thread, so the output callback runs before
        // loadViewInformation returns.
        CMSPage trailCompletedPage = mPagesController.getCMSPage(trailCompletedLink);

        // When the lookup returns null, no entity is built and the output receives only the error
        // callback.
        if (trailCompletedPage != null) {

            TrailCompletionEntity entity = new TrailCompletionEntity(
                    trailCompletedPage.getPageData(),
                    trailCompletedPage.getButtonImage());

            mInteractorOutput.onLoadViewInformation(entity);
        } else {

            mInteractorOutput.onLoadViewInformationError();
        }
    }
}
