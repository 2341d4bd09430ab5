/*
 * Immutable category record holding an int id, an image path, a title and an RSS link. It is
 * Parcelable so it can be passed between Android components.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Simple bean for Category data
 */
public class CategoryEntity implements Parcelable {
    public static final Parcelable.Creator<CategoryEntity> CREATOR = new Parcelable.Creator<CategoryEntity>() {
        @Override
        public CategoryEntity createFromParcel(Parcel source) {
            return new CategoryEntity(source);
        }

        @Override
        public CategoryEntity[] newArray(int size) {
            return new CategoryEntity[size];
        }
    };

    private final int id;
    private final String imagePath;
    private final String title;
    private final String rssLink;

    public CategoryEntity(int id, String imagePath, String title, String rssLink) {
        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.rssLink = rssLink;
    }

    /**
     * Reads the int id first and then the three strings, matching writeToParcel position for
     * position. A mismatch would not fail loudly; it would silently put values into the wrong
     * fields.
     */
    protected CategoryEntity(Parcel in) {
        this.id = in.readInt();
        this.imagePath = in.readString();
        this.title = in.readString();
        this.rssLink = in.readString();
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

    public String getRssLink() {
        return rssLink;
    }

    /**
     * Writes id as an int, followed by imagePath, title and rssLink. Any new field must be
     * appended here and read at the same point in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.imagePath);
        dest.writeString(this.title);
        dest.writeString(this.rssLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
