/*
 * Builds the home screen's bottom-tab data from the navigation pages held by CustomPagesController
 * and hands it to the presenter. Loading is synchronous: loadHomeInformation reads the pages,
 * converts each one to a HomeBottomEntity and calls the output before returning. The result
 * therefore arrives while the caller is still inside its own call.
 */
package com.calnolin.danapoint.homecontainer.interactor;

import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.HomeBottomEntity;
import com.calnolin.danapoint.entities.HomeContainerEntity;
import com.calnolin.danapoint.homecontainer.HomeContainerContracts;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

import net.tribe7.common.base.Function;
import net.tribe7.common.collect.Lists;

public class HomeContainerInteractor implements HomeContainerContracts.Interactor {
    private HomeContainerContracts.InteractorOutput mInteractorOutput;
    private CustomPagesController mCustomPagesController;

    public HomeContainerInteractor(final HomeContainerContracts.InteractorOutput interactorOutput,
                                   final CustomPagesController customPagesController) {
        mInteractorOutput = interactorOutput;
        mCustomPagesController = customPagesController;
    }

    /**
     * No subscriptions are held, so subscribe and unsubscribe have nothing to do.
     */
    @Override
    public void subscribe() {
        /* ignore */
    }

    @Override
    public void unsubscribe() {
        /* ignore */
    }

    @Override
    public void loadHomeInformation() {
        final ArrayList<CMSPage> cmsPages = mCustomPagesController.getNavigationPages();
        final HomeContainerEntity homeContainerEntity = new HomeContainerEntity(convertTo(cmsPages));
        mInteractorOutput.onLoadHomeInformationSuccess(homeContainerEntity);
    }

    /**
     * Maps each CMSPage to a HomeBottomEntity carrying its id, name, feed link and button image,
     * keeping the same order. A list that ListUtils.isValidList rejects gives a new empty list
     * instead. Both paths return a list, so the HomeContainerEntity is never built from null.
     */
    private ArrayList<HomeBottomEntity> convertTo(final ArrayList<CMSPage> cmsPages) {
        if (ListUtils.isValidList(cmsPages)) {
            return Lists.newArrayList(Lists.transform(cmsPages, new Function<CMSPage, HomeBottomEntity>() {
                @Nullable
                @Override
                public HomeBottomEntity apply(@Nullable final CMSPage cmsPage) {
                    return new HomeBottomEntity(cmsPage.getPageId(),
                                                cmsPage.getPageName(),
                                                cmsPage.getRssLink(),
                                                cmsPage.getButtonImage());
                }
            }));
        }
        return Lists.newArrayList();
    }
}
