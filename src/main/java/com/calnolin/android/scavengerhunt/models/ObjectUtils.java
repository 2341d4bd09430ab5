/*
 * Helpers that write an optional Date into a Parcel and read it back, used by Task for its
 * completion time.
 */
package com.calnolin.android.scavengerhunt.models;

import android.os.Parcel;

import java.util.Date;

class ObjectUtils {

    /*
    ---------------------------------------------------------------------------------------------
    Date parcelable methods
    ---------------------------------------------------------------------------------------------
     */

    public static void writeToParcel(Date date, Parcel parcel) {
        // A present date is stored as a marker byte 1 followed by its milliseconds since the
        // epoch; a Date of 1000 ms becomes byte 1 then long 1000.
        boolean hasDate = date != null;
        if (hasDate) {
            parcel.writeByte((byte) 1);
            parcel.writeLong(date.getTime());
        } else {
            parcel.writeInt(0);
        }
    }

    public static Date readFromParcel(Parcel parcel) {
        // Only a marker of 1 makes the reader consume a long; any other marker returns null
        // without reading further.
        boolean hasDate = parcel.readByte() == 1;
        return hasDate ? new Date(parcel.readLong()) : null;
    }
}
