/*
 * Turns help-list navigation requests into screen changes: it opens the details screen for one
 * help entry, or starts a contact e-mail whose recipient and subject come from string resources.
 */
package com.calnolin.danapoint.help.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.help.HelpContract;
import com.calnolin.danapoint.helpdetails.view.HelpDetailsActivity;
import com.calnolin.danapoint.utils.ShareUtils;

/**
 * Help router.
 * This handles all the navigation events of the help list.
 */
public class HelpRouter implements HelpContract.Router {

    /**
     * Serves as the context for the string lookups and as the starting point for the details
     * screen.
     */
    private FragmentActivity activity;

    public HelpRouter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void presentHelpDetails(HelpEntity entity) {
        HelpDetailsActivity.Builder.newInstance(activity)
                .addEntity(entity)
                .buildAndStart();
    }

    @Override
    public void presentContact() {
        String recipient = activity.getString(R.string.help_email_recipient);
        String subject = activity.getString(R.string.help_email_subject);
        ShareUtils.shareToEmailOnly(activity, recipient, subject);
    }
}
