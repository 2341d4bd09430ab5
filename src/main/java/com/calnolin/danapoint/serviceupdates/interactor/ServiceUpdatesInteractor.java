/*
 * Loads the children of a page id from CustomPagesController and copies each CMSPage into a
 * ContentEntity. It then hands the whole list to the InteractorOutput in a single call before
 * loadViewInformation returns.
 */
package com.calnolin.danapoint.serviceupdates.interactor;

import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.serviceupdates.ServiceUpdatesContract;
import com.calnolin.models.CMSPage;

import java.util.ArrayList;
import java.util.List;

public class ServiceUpdatesInteractor implements ServiceUpdatesContract.Interactor {

    private CustomPagesController pagesController;
    /**
     * Receives every load result. The presenter passes itself in here, so results go straight back
     * to it.
     */
    ServiceUpdatesContract.InteractorOutput interactorOutput;

    public ServiceUpdatesInteractor(CustomPagesController pagesController,
            ServiceUpdatesContract.InteractorOutput interactorOutput) {
        this.pagesController = pagesController;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void loadViewInformation(int entityId) {
        List<CMSPage> cmsPages = pagesController.getChildren(entityId);
        // The list is presized to the child count, and page order is kept: three child pages yield
        // three entities in the same order.
        List<ContentEntity> contentEntities = new ArrayList<>(cmsPages.size());
        for (CMSPage cmsPage : cmsPages) {
            ContentEntity contentEntity = new ContentEntity(
                    cmsPage.getPageId(),
                    cmsPage.getPageName(),
                    cmsPage.getPageData(),
                    cmsPage.getBackgroundImage(),
                    cmsPage.getImageCaption(),
                    cmsPage.getPageRedirect());
            contentEntities.add(contentEntity);
        }
        // This is called even when there are no children, so the output always gets a result,
        // possibly an empty list.
        interactorOutput.onLoadViewInformationSuccess(contentEntities);
    }
}
