/*
 * Turns the search presenter's navigation requests into screen launches, opening listing detail
 * for a given id through its builder with the stored activity as the starting context.
 */
package com.calnolin.danapoint.search.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.search.SearchContracts;

public class SearchRouter implements SearchContracts.Router {

    private FragmentActivity mFragmentActivity;

    public SearchRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentListingDetail(int listingId) {
        ListingDetailActivity.Builder.newInstance(mFragmentActivity)
                .setListingId(listingId)
                .buildAndStart();
    }
}
