/*
 * Turns the CMS page that matches an RSS link into a list of categories, one for each child page.
 * The result goes to the presenter through mInteractorOutput: a filled list when children exist,
 * otherwise null. The whole call runs synchronously on the caller's thread.
 */
package com.calnolin.danapoint.homecategories.interactor;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.categories.CategoriesContracts;
import com.calnolin.danapoint.categories.interactor.CategoriesInteractor;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import net.tribe7.common.base.Function;
import net.tribe7.common.collect.Lists;

public class HomeCategoriesInteractor extends CategoriesInteractor {

    private CustomPagesController mCustomPagesController;

    public HomeCategoriesInteractor(Context context, CategoriesContracts.InteractorOutput categoriesPresenter,
                                    CustomPagesController customPagesController,
                                    MessagesController messagesController) {
        super(context, messagesController, categoriesPresenter);
        mCustomPagesController = customPagesController;
    }

    @Override
    public void loadInformation(String rssLink) {
        // The parent page is looked up by its RSS link, and its children become the categories.
        final CMSPage parentPage = mCustomPagesController.getCMSPage(rssLink);
        final List<CMSPage> childrens = mCustomPagesController.getChildren(parentPage);
        // An empty or invalid child list is reported as null, not as an empty list, so the output
        // must handle null.
        if (ListUtils.isValidList(childrens)) {
            // Lists.transform gives a lazy view; copying it with newArrayList runs apply once for
            // each page right now, giving an independent ArrayList.
            final ArrayList<CategoryEntity> categories = Lists.newArrayList(Lists.transform(childrens, new Function<CMSPage, CategoryEntity>() {
                @Nullable
                @Override
                public CategoryEntity apply(@Nullable CMSPage page) {
                    // Copies the page id, button image, name and RSS link, in the order the
                    // CategoryEntity constructor takes them.
                    return new CategoryEntity(page.getPageId(), page.getButtonImage(), page.getPageName(), page.getRssLink());
                }
            }));
            mInteractorOutput.onInformationLoaded(categories);
        } else {
            mInteractorOutput.onInformationLoaded(null);
        }
    }

}
