/*
 * Holds SimpleDateFormat patterns and numeric constants shared across the app, plus a helper that
 * collects a listing's amenities. Each format is built once, with the default locale at class
 * load, and shared as a public static instance. Because of that, every caller formats with the
 * same locale and the same objects.
 */
package com.calnolin.danapoint.utils;

import com.calnolin.models.Listing;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import net.tribe7.common.base.Joiner;
import net.tribe7.common.base.Splitter;
import net.tribe7.common.collect.Lists;

public class DanaPoint {

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    public static final SimpleDateFormat NOTIFICATION_DATE_STAMP = new SimpleDateFormat("MMM. d, yyyy");
    public static final SimpleDateFormat MONTH_DAY_YEAR_DATE_FORMAT = new SimpleDateFormat("MMMM d, yyyy");
    public static final SimpleDateFormat DAY_OF_WEEK_MONTH_DAY_OF_MONTH_TIME_12H = new SimpleDateFormat("EEEE MMMM d, h:mm aaa");
    public static final SimpleDateFormat DAY_OF_WEEK_MONTH_DAY_OF_MONTH = new SimpleDateFormat("EEEE, MMMM d");
    public static final SimpleDateFormat MONTH_DATE_FORMAT = new SimpleDateFormat("MMM");
    public static final SimpleDateFormat DAY_DATE_FORMAT = new SimpleDateFormat("d");
    public static final SimpleDateFormat NAME_OF_DAY_DATE_FORMAT = new SimpleDateFormat("E");
    public static final SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat("h:mm aaa");

    public static final int VISITOR_CENTER_ID = 31000;
    public static final int PARKING_CATEGORY_ID = 1788;
    public static final int ZIP_CODE = 92629;

    public static final int STAY_CONNECTED_FORM_ID = 104;

    /**
     * Joins getMisc9 through getMisc20 with commas, skipping nulls, then splits the joined text on
     * commas. Example: "Wifi", null, "Pool" gives "Wifi,Pool" and then the list [Wifi, Pool]. A
     * single value that itself contains a comma becomes two entries. The method returns null for a
     * null listing, and also when StringUtils.isValidString rejects the joined text.
     */
    public static final ArrayList<String> extractAmenities(final Listing listing) {

        ArrayList<String> amenities = null;

        if (ObjectUtils.isNotNull(listing)) {
            String amenitiesString = Joiner.on(",").skipNulls().join(listing.getMisc9(),
                    listing.getMisc10(),
                    listing.getMisc11(),
                    listing.getMisc12(),
                    listing.getMisc13(),
                    listing.getMisc14(),
                    listing.getMisc15(),
                    listing.getMisc16(),
                    listing.getMisc17(),
                    listing.getMisc18(),
                    listing.getMisc19(),
                    listing.getMisc20());
            if (StringUtils.isValidString(amenitiesString)) {
                amenities = Lists.newArrayList(Splitter.on(",").splitToList(amenitiesString));
            }
        }

        return amenities;
    }

}
