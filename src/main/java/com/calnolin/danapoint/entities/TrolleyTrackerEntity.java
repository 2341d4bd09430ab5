/*
 * Holds a trolley tracker's display data: identifier, title, description, a deeplink, image and
 * icon URLs, a background color as an int, and a website label and URL. All nine fields are
 * immutable. They travel between Android components by being written in a fixed order in
 * writeToParcel and read back in that order by the Parcel constructor, which CREATOR calls.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents a trolley tracker object
 */

public class TrolleyTrackerEntity implements Parcelable {

    private final int id;
    private final String title;
    private final String description;
    private final String deeplink;
    private final String imageUrl;
    private final String iconUrl;
    /**
     * Stored as a plain int, so it is parcelled with writeInt rather than as a string.
     */
    private final int backgroundColor;
    private final String websiteDescription;
    private final String websiteUrl;

    public TrolleyTrackerEntity(int id, String title, String description, String deeplink, String imageUrl, String iconUrl, int backgroundColor, String websiteDescription, String websiteUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.deeplink = deeplink;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.backgroundColor = backgroundColor;
        this.websiteDescription = websiteDescription;
        this.websiteUrl = websiteUrl;
    }

    /**
     * Reads the two ints and seven strings in the exact order writeToParcel writes them; because
     * most fields are strings, a reordering between, say, imageUrl and iconUrl would not fail but
     * would silently swap the two values.
     */
    protected TrolleyTrackerEntity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        deeplink = in.readString();
        imageUrl = in.readString();
        iconUrl = in.readString();
        backgroundColor = in.readInt();
        websiteDescription = in.readString();
        websiteUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(deeplink);
        dest.writeString(imageUrl);
        dest.writeString(iconUrl);
        dest.writeInt(backgroundColor);
        dest.writeString(websiteDescription);
        dest.writeString(websiteUrl);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getWebsiteDescription() {
        return websiteDescription;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    @Override
    public int describeContents() {
        // Zero marks the flattened data as holding no file descriptors.
        return 0;
    }

    public static final Creator<TrolleyTrackerEntity> CREATOR = new Creator<TrolleyTrackerEntity>() {
        @Override
        public TrolleyTrackerEntity createFromParcel(Parcel in) {
            return new TrolleyTrackerEntity(in);
        }

        @Override
        public TrolleyTrackerEntity[] newArray(int size) {
            return new TrolleyTrackerEntity[size];
        }
    };
}
