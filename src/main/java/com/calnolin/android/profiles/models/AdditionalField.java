/*
 * Holds one name/value pair of a profile and makes it Parcelable so it can travel inside a User
 * between Android components; the name is fixed at construction while setValue can change the
 * value.
 */
package com.calnolin.android.profiles.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named value of a user's profile beyond the account itself, such as a first name or a zip code.
 */
public class AdditionalField implements Parcelable {
    private String name;
    private String value;

    public AdditionalField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reads name then value, the order writeToParcel writes them; reordering one side without the
     * other would swap the two strings.
     */
    protected AdditionalField(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    public static final Creator<AdditionalField> CREATOR = new Creator<AdditionalField>() {
        @Override
        public AdditionalField createFromParcel(Parcel in) {
            return new AdditionalField(in);
        }

        @Override
        public AdditionalField[] newArray(int size) {
            return new AdditionalField[size];
        }
    };
}
