/*
 * Holds the e-mail, password and additional fields that UsersController.createUser sends; it
 * exposes no getters and keeps the list it is given.
 */
package com.calnolin.android.profiles.web.request;

import com.calnolin.android.profiles.models.AdditionalField;

import java.util.List;

public class CreateUserRequest {
    private String email;
    private String password;
    private List<AdditionalField> additionalFields;

    public CreateUserRequest(String email, String password, List<AdditionalField> additionalFields) {
        this.email = email;
        this.password = password;
        this.additionalFields = additionalFields;
    }
}
