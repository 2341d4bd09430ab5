package com.calnolin.danapoint.utils;

import android.support.annotation.Nullable;

import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formatting of dates for display.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Formats {@code date} with {@code format}.
     *
     * @return the formatted date, null when there is no date.
     */
    @Nullable
    public static String dateTo(@Nullable Date date, SimpleDateFormat format) {
        if (ObjectUtils.isNull(date)) {
            return null;
        }
        return format.format(date);
    }

    /**
     * Reads {@code date} with {@code fromFormat} and writes it with {@code toFormat}, e.g.
     * "2018-06-02" from "yyyy-MM-dd" to "EEEE" gives "Saturday".
     *
     * @return the reformatted date, null when there is no date or it does not match
     * {@code fromFormat}.
     */
    @Nullable
    public static String dateTo(@Nullable String date, SimpleDateFormat fromFormat, SimpleDateFormat toFormat) {
        if (!StringUtils.isValidString(date)) {
            return null;
        }
        try {
            return dateTo(fromFormat.parse(date), toFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
