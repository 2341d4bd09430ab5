/*
 * Models an award that belongs to a scavenger hunt. Gson annotations map each field to a JSON key,
 * and Parcelable lets awards pass between Android components. The constructor sets the fields once
 * and they are exposed read-only. Parceling writes and reads the six fields in one fixed order.
 */
package com.calnolin.android.scavengerhunt.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Award implements Parcelable {

    @SerializedName("Id")
    private int id;

    @SerializedName("ScavengerHuntId")
    private int scavengerHuntId;

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("Image")
    private String image;

    @SerializedName("Position")
    private int position;

    /**
     * Values are fixed here; the class has no setters.
     */
    public Award(int id, int scavengerHuntId, String title, String description, String image,
                 int position) {
        this.id = id;
        this.scavengerHuntId = scavengerHuntId;
        this.title = title;
        this.description = description;
        this.image = image;
        this.position = position;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
    */

    public int getId() {
        return id;
    }

    public int getScavengerHuntId() {
        return scavengerHuntId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Parcelable methods
    ---------------------------------------------------------------------------------------------
     */

    protected Award(Parcel in) {
        // Reads in exactly the order writeToParcel writes: id, scavengerHuntId, title,
        // description, image, position. Changing one side without the other shifts every later
        // value.
        id = in.readInt();
        scavengerHuntId = in.readInt();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        position = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(scavengerHuntId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeInt(position);
    }

    /**
     * Android uses this creator to rebuild awards from a parcel; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<Award> CREATOR = new Creator<Award>() {
        @Override
        public Award createFromParcel(Parcel in) {
            return new Award(in);
        }

        @Override
        public Award[] newArray(int size) {
            return new Award[size];
        }
    };
}
