/*
 * Carries a completion description and an image URL as an immutable pair that Android can flatten
 * into a Parcel and rebuild through CREATOR.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents a trail completion object
 */

public class TrailCompletionEntity implements Parcelable {

    private final String description;
    private final String imageUrl;

    public TrailCompletionEntity(String description, String imageUrl) {
        this.description = description;
        this.imageUrl = imageUrl;
    }

    protected TrailCompletionEntity(Parcel in) {
        // The description is read before imageUrl because writeToParcel writes them in that order;
        // both are strings, so swapping the order on one side would silently swap the values
        // rather than fail.
        description = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrailCompletionEntity> CREATOR = new Creator<TrailCompletionEntity>() {
        @Override
        public TrailCompletionEntity createFromParcel(Parcel in) {
            return new TrailCompletionEntity(in);
        }

        @Override
        public TrailCompletionEntity[] newArray(int size) {
            return new TrailCompletionEntity[size];
        }
    };
}
