package com.calnolin.utils;

import android.os.Parcel;

import java.util.Date;

@SuppressWarnings("unused")
public class DateUtils {

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Writes a date to a parcel: a presence byte, then the time in milliseconds when the date is
     * not null. {@link #readFromParcel(Parcel)} reads the same layout back.
     *
     * @param date The date to write, may be null
     * @param dest The parcel to write to
     */
    public static void writeToparcel(final Date date, final Parcel dest) {
        if (date != null) {
            dest.writeByte((byte) 1);
            dest.writeLong(date.getTime());
        } else {
            dest.writeByte((byte) 0);
        }
    }

    /**
     * Reads a date written by {@link #writeToparcel(Date, Parcel)}.
     *
     * @param in The parcel to read from
     *
     * @return the date, or null when a null date was written
     */
    public static Date readFromParcel(final Parcel in) {
        if (in.readByte() == 1) {
            return new Date(in.readLong());
        }
        return null;
    }

    //==============================================================================================
    // Private Methods
    //==============================================================================================

    /** Prevent instantiating the class */
    private DateUtils() {
        throw new AssertionError("No Instances");
    }
}
