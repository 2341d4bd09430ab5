/*
 * Navigation for the map screen: given a listing id, it builds the detail screen's intent and
 * starts it from the held activity, expecting a result back.
 */
package com.calnolin.danapoint.map.router;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.filterscontainer.view.FiltersContainerActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.map.MapContract;

/**
 * class that sets the navigation between Activities
 *
 */

public class MapRouter implements MapContract.Router {

    /**
     * The same activity builds the intent and receives the result.
     */
    private FragmentActivity mFragmentActivity;

    /**
     * Constructor
     *
     * @param fragmentActivity The referenced activity to be used when navigating
     */
    public MapRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentDetail(int entityId) {
        Intent intent = ListingDetailActivity.Builder.newInstance(mFragmentActivity)
                .setListingId(entityId)
                .build();
        // The request code comes from FiltersContainerActivity, so that activity's result handling
        // must recognize it when the detail screen closes.
        mFragmentActivity.startActivityForResult(intent, FiltersContainerActivity.OPEN_DETAIL_REQUEST_CODE);
    }
}
