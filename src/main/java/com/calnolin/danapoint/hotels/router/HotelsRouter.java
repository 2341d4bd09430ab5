/*
 * Routes a chosen hotel to its detail screen by starting HotelDetailActivity with the listing id
 * stored in the launch intent.
 */
package com.calnolin.danapoint.hotels.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.hotelsdetail.view.HotelDetailActivity;
import com.calnolin.danapoint.list.router.ListRouter;

public class HotelsRouter extends ListRouter {
    public HotelsRouter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public void presentDetail(int id) {
        // The id goes through unchanged, and the detail screen falls back to -1 when the extra is
        // absent.
        HotelDetailActivity.Builder.newInstance(mFragmentActivity)
                .setListingId(id)
                .buildAndStart();
    }
}
