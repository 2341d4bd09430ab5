/*
 * Parcelable map item carrying id, category, image path, title, subtitle, miles, coordinates and a
 * mutable favorite flag. Identity rests on id alone: equals and hashCode both use it, so a bare-id
 * instance matches a full one in lists or hash sets. The Parcel constructor and writeToParcel must
 * keep the same field order for CREATOR to rebuild the object.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MapEntity implements Parcelable {

    private final int id;
    private final int categoryId;
    private final String imagePath;
    private final String title;
    private final String subtitle;
    private final double miles;
    private final double latitude;
    private final double longitude;
    /**
     * Only non-final field, changed through setFavorite; it takes no part in equality.
     */
    private boolean favorite;

    /**
     * Builds an id-only instance: numbers become 0, strings null and favorite false, yet it still
     * equals any full entity with the same id.
     */
    public MapEntity(final int id) {
        this.id = id;
        categoryId = 0;
        imagePath = null;
        title = null;
        subtitle = null;
        miles = 0;
        latitude = 0;
        longitude = 0;
    }

    public MapEntity(final int id,
                     final int categoryId,
                     final String imagePath,
                     final String title,
                     final String subtitle,
                     final double miles,
                     final double latitude,
                     final double longitude,
                     final boolean favorite) {
        this.id = id;
        this.categoryId = categoryId;
        this.imagePath = imagePath;
        this.title = title;
        this.subtitle = subtitle;
        this.miles = miles;
        this.latitude = latitude;
        this.longitude = longitude;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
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

    public void setFavorite(final boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two reads would
     * shift every later value.
     */
    protected MapEntity(final Parcel in) {
        id = in.readInt();
        categoryId = in.readInt();
        imagePath = in.readString();
        title = in.readString();
        subtitle = in.readString();
        miles = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        favorite = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(id);
        dest.writeInt(categoryId);
        dest.writeString(imagePath);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeDouble(miles);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // The favorite flag travels as one byte, 1 or 0, and is read back as true when nonzero.
        dest.writeByte((byte) (favorite ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Example: new MapEntity(7) equals a full entity with id 7 even when titles or favorite
        // differ. Any non-MapEntity falls to Object.equals, which compares identity.
        if (obj instanceof MapEntity) {
            return ((MapEntity) obj).getId() == this.id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return id;
    }

    public static final Parcelable.Creator<MapEntity> CREATOR = new Parcelable.Creator<MapEntity>() {
        @Override
        public MapEntity createFromParcel(final Parcel in) {
            return new MapEntity(in);
        }

        @Override
        public MapEntity[] newArray(final int size) {
            return new MapEntity[size];
        }
    };
}
