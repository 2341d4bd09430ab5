/*
 * Opens the per-category listing for a tapped category, using the activity it was given to pass
 * that category's title and RSS link into a ListByCategoryActivity builder.
 */
package com.calnolin.danapoint.recreationcategorylist.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.recreationbycategory.view.ListByCategoryActivity;
import com.calnolin.danapoint.recreationcategorylist.CategoryListContract;

public class CategoryListRouter implements CategoryListContract.Router {
    private FragmentActivity mFragmentActivity;

    public CategoryListRouter(FragmentActivity fragmentActivity) {
        this.mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentCategory(CategoryEntity entity) {
        // entity must not be null, because its title is read first. That title becomes the name
        // handed to the next screen.
        ListByCategoryActivity.Builder.newInstance(mFragmentActivity)
                .setName(entity.getTitle())
                .setRssLink(entity.getRssLink())
                .buildAndStart();
    }
}
