/*
 * Models a task's definition: title, question, type, position, value, images, geofence, completion
 * trigger and answer options. Gson annotations map the fields to JSON keys, and Parcelable carries
 * definitions across Android components. ScavengerTasksController sorts tasks by this position.
 * Neither constructor takes options, so they are set only through setOptions or when read from
 * JSON or a parcel. The reading constructor and writeToParcel must keep the same field order.
 */
package com.calnolin.android.scavengerhunt.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Definition implements Parcelable {

    @SerializedName("Image")
    private String image;

    @SerializedName("Images")
    private List<String> images;

    @SerializedName("Position")
    private int position;

    @SerializedName("Title")
    private String title;

    @SerializedName("Question")
    private String question;

    @SerializedName("Type")
    private String type;

    @SerializedName("Geofence")
    private Geofence geofence;

    @SerializedName("Description")
    private String description;

    @SerializedName("CompleteOn")
    private String completeOn;

    @SerializedName("Value")
    private int value;

    @SerializedName("Options")
    private List<Option> options;

    /**
     * Deprecated form that fills the single image field and leaves images and options null.
     */
    @Deprecated
    public Definition(String image, int position, String title, String question, String type,
                      Geofence geofence, String description, String completeOn, int value) {
        this.image = image;
        this.position = position;
        this.title = title;
        this.question = question;
        this.type = type;
        this.geofence = geofence;
        this.description = description;
        this.completeOn = completeOn;
        this.value = value;
    }

    /**
     * Fills the images list and leaves the single image field and options null until set
     * elsewhere.
     */
    public Definition(List<String> images, int position, String title, String question, String type,
                      Geofence geofence, String description, String completeOn, int value) {
        this.images = images;
        this.position = position;
        this.title = title;
        this.question = question;
        this.type = type;
        this.geofence = geofence;
        this.description = description;
        this.completeOn = completeOn;
        this.value = value;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
    */

    public String getImage() {
        // Returns the first entry of images, for example the first of two URLs, and null when the
        // list is null or empty; the separate image field is not consulted.
        if (images != null && images.size() > 0) {
            return images.get(0);
        }
        return null;
    }

    public List<String> getImages() {
        return images;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestion() {
        return question;
    }

    public Geofence getGeofence() {
        return geofence;
    }

    /**
     * TaskType lets lint limit callers to the four task type strings; the stored value itself is
     * not checked at runtime.
     */
    @TaskType
    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * CompleteOnType limits lint-checked callers to None, Entering or Exiting; the value itself is
     * returned as stored.
     */
    @CompleteOnType
    public String getCompleteOn() {
        return completeOn;
    }

    public int getValue() {
        return value;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Parcelable methods
    ---------------------------------------------------------------------------------------------
     */

    protected Definition(Parcel in) {
        // Field order here must match writeToParcel exactly: image, images, position, title,
        // question, type, geofence, description, completeOn, value, options.
        image = in.readString();
        images = in.createStringArrayList();
        position = in.readInt();
        title = in.readString();
        question = in.readString();
        type = in.readString();
        // Reading the nested geofence needs its class loader; a null geofence written by
        // writeParcelable comes back as null.
        geofence = in.readParcelable(Geofence.class.getClassLoader());
        description = in.readString();
        completeOn = in.readString();
        value = in.readInt();
        // Options are rebuilt through Option.CREATOR, pairing with writeTypedList on the write
        // side.
        options = in.createTypedArrayList(Option.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeStringList(images);
        dest.writeInt(position);
        dest.writeString(title);
        dest.writeString(question);
        dest.writeString(type);
        dest.writeParcelable(geofence, flags);
        dest.writeString(description);
        dest.writeString(completeOn);
        dest.writeInt(value);
        // writeTypedList writes each option through its own writeToParcel, in list order.
        dest.writeTypedList(options);
    }

    public static final Creator<Definition> CREATOR = new Creator<Definition>() {
        @Override
        public Definition createFromParcel(Parcel in) {
            return new Definition(in);
        }

        @Override
        public Definition[] newArray(int size) {
            return new Definition[size];
        }
    };
}
