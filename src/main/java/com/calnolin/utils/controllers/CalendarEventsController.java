/*
 * Builds an ACTION_INSERT Intent on the calendar events URI, pre-filled with title, description,
 * optional begin/end times and location, and marked busy; the caller must start it.
 */
package com.calnolin.utils.controllers;

import android.content.Intent;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.text.Spanned;

import com.calnolin.utils.ObjectUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Helper class in handling calendar related events
 */
public class CalendarEventsController {

  public static Intent createEventIntent(String title, Spanned description,
                                         @Nullable Date beginDate, @Nullable Date endDate,
                                         @Nullable String location) {

    Intent intent = new Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI);

    // A null begin or end date simply leaves that extra out of the Intent.
    if (ObjectUtils.isNotNull(beginDate)) {
      Calendar beginTime = Calendar.getInstance();
      beginTime.setTime(beginDate);
      // The Calendar round-trip yields the same epoch milliseconds as the Date, e.g. a Date at 0
      // ms gives 0.
      intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis());
    }

    if (ObjectUtils.isNotNull(endDate)) {
      Calendar endTime = Calendar.getInstance();

      endTime.setTime(endDate);
      intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis());

    }
    intent.putExtra(CalendarContract.Events.TITLE, title);
    // Description is stored as a CharSequence extra, so the Spanned styling travels with it.
    intent.putExtra(CalendarContract.Events.DESCRIPTION, description);

    if (location != null) {
      intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
    }

    intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
    return intent;
  }
}
