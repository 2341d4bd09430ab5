/*
 * Holds one surf spot's identifier, title, two image URLs and coordinates as immutable values, and
 * lets Android pass it between components by flattening it into a Parcel. writeToParcel writes the
 * six fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must change together.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents a surf location
 */

public class SurfLocationEntity implements Parcelable {

    private final int id;
    private final String title;
    private final String iconUrl;
    private final String backgroundUrl;
    private final double latitude;
    private final double longitude;

    public SurfLocationEntity(int id, String title, String iconUrl, String backgroundUrl, double latitude, double longitude) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
        this.backgroundUrl = backgroundUrl;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Restores fields strictly in the order writeToParcel wrote them; inserting or moving a field
     * on only one side shifts every later read, so latitude, for example, would pick up bytes
     * meant for another field.
     */
    protected SurfLocationEntity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        iconUrl = in.readString();
        backgroundUrl = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(backgroundUrl);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<SurfLocationEntity> CREATOR = new Creator<SurfLocationEntity>() {
        @Override
        public SurfLocationEntity createFromParcel(Parcel in) {
            return new SurfLocationEntity(in);
        }

        @Override
        public SurfLocationEntity[] newArray(int size) {
            return new SurfLocationEntity[size];
        }
    };
}
