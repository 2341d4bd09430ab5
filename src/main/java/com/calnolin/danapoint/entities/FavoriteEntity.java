/*
 * Immutable favorite item (id, display text, a miles value, city, state and a type code) that is
 * carried between Android components as a Parcel. isListing and isEvent test the type code against
 * the two constants. Identity rests on id alone: equals and hashCode ignore every other field, so
 * lists and sets treat two favorites with the same id as one item. The protected Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteEntity implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays while
     * unparceling.
     */
    public static final Creator<FavoriteEntity> CREATOR = new Creator<FavoriteEntity>() {
        @Override
        public FavoriteEntity createFromParcel(Parcel in) {
            return new FavoriteEntity(in);
        }

        @Override
        public FavoriteEntity[] newArray(int size) {
            return new FavoriteEntity[size];
        }
    };
    /**
     * Values compared against type. A favorite built with the one-argument constructor has type 0,
     * so it is neither a listing nor an event.
     */
    public static final int TYPE_LISTING = 720;
    public static final int TYPE_EVENT = 721;

    private final int id;
    private final String imagePath;
    private final String title;
    private final String subtitle;
    private final double miles;
    private final String city;
    private final String state;
    private final int type;

    /**
     * Builds a key-only favorite whose other fields are null or zero. It still works for lookups,
     * because equals compares ids only.
     */
    public FavoriteEntity(int id) {
        super();

        this.id = id;
        this.imagePath = null;
        this.title = null;
        this.miles = 0;
        this.city = null;
        this.state = null;
        this.subtitle = null;
        this.type = 0;
    }

    /**
     * Parameter order puts miles before city and state, and subtitle last, which differs from the
     * field order. Positional callers must follow this signature.
     */
    public FavoriteEntity(int id, String imagePath, String title, double miles, String city,
                          String state, String subtitle, int type) {
        super();

        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.miles = miles;
        this.city = city;
        this.state = state;
        this.subtitle = subtitle;
        this.type = type;
    }

    /**
     * Reads an int id, then imagePath and title, then a double miles, then city, state and
     * subtitle, then an int type. Swapping any two reads shifts every later field.
     */
    protected FavoriteEntity(Parcel in) {
        id = in.readInt();
        imagePath = in.readString();
        title = in.readString();
        miles = in.readDouble();
        city = in.readString();
        state = in.readString();
        subtitle = in.readString();
        type = in.readInt();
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
        dest.writeInt(type);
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

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object object) {
        // A favorite with id 5 equals any other FavoriteEntity with id 5, even if titles or types
        // differ. Any other object falls back to Object reference equality, which is false here,
        // null included.
        if(object instanceof FavoriteEntity){
            return ((FavoriteEntity) object).getId() == id;
        } else {
            return super.equals(object);
        }
    }

    @Override
    public int hashCode() {
        return id;
    }

    public boolean isListing(){
        return TYPE_LISTING == type;
    }

    public boolean isEvent(){
        return TYPE_EVENT == type;
    }

}
