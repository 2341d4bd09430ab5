/*
 * Loads the subcategories of a CMS page and reports them to the presenter. It picks the parent
 * page either from a recreation deep link or by page ID, maps each child page into a
 * CategoryEntity, and gives either that list or an empty-state signal to the output.
 */
package com.calnolin.danapoint.recreationcategorylist.interactor;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.recreationcategorylist.CategoryListContract;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryListInteractor implements CategoryListContract.Interactor {

    private CategoryListContract.InteractorOutput mInteractorOutput;
    private CustomPagesController mPagesController;

    public CategoryListInteractor(CustomPagesController pagesController
            , CategoryListContract.InteractorOutput interactorOutput) {
        mPagesController = pagesController;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void loadViewInformation(int pageId, String rssLink) {
        CMSPage cmsPage;
        // The RSS link only decides which branch runs. When it counts as a recreation deep link,
        // the page comes from the helper's fixed recreation link and pageId is ignored.
        if(new DeepLinkHelper().isOpenRecreation(rssLink)) {
            cmsPage = mPagesController.getCMSPage(new DeepLinkHelper().getRecreationRssLink());
        } else {
            cmsPage = mPagesController.getPage(pageId);
        }
        // A missing page and a child list that fails ListUtils.isValidList both end in the same
        // empty-state callback.
        if (cmsPage != null) {
            List<CMSPage> cmsPageList = mPagesController.getChildren(cmsPage);
            if (ListUtils.isValidList(cmsPageList)) {
                // Presized to the child count, and CMS child order is kept.
                List<CategoryEntity> categoryEntityList = new ArrayList<>(cmsPageList.size());
                for (CMSPage page : cmsPageList) {
                    // Each child keeps its ID, button image, name and RSS link, and the router
                    // later uses these to open that category.
                    categoryEntityList.add(new CategoryEntity(page.getPageId(), page.getButtonImage(), page.getPageName(), page.getRssLink()));
                }
                mInteractorOutput.onLoadViewInformation(categoryEntityList);
            } else {
                mInteractorOutput.onLoadViewInformationEmptyState();
            }
        } else {
            mInteractorOutput.onLoadViewInformationEmptyState();
        }
    }
}
