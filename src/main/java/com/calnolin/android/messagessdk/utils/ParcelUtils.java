/*
 * Stores an optional Date in a Parcel as a presence byte followed by its milliseconds, and reads
 * the two back in the same order.
 */
package com.calnolin.android.messagessdk.utils;

import android.os.Parcel;

import java.util.Date;

public class ParcelUtils {
    public static void writeDate(Parcel dest, Date date) {
        if (ObjectUtils.isNotNull(date)) {
            dest.writeByte((byte)0x01);
            dest.writeLong(date.getTime());
        } else {
            dest.writeByte((byte)0x00);
        }
    }

    public static Date readDate(Parcel parcel) {
        // Any byte other than 1 means absent, and then no long is consumed.
        if (parcel.readByte() == 1) {
            long time = parcel.readLong();
            return new Date(time);
        }

        return null;
    }
}
