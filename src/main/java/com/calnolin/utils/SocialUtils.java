package com.calnolin.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens social network accounts. Each account is opened through its web address, which the
 * network's app handles when it is installed and a browser otherwise.
 */
@SuppressWarnings("unused")
public class SocialUtils {

    //==============================================================================================
    // Constants
    //==============================================================================================

    private static final String TAG = SocialUtils.class.getSimpleName();

    private static final String FACEBOOK_URL = "https://www.facebook.com/";
    private static final String TWITTER_URL = "https://twitter.com/";
    private static final String INSTAGRAM_URL = "https://www.instagram.com/";
    private static final String YOUTUBE_CHANNEL_URL = "https://www.youtube.com/channel/";
    private static final String YOUTUBE_USER_URL = "https://www.youtube.com/user/";
    private static final String PINTEREST_URL = "https://www.pinterest.com/";

    /** YouTube channel ids start with this prefix; other ids are user names */
    private static final String YOUTUBE_CHANNEL_PREFIX = "UC";

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Opens a Facebook page or profile.
     *
     * @param id          The page or profile id (or user name)
     * @param context     The context that starts the app
     * @param fallbackUrl Address opened instead when the id is not valid; may be null
     */
    public static void openFacebook(final String id, final Context context, final String fallbackUrl) {
        openAccount(context, FACEBOOK_URL, id, fallbackUrl);
    }

    /**
     * Opens a Twitter account.
     *
     * @param id      The account name
     * @param context The context that starts the app
     */
    public static void openTwitter(final String id, final Context context) {
        openAccount(context, TWITTER_URL, id, null);
    }

    /**
     * Opens an Instagram account.
     *
     * @param id          The account name
     * @param context     The context that starts the app
     * @param fallbackUrl Address opened instead when the id is not valid; may be null
     */
    public static void openInstagram(final String id, final Context context, final String fallbackUrl) {
        openAccount(context, INSTAGRAM_URL, id, fallbackUrl);
    }

    /**
     * Opens a YouTube channel.
     *
     * @param context The context that starts the app
     * @param id      The channel id (starting with "UC") or user name
     */
    public static void openYouTube(final Context context, final String id) {
        final boolean isChannel = StringUtils.isValidString(id) && id.startsWith(YOUTUBE_CHANNEL_PREFIX);
        openAccount(context, isChannel ? YOUTUBE_CHANNEL_URL : YOUTUBE_USER_URL, id, null);
    }

    /**
     * Opens a Pinterest account.
     *
     * @param id      The account name
     * @param context The context that starts the app
     */
    public static void openPinterest(final String id, final Context context) {
        openAccount(context, PINTEREST_URL, id, null);
    }

    //==============================================================================================
    // Private Methods
    //==============================================================================================

    /**
     * Opens the account's web address, or the fallback address when the id is not valid. Nothing
     * is opened when neither is valid.
     */
    private static void openAccount(final Context context, final String baseUrl, final String id,
                                    final String fallbackUrl) {
        final String url;
        if (StringUtils.isValidString(id)) {
            url = baseUrl + Uri.encode(id);
        } else if (StringUtils.isValidString(fallbackUrl)) {
            url = fallbackUrl;
        } else {
            Log.w(TAG, "No account to open at " + baseUrl);
            return;
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Log.w(TAG, "No app can open " + url, e);
        }
    }

    /** Prevent instantiating the class */
    private SocialUtils() {
        throw new AssertionError("No Instances");
    }
}
