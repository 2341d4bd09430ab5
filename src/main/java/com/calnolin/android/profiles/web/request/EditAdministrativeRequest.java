package com.calnolin.android.profiles.web.request;

/**
 * Changes the account itself (its e-mail) rather than the profile.
 */
public class EditAdministrativeRequest {
    private String email;

    public EditAdministrativeRequest(String email) {
        this.email = email;
    }
}
