/*
 * Holds a sign-in provider's display name and image URL and makes them Parcelable. Its only
 * constructor is protected and reads from a Parcel, reached through CREATOR.
 */
package com.calnolin.android.profiles.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The profile a sign-in provider (Facebook, Google) gave for a user.
 */
public class SocialNetwork implements Parcelable {
    private String displayName;
    private String profileImageUrl;

    public String getDisplayName() {
        return displayName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Must read displayName then profileImageUrl, the order writeToParcel uses; readString returns
     * null where a null was written.
     */
    protected SocialNetwork(Parcel in) {
        displayName = in.readString();
        profileImageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(profileImageUrl);
    }

    public static final Creator<SocialNetwork> CREATOR = new Creator<SocialNetwork>() {
        @Override
        public SocialNetwork createFromParcel(Parcel in) {
            return new SocialNetwork(in);
        }

        @Override
        public SocialNetwork[] newArray(int size) {
            return new SocialNetwork[size];
        }
    };
}
