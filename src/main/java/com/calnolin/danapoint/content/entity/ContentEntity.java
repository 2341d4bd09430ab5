/*
 * Immutable value object for a content page that can travel in Intents and in saved state through
 * Parcelable. The Parcel constructor reads the fields in the exact order that writeToParcel writes
 * them: id, title, description, image URL, website text, website URL. The two must therefore
 * change together, and CREATOR is the hook Android uses to rebuild instances.
 */
package com.calnolin.danapoint.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A CMS content page: title, HTML description, image and an optional website link.
 */
public class ContentEntity implements Parcelable {
    private final int id;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final String websiteDescription;
    private final String websiteUrl;

    public ContentEntity(final int id, final String title, final String description,
                         final String imageUrl, final String websiteDescription,
                         final String websiteUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.websiteDescription = websiteDescription;
        this.websiteUrl = websiteUrl;
    }

    /**
     * Reads must match writeToParcel one for one. Reordering or dropping a read shifts every later
     * string into the wrong field.
     */
    protected ContentEntity(final Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        websiteDescription = in.readString();
        websiteUrl = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR field, and Android looks it up by that name
     * when it unparcels the object.
     */
    public static final Creator<ContentEntity> CREATOR = new Creator<ContentEntity>() {
        @Override
        public ContentEntity createFromParcel(final Parcel in) {
            return new ContentEntity(in);
        }

        @Override
        public ContentEntity[] newArray(final int size) {
            return new ContentEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebsiteDescription() {
        return websiteDescription;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(id);
        // writeString accepts null, so any text field may be absent and comes back as null after
        // unparcelling.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(websiteDescription);
        dest.writeString(websiteUrl);
    }
}
