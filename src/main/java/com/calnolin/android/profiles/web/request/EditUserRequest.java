package com.calnolin.android.profiles.web.request;

import com.calnolin.android.profiles.models.AdditionalField;

import java.util.List;

/**
 * Sets the given additional fields of the profile; fields not named keep their values.
 */
public class EditUserRequest {
    private List<AdditionalField> additionalFields;

    public EditUserRequest(List<AdditionalField> additionalFields) {
        this.additionalFields = additionalFields;
    }
}
