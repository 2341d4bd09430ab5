package com.calnolin.danapoint.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

/**
 * Android helpers of this app: sharing by e-mail and sharing an image.
 */
public final class CustomAndroidUtils {

    private CustomAndroidUtils() {
    }

    /**
     * Opens a chooser of e-mail apps with the {@code subject} and {@code body} filled in and, when
     * given, the image at {@code attachment} attached.
     */
    public static void sendEmail(Activity activity, String subject, String body, Uri attachment) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (ObjectUtils.isNotNull(attachment) && StringUtils.isValidString(attachment.toString())) {
            intent.putExtra(Intent.EXTRA_STREAM, attachment);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * Shares an image: a local (content or file) uri is shared as the image itself, a web address
     * as its link.
     */
    public static void shareImage(Activity activity, String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = StringUtils.isValidString(imagePath) ? Uri.parse(imagePath) : null;
        if (ObjectUtils.isNotNull(uri) && ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme()))) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, imagePath);
        }
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
