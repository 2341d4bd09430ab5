/*
 * Holds the signed-in user's profile that UsersController.getCurrentUser returns, and makes it
 * Parcelable by nesting the AdditionalField list and two SocialNetwork objects. The public
 * no-argument constructor leaves every field null, and there are no setters.
 */
package com.calnolin.android.profiles.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The signed-in user's profile: e-mail, picture, additional fields and the profiles of the
 * sign-in providers the user came through.
 */
public class User implements Parcelable {
    private String email;
    private String imageUrl;
    private List<AdditionalField> additionalFields;
    private SocialNetwork facebook;
    private SocialNetwork googlePlus;

    public User() {
    }

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<AdditionalField> getAdditionalFields() {
        return additionalFields;
    }

    public SocialNetwork getFacebook() {
        return facebook;
    }

    public SocialNetwork getGooglePlus() {
        return googlePlus;
    }

    /**
     * Reads in exactly the order writeToParcel writes: email, imageUrl, the typed list, then
     * facebook and googlePlus; createTypedArrayList rebuilds each AdditionalField through its
     * CREATOR.
     */
    protected User(Parcel in) {
        email = in.readString();
        imageUrl = in.readString();
        additionalFields = in.createTypedArrayList(AdditionalField.CREATOR);
        // Uses SocialNetwork's class loader so readParcelable can find its CREATOR; a null written
        // by writeParcelable reads back as null, e.g. a user without a Google profile.
        facebook = in.readParcelable(SocialNetwork.class.getClassLoader());
        googlePlus = in.readParcelable(SocialNetwork.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(imageUrl);
        // writeTypedList writes a null list as a marker and createTypedArrayList then returns
        // null, so an absent field list comes back null rather than empty.
        dest.writeTypedList(additionalFields);
        dest.writeParcelable(facebook, flags);
        dest.writeParcelable(googlePlus, flags);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
