/*
 * Models a scavenger hunt: title, description, images, interests, completion counts and point
 * value. Gson annotations map the fields to JSON keys, and Parcelable passes hunts between Android
 * components. ScavengerTasksController uses only its id to build task requests. Value is the one
 * field that can change after construction, through setValue, and it feeds the average task value.
 * The reading constructor and writeToParcel must keep an identical field order.
 */
package com.calnolin.android.scavengerhunt.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScavengerHunt implements Parcelable {

    @SerializedName("Id")
    private int id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("Image")
    private String image;

    @SerializedName("IsCompleted")
    private boolean isCompleted;

    @SerializedName("CompletedTasksCount")
    private int completedTasksCount;

    @SerializedName("TotalTasksCount")
    private int totalTasksCount;

    @SerializedName("Images")
    private List<String> images;

    @SerializedName("Interests")
    private List<String> interests;

    @SerializedName("Value")
    private int value;

    /**
     * Deprecated form that fills the single image field and leaves images, interests and value
     * unset.
     */
    @Deprecated
    public ScavengerHunt(int id, String title, String description, String image, boolean isCompleted,
                         int completedTasksCount, int totalTasksCount) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.isCompleted = isCompleted;
        this.completedTasksCount = completedTasksCount;
        this.totalTasksCount = totalTasksCount;
    }

    /**
     * Leaves image and interests null and value 0 until setValue is called.
     */
    public ScavengerHunt(int id, String title, String description, boolean isCompleted,
                         int completedTasksCount, int totalTasksCount, List<String> images) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.isCompleted = isCompleted;
        this.completedTasksCount = completedTasksCount;
        this.images = images;
        this.totalTasksCount = totalTasksCount;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        // Returns the first entry of images, or null when images is null or empty; the image field
        // is not used.
        if (images != null && images.size() > 0) {
            return images.get(0);
        }
        return null;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public int getCompletedTasksCount() {
        return completedTasksCount;
    }

    public int getTotalTasksCount() {
        return totalTasksCount;
    }

    public List<String> getInterests() {
        return interests;
    }

    public List<String> getImages() {
        return images;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public float getAverageTaskValue() {
        // Guards both zeros, so a hunt with no tasks yields 0 instead of dividing by zero;
        // otherwise float division gives, for example, value 100 over 8 tasks as 12.5.
        if (value == 0 || totalTasksCount == 0) {
            return 0;
        }
        return (float) value / totalTasksCount;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Parcelable methods
    ---------------------------------------------------------------------------------------------
     */

    protected ScavengerHunt(Parcel in) {
        // Reads in write order: id, title, description, image, the completed flag as a byte, the
        // two counts, interests, images, value. Interests come before images on both sides.
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        isCompleted = in.readByte() != 0;
        completedTasksCount = in.readInt();
        totalTasksCount = in.readInt();
        interests = in.createStringArrayList();
        images = in.createStringArrayList();
        value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        // The completed flag is stored as byte 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (isCompleted ? 1 : 0));
        dest.writeInt(completedTasksCount);
        dest.writeInt(totalTasksCount);
        dest.writeStringList(interests);
        dest.writeStringList(images);
        dest.writeInt(value);
    }

    public static final Creator<ScavengerHunt> CREATOR = new Creator<ScavengerHunt>() {
        @Override
        public ScavengerHunt createFromParcel(Parcel in) {
            return new ScavengerHunt(in);
        }

        @Override
        public ScavengerHunt[] newArray(int size) {
            return new ScavengerHunt[size];
        }
    };
}
