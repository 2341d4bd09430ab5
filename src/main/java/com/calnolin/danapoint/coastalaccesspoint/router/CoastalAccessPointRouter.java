/*
 * Routes the list screen's detail action for coastal access points to their own detail screen.
 */
package com.calnolin.danapoint.coastalaccesspoint.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.coastalaccesspointdetail.view.CoastalAccessPointDetailActivity;
import com.calnolin.danapoint.list.router.ListRouter;

public class CoastalAccessPointRouter extends ListRouter {

    public CoastalAccessPointRouter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public void presentDetail(int listingId) {
        CoastalAccessPointDetailActivity.Builder.newInstance(mFragmentActivity)
                .setListingId(listingId).buildAndStart();
    }
}
