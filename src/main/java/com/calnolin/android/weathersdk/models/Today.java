package com.calnolin.android.weathersdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * Today's conditions: a short description and the current temperature in degrees Fahrenheit.
 */
public class Today {

    @SerializedName("Description")
    private String mDescription;

    @SerializedName("Current")
    private Integer mCurrent;

    public Today(String description, Integer current) {
        mDescription = description;
        mCurrent = current;
    }

    public String getDescription() {
        return mDescription;
    }

    public Integer getCurrent() {
        return mCurrent;
    }
}
