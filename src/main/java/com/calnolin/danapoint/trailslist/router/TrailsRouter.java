/*
 * Opens the trail detail activity for a tapped trail, starting it from the activity this router
 * was built with and handing the trail to the detail screen through its builder.
 */
package com.calnolin.danapoint.trailslist.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.traildetail.view.TrailDetailActivity;
import com.calnolin.danapoint.trailslist.TrailsContract;

public class TrailsRouter implements TrailsContract.Router {

    private FragmentActivity fragmentActivity;

    public TrailsRouter(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void presentTrail(TrailEntity trailEntity) {
        TrailDetailActivity.Builder
                .newInstance(fragmentActivity)
                .addEntity(trailEntity)
                .buildAndStart();
    }
}
