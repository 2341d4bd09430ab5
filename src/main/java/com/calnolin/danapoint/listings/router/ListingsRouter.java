/*
 * Routes a listing tap to the detail screen. presentDetail starts ListingDetailActivity through
 * its builder, passing the listing id and using the FragmentActivity held by the base ListRouter
 * as the launching context.
 */
package com.calnolin.danapoint.listings.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.list.router.ListRouter;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;

public class ListingsRouter extends ListRouter {

    public ListingsRouter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public void presentDetail(int id) {
        ListingDetailActivity
                .Builder
                .newInstance(mFragmentActivity)
                .setListingId(id)
                .buildAndStart();
    }
}
