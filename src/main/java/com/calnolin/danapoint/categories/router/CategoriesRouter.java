/*
 * Sends a tapped category to its listings screen: presentCategory passes the category name and RSS
 * link to the builder of CategoriesFiltersContainerActivity and starts it from the context given
 * at construction.
 */
package com.calnolin.danapoint.categories.router;

import android.content.Context;

import com.calnolin.danapoint.categories.CategoriesContracts;
import com.calnolin.danapoint.categoriesfilterscontainer.view.CategoriesFiltersContainerActivity;

/**
 * Opens the listings (list and map) of a tapped category.
 */
public class CategoriesRouter implements CategoriesContracts.Router {

    private Context mContext;

    public CategoriesRouter(Context context) {
        mContext = context;
    }

    @Override
    public void presentCategory(String name, String rssLink) {
        CategoriesFiltersContainerActivity.Builder.newInstance(mContext)
                .setRssLink(rssLink)
                .setName(name)
                .buildAndStart();
    }
}
