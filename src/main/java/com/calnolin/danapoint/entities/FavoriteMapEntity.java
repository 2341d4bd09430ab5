/*
 * Favorite shown on a map: id, display text, a miles value, latitude and longitude, a favorite
 * flag and a type code, carried between Android components as a Parcel. favorite and type are not
 * final, and setFavorite changes favorite in place, so an instance handed around is shared,
 * mutable state. equals and hashCode use id alone. The Parcel constructor reads fields in the same
 * order writeToParcel writes them.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteMapEntity implements Parcelable {

    /**
     * Android calls this to recreate map favorites from a Parcel and to allocate arrays of them.
     */
    public static final Creator<FavoriteMapEntity> CREATOR = new Creator<FavoriteMapEntity>() {
        @Override
        public FavoriteMapEntity createFromParcel(Parcel in) {
            return new FavoriteMapEntity(in);
        }

        @Override
        public FavoriteMapEntity[] newArray(int size) {
            return new FavoriteMapEntity[size];
        }
    };

    /**
     * Same values as in FavoriteEntity; isListing and isEvent compare type against them.
     */
    public static final int TYPE_LISTING = 720;
    public static final int TYPE_EVENT = 721;

    private final int id;
    private final String imagePath;
    private final String title;
    private final String subtitle;
    private final double miles;
    private final double latitude;
    private final double longitude;
    private boolean favorite;
    private int type;

    /**
     * Key-only instance: text fields are null and numbers are zero. By Java defaults favorite is
     * false and type is 0, so isListing and isEvent both return false.
     */
    public FavoriteMapEntity(int id) {
        super();

        this.id = id;
        this.imagePath = null;
        this.title = null;
        this.subtitle = null;
        this.miles = 0;
        this.latitude = 0;
        this.longitude = 0;
    }

    /**
     * isFavorite seeds the mutable favorite flag, which can later change through setFavorite.
     */
    public FavoriteMapEntity(int id, String imagePath, String title, String subtitle, double miles,
                             double latitude, double longitude, boolean isFavorite, int type) {
        super();

        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.subtitle = subtitle;
        this.miles = miles;
        this.latitude = latitude;
        this.longitude = longitude;
        this.favorite = isFavorite;
        this.type = type;
    }

    /**
     * Read order: int id, three strings, three doubles (miles, latitude, longitude), a byte for
     * favorite, then int type. This must stay in step with writeToParcel.
     */
    protected FavoriteMapEntity(Parcel in) {
        id = in.readInt();
        imagePath = in.readString();
        title = in.readString();
        subtitle = in.readString();
        miles = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // The flag travels as one byte, written as 1 or 0. Any non-zero byte reads back as true.
        favorite = in.readByte() != 0;
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imagePath);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeDouble(miles);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte((byte) (favorite ? 1 : 0));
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

    public String getSubtitle() {
        return subtitle;
    }

    public double getMiles() {
        return miles;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Changes this instance in place. equals and hashCode ignore the flag, so toggling it does not
     * move the entity within a hash set.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object object) {
        // Equality is by id only, so two map favorites with id 9 at different coordinates compare
        // equal. Objects of other types compare by reference and are never equal here.
        if (object instanceof FavoriteMapEntity) {
            return ((FavoriteMapEntity) object).getId() == id;
        } else {
            return super.equals(object);
        }
    }

    @Override
    public int hashCode() {
        return id;
    }

    public boolean isListing() {
        return TYPE_LISTING == type;
    }

    public boolean isEvent() {
        return TYPE_EVENT == type;
    }

}
