/*
 * Turns a listing id into navigation. It builds the detail screen intent for that id and starts it
 * from the host activity for a result. It uses the request code that HomeActivity defines, so the
 * returning result can be matched.
 */
package com.calnolin.danapoint.homemap.router;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.map.MapContract;

public class HomeMapRouter implements MapContract.Router {

    private FragmentActivity mFragmentActivity;

    public HomeMapRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentDetail(int listingId) {
        Intent intent = ListingDetailActivity.Builder.newInstance(mFragmentActivity)
                .setListingId(listingId)
                .build();
        mFragmentActivity.startActivityForResult(intent,
                HomeActivity.OPEN_DETAIL_REQUEST_CODE);
    }
}
