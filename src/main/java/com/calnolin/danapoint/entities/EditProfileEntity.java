/*
 * Holds, unchanged after construction, the user being edited together with the photo, name, email,
 * zip code and phone values the screen fills its fields from. Every field is final and there are
 * no setters, so a changed profile means a new instance.
 */
package com.calnolin.danapoint.entities;

import com.calnolin.android.profiles.models.User;

/**
 * What the edit profile screen shows: the user being edited and the values of its fields.
 */
public class EditProfileEntity {
    /**
     * Kept beside the separate values, which are stored as given; nothing here checks that they
     * agree with this user.
     */
    private final User user;
    private final String profilePhoto;
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String zipCode;
    private final String phone;

    public EditProfileEntity(User user, String profilePhoto, String firstName, String lastName,
                             String email, String zipCode, String phone) {
        this.user = user;
        this.profilePhoto = profilePhoto;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.zipCode = zipCode;
        this.phone = phone;
    }

    public User getUser() {
        return user;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhone() {
        return phone;
    }
}
