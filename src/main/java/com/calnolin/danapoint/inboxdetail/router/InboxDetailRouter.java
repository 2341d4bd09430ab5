package com.calnolin.danapoint.inboxdetail.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calnolin.danapoint.inboxdetail.InboxDetailContract;

/**
 * Inbox detail router.
 * Opens the action of a message in the web browser.
 */
public class InboxDetailRouter implements InboxDetailContract.Router {

    private Context context;

    public InboxDetailRouter(Context context) {
        this.context = context;
    }

    @Override
    public void presentWebBrowser(String actionUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
        context.startActivity(intent);
    }
}
