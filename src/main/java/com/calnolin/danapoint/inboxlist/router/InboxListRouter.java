/*
 * Turns a tap on an inbox entry into navigation by starting the detail activity with that entry
 * attached. It keeps the hosting activity as the launch context for as long as the router exists.
 */
package com.calnolin.danapoint.inboxlist.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.inboxdetail.view.InboxDetailActivity;
import com.calnolin.danapoint.inboxlist.InboxListContracts;

/**
 * Router for {@link com.calnolin.danapoint.inboxlist.view.InboxListFragment}
 */
public class InboxListRouter implements InboxListContracts.Router {
    private FragmentActivity context;

    public InboxListRouter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public void presentDetails(InboxEntity entity) {
        InboxDetailActivity.Builder.newInstance(context).addEntity(entity).buildAndStart();
    }
}
