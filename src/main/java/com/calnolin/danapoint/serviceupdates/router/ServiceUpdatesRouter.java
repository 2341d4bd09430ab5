/*
 * Opens the detail screen for one tapped item. It hands the ContentEntity to ContentActivity's
 * builder and starts that screen from the activity given at construction.
 */
package com.calnolin.danapoint.serviceupdates.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.danapoint.content.view.ContentActivity;
import com.calnolin.danapoint.serviceupdates.ServiceUpdatesContract;

public class ServiceUpdatesRouter implements ServiceUpdatesContract.Router {

    private FragmentActivity mFragmentActivity;

    public ServiceUpdatesRouter(FragmentActivity mFragmentActivity) {
        this.mFragmentActivity = mFragmentActivity;
    }

    @Override
    public void presentView(ContentEntity contentEntity) {
        ContentActivity.Builder
                .newInstance(mFragmentActivity)
                .addEntity(contentEntity)
                .buildAndStart();
    }
}
