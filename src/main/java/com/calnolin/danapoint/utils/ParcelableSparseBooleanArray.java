/*
 * Gives a sparse map of int keys to booleans a Parcel form, so it can be saved in a Bundle.
 * writeToParcel writes the entry count, then each key as an int followed by its value as one byte.
 * The Parcel constructor reads that same layout back through put. The two methods must change
 * together, because the reader relies on the count and order the writer used.
 */
package com.calnolin.danapoint.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * {@link SparseBooleanArray} that can be written to a {@link Parcel}, so a selection of list
 * positions survives in a Bundle.
 */
public class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable {

    public static final Creator<ParcelableSparseBooleanArray> CREATOR = new Creator<ParcelableSparseBooleanArray>() {
        @Override
        public ParcelableSparseBooleanArray createFromParcel(Parcel source) {
            return new ParcelableSparseBooleanArray(source);
        }

        @Override
        public ParcelableSparseBooleanArray[] newArray(int size) {
            return new ParcelableSparseBooleanArray[size];
        }
    };

    public ParcelableSparseBooleanArray(int initialCapacity) {
        super(initialCapacity);
    }

    protected ParcelableSparseBooleanArray(Parcel in) {
        int size = in.readInt();
        for (int index = 0; index < size; index++) {
            // Any nonzero byte reads as true; the writer only ever writes 1 or 0.
            put(in.readInt(), in.readByte() != 0);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size());
        for (int index = 0; index < size(); index++) {
            dest.writeInt(keyAt(index));
            dest.writeByte((byte) (valueAt(index) ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
