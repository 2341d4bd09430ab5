package com.calnolin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

@SuppressWarnings("unused")
public class AndroidUtils {

    //==============================================================================================
    // Constants
    //==============================================================================================

    private static final String SCHEME_TEL = "tel:";
    private static final String SCHEME_HTTP = "http://";

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Opens the dialer with the supplied phone number filled in; the user places the call.
     *
     * @param phoneNumber The number to dial
     * @param activity    The activity that starts the dialer
     */
    public static void makeCall(final String phoneNumber, final Activity activity) {
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(SCHEME_TEL + phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * Opens the supplied web address in a browser. An address without a scheme is opened as http.
     *
     * @param url      The web address
     * @param activity The activity that starts the browser
     *
     * @throws android.content.ActivityNotFoundException when no installed app can open the address
     */
    public static void openWebBrowser(final String url, final Activity activity) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse(SCHEME_HTTP + url);
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Opens the calendar app's new-event screen filled in with the supplied event.
     *
     * @param activity    The activity that starts the calendar app
     * @param eventId     The app's id of the event (the calendar assigns its own id on save)
     * @param beginTime   Start of the event in milliseconds
     * @param endTime     End of the event in milliseconds
     * @param allDay      Whether the event lasts all day
     * @param title       The event title
     * @param description The event description
     * @param location    The event location
     */
    public static void addEventToCalendar(final Activity activity, final int eventId,
                                          final long beginTime, final long endTime,
                                          final boolean allDay, final String title,
                                          final String description, final String location) {
        final Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.AVAILABILITY,
                        CalendarContract.Events.AVAILABILITY_BUSY);
        activity.startActivity(intent);
    }

    //==============================================================================================
    // Private Methods
    //==============================================================================================

    /** Prevent instantiating the class */
    private AndroidUtils() {
        throw new AssertionError("No Instances");
    }
}
