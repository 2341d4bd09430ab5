/*
 * Sends taps on category listings to the recreation detail screen.
 */
package com.calnolin.danapoint.recreationbycategory.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.list.router.ListRouter;
import com.calnolin.danapoint.recreationdetail.view.RecreationDetailActivity;

public class ListByCategoryRouter extends ListRouter {

    public ListByCategoryRouter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public void presentDetail(int listingId) {
        // The argument is passed straight through as the listing ID for the detail activity.
        RecreationDetailActivity.Builder.newInstance(mFragmentActivity)
                .setListingId(listingId)
                .buildAndStart();
    }
}
