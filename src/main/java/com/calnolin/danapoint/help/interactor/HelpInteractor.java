/*
 * Reads the help page and its child pages from CustomPagesController and turns each child into a
 * HelpEntity. It then hands the resulting list to the output within the same call.
 */
package com.calnolin.danapoint.help.interactor;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.help.HelpContract;
import com.calnolin.models.CMSPage;

import java.util.ArrayList;
import java.util.List;

public class HelpInteractor implements HelpContract.Interactor {

    private CustomPagesController customPagesController;
    private HelpContract.InteractorOutput interactorOutput;

    public HelpInteractor(CustomPagesController customPagesController,
                          HelpContract.InteractorOutput interactorOutput) {
        this.customPagesController = customPagesController;
        this.interactorOutput = interactorOutput;
    }

    /**
     * Load help entities
     */
    @Override
    public void loadHelp() {
        CMSPage helpPage = customPagesController.getHelp();
        // With no help page, nothing is reported: onHelpLoaded is not called and the list is never
        // set.
        if(helpPage != null) {
            List<CMSPage> cmsPages = customPagesController.getChildren(helpPage);
            List<HelpEntity> helpEntities = new ArrayList<>(cmsPages.size());
            // Entities keep the order that getChildren returns. Each one is built from the page's
            // id, name and data, in that order.
            for(CMSPage cmsPage : cmsPages) {
                HelpEntity helpEntity = new HelpEntity(cmsPage.getId(), cmsPage.getPageName(), cmsPage.getPageData());
                helpEntities.add(helpEntity);
            }

            interactorOutput.onHelpLoaded(helpEntities);
        }
    }

}
