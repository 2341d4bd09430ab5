/*
 * A category referred to only by its id, which Gson maps from the Id key. The id is an Integer
 * rather than an int, so it can be null, for example when the key is missing.
 */
package com.calnolin.android.scavengerhunt.models;

import com.google.gson.annotations.SerializedName;

public class ScavengerCategory {

    @SerializedName("Id")
    private Integer id;

    public ScavengerCategory(Integer id) {
        this.id = id;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public Integer getId() {
        return id;
    }
}
