/*
 * Immutable row of id, image path, title, subtitle, a miles value, city and state, passed between
 * Android components as a Parcel. It keeps Object equality, so rows with the same id are still
 * distinct objects. Its fields and Parcel layout match ListingEntity field for field.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ListEntity implements Parcelable{

    private final int id;
    private final String imagePath;
    private final String title;
    private final String subtitle;
    private final double miles;
    private final String city;
    private final String state;

    /**
     * Positional order is id, imagePath, title, miles, city, state, subtitle. subtitle comes last
     * here although it is declared fourth among the fields.
     */
    public ListEntity(int id, String imagePath, String title, double miles, String city,
                      String state, String subtitle) {
        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.miles = miles;
        this.city = city;
        this.state = state;
        this.subtitle = subtitle;
    }

    /**
     * Parcel layout: an int id, imagePath, title, a double miles, then city, state and subtitle. A
     * Parcel carries no field names, so a mismatch with writeToParcel silently shifts values into
     * the wrong fields.
     */
    protected ListEntity(Parcel in) {
        id = in.readInt();
        imagePath = in.readString();
        title = in.readString();
        miles = in.readDouble();
        city = in.readString();
        state = in.readString();
        subtitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imagePath);
        dest.writeString(title);
        dest.writeDouble(miles);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }

    public double getMiles() {
        return miles;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Android calls this to rebuild rows from a Parcel and to allocate arrays of them.
     */
    public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
        @Override
        public ListEntity createFromParcel(Parcel in) {
            return new ListEntity(in);
        }

        @Override
        public ListEntity[] newArray(int size) {
            return new ListEntity[size];
        }
    };
}
