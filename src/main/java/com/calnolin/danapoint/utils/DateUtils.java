/*
 * Turns a listing's per-day opening-hours fields into display text and parses event date and time
 * strings. getMisc1 through getMisc7 hold Sunday through Saturday, which matches the
 * Calendar.DAY_OF_WEEK values 1 to 7. A day's entries are separated by "|" and are rejoined one
 * per line. getNameOfDay and isToday use the same Calendar numbering. mergeDateAndTime combines
 * the results of the two private parsers.
 */
package com.calnolin.danapoint.utils;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.R;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.tribe7.common.base.Joiner;
import net.tribe7.common.base.Splitter;

public class DateUtils {

    /**
     * Parses eventDate. The seconds read here are kept through the merge, because only the hour
     * and minute are replaced.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Parses eventTime in 12-hour form with an AM/PM marker in the default locale. Fields the
     * pattern lacks default to the epoch day, so a time parsed alone falls on that day.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a");

    /**
     * Picks today's entry by the device's current day of the week in the default time zone; a null
     * listing returns an empty string.
     */
    public static final String extractOpenUntil(final Listing listing) {
        String selectedDayHourOfOperation = "";

        if (ObjectUtils.isNull(listing)) {
            return selectedDayHourOfOperation;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                selectedDayHourOfOperation = listing.getMisc1();
                break;
            case Calendar.MONDAY:
                selectedDayHourOfOperation = listing.getMisc2();
                break;
            case Calendar.TUESDAY:
                selectedDayHourOfOperation = listing.getMisc3();
                break;
            case Calendar.WEDNESDAY:
                selectedDayHourOfOperation = listing.getMisc4();
                break;
            case Calendar.THURSDAY:
                selectedDayHourOfOperation = listing.getMisc5();
                break;
            case Calendar.FRIDAY:
                selectedDayHourOfOperation = listing.getMisc6();
                break;
            case Calendar.SATURDAY:
                selectedDayHourOfOperation = listing.getMisc7();
                break;
        }
        if (StringUtils.isValidString(selectedDayHourOfOperation)) {
            // Example: "9:00 AM - 12:00 PM|1:00 PM - 5:00 PM" becomes the two ranges on separate
            // lines, and text with no "|" comes back unchanged.
            List<String> selectedDayHourOfOperationList = Splitter.on("|").splitToList(selectedDayHourOfOperation);
            if (ListUtils.isValidList(selectedDayHourOfOperationList)) {
                selectedDayHourOfOperation = Joiner.on("\n").join(selectedDayHourOfOperationList);
            }
        }

        return selectedDayHourOfOperation;
    }

    /**
     * Does the same lookup as extractOpenUntil, but for a given Calendar day number. There is no
     * null guard here, so the listing must not be null. A number outside 1 to 7 returns an empty
     * string.
     */
    public static String extractHoursOfOperation(int dayOfTheWeek, final Listing listing) {
        String dayOfTheWeekHoursOfOperationString = "";
        switch (dayOfTheWeek) {
            case Calendar.SUNDAY:
                dayOfTheWeekHoursOfOperationString = listing.getMisc1();
                break;
            case Calendar.MONDAY:
                dayOfTheWeekHoursOfOperationString = listing.getMisc2();
                break;
            case Calendar.TUESDAY:
                dayOfTheWeekHoursOfOperationString = listing.getMisc3();
                break;
            case Calendar.WEDNESDAY:
                dayOfTheWeekHoursOfOperationString = listing.getMisc4();
                break;
            case Calendar.THURSDAY:
                dayOfTheWeekHoursOfOperationString = listing.getMisc5();
                break;
            case Calendar.FRIDAY:
                dayOfTheWeekHoursOfOperationString = listing.getMisc6();
                break;
            case Calendar.SATURDAY:
                dayOfTheWeekHoursOfOperationString = listing.getMisc7();
                break;
        }
        if (StringUtils.isValidString(dayOfTheWeekHoursOfOperationString)) {
            List<String> dayOfTheWeekHoursOfOperationList = Splitter.on("|").splitToList(dayOfTheWeekHoursOfOperationString);
            if (ListUtils.isValidList(dayOfTheWeekHoursOfOperationList)) {
                dayOfTheWeekHoursOfOperationString = Joiner.on("\n").join(dayOfTheWeekHoursOfOperationList);
            }
        }
        return dayOfTheWeekHoursOfOperationString;
    }

    /**
     * Returns the localized uppercase day name for a Calendar day constant, or null for any other
     * number.
     */
    @Nullable
    public static String getNameOfDay(final Context context, int dayNumber) {
        switch (dayNumber) {
            case Calendar.SUNDAY:
                return context.getString(R.string.sunday_uppercase);
            case Calendar.MONDAY:
                return context.getString(R.string.monday_uppercase);
            case Calendar.TUESDAY:
                return context.getString(R.string.tuesday_uppercase);
            case Calendar.WEDNESDAY:
                return context.getString(R.string.wednesday_uppercase);
            case Calendar.THURSDAY:
                return context.getString(R.string.thursday_uppercase);
            case Calendar.FRIDAY:
                return context.getString(R.string.friday_uppercase);
            case Calendar.SATURDAY:
                return context.getString(R.string.saturday_uppercase);
        }
        return null;
    }

    /**
     * Compares against the current day of the week in the default time zone, where 1 is Sunday and
     * 7 is Saturday.
     */
    public static boolean isToday(int dayOfTheWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return dayOfTheWeek == calendar.get(Calendar.DAY_OF_WEEK);

    }

    /**
     * Example: an eventDate parsed at midnight with eventTime "07:30 PM" gives that day at 19:30,
     * keeping the eventDate's seconds. When only one part parses, that part is returned alone, so
     * a result with only a time sits on the epoch day. When neither part parses, the result is
     * null. A parse failure is printed and then treated as a missing part.
     */
    @Nullable
    public static Date mergeDateAndTime(String eventDate, String eventTime) {
        Date date = null;
        if (StringUtils.isValidString(eventDate)) {
            try {
                date = DATE_FORMAT.parse(eventDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Date time = null;
        if (StringUtils.isValidString(eventTime)) {
            try {
                time = TIME_FORMAT.parse(eventTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (ObjectUtils.isNotNull(date) && ObjectUtils.isNotNull(time)) {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);

            Calendar timeCalendar = Calendar.getInstance();
            timeCalendar.setTime(time);

            // HOUR_OF_DAY carries the 24-hour value, so "07:30 PM" sets 19 whatever the date's own
            // AM/PM field holds.
            dateCalendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
            dateCalendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));

            return dateCalendar.getTime();
        }
        if (ObjectUtils.isNotNull(date)) {
            return date;
        }
        if (ObjectUtils.isNotNull(time)) {
            return time;
        }
        return null;
    }
}
