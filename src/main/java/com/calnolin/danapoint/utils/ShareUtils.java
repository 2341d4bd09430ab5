package com.calnolin.danapoint.utils;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

/**
 * Sharing helpers.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Opens an e-mail composer (only e-mail apps answer a mailto: intent) addressed to
     * {@code recipient} with the given {@code subject}.
     */
    public static void shareToEmailOnly(FragmentActivity activity, String recipient, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipient, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
