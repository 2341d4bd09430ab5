/*
 * Immutable banner data made of four strings (title, subtitle, website and image path). It is
 * Parcelable so it can be handed between Android components.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class BannerEntity used to represent a banner entity object.
 */
public class BannerEntity implements Parcelable {
    /**
     * This is the framework entry point for unparceling: createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<BannerEntity> CREATOR = new Parcelable.Creator<BannerEntity>() {
        @Override
        public BannerEntity createFromParcel(Parcel source) {
            return new BannerEntity(source);
        }

        @Override
        public BannerEntity[] newArray(int size) {
            return new BannerEntity[size];
        }
    };

    private final String title;
    private final String subtitle;
    private final String website;
    private final String imagePath;

    public BannerEntity(String title, String subtitle, String website, String imagePath) {
        this.title = title;
        this.subtitle = subtitle;
        this.website = website;
        this.imagePath = imagePath;
    }

    /**
     * The field order here must match writeToParcel exactly (title, subtitle, website, imagePath),
     * since Parcel values carry no names and are read back by position.
     */
    protected BannerEntity(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.website = in.readString();
        this.imagePath = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getWebsite() {
        return website;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.website);
        dest.writeString(this.imagePath);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
