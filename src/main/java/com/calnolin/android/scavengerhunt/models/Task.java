/*
 * Models one task within a hunt: its ids, completion state and time, the Definition that describes
 * it, and the position, answer and image recorded for it. Gson annotations map the fields to JSON
 * keys, and Parcelable passes tasks between Android components. ScavengerTasksController reads its
 * id for finish requests and its definition's position for sorting. Only the answer can change
 * after construction. Parceling nests Definition and GeoPosition and hands the optional completion
 * date to ObjectUtils.
 */
package com.calnolin.android.scavengerhunt.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Task implements Parcelable {

    @SerializedName("Id")
    private int id;

    @SerializedName("EntryId")
    private int entryId;

    @SerializedName("CompletedAt")
    private Date completedAt;

    @SerializedName("IsCompleted")
    private boolean isCompleted;

    @SerializedName("Definition")
    private Definition definition;

    @SerializedName("GeoPosition")
    private GeoPosition geoPosition;

    @SerializedName("Answer")
    private String answer;

    @SerializedName("Image")
    private String image;

    public Task(int id, int entryId, Date completedAt, boolean isCompleted, Definition definition,
                GeoPosition geoPosition, String answer, String image) {
        this.id = id;
        this.entryId = entryId;
        this.completedAt = completedAt;
        this.isCompleted = isCompleted;
        this.definition = definition;
        this.geoPosition = geoPosition;
        this.answer = answer;
        this.image = image;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public int getId() {
        return id;
    }

    public int getEntryId() {
        return entryId;
    }

    public Date getCompletedAt() {
        return completedAt;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public Definition getDefinition() {
        return definition;
    }

    public GeoPosition getGeoPosition() {
        return geoPosition;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImage() {
        return image;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Parcelable methods
    ---------------------------------------------------------------------------------------------
     */

    protected Task(Parcel in) {
        // Reads in write order, which differs from the declaration order: completedAt goes last,
        // through ObjectUtils, so both sides must keep it at the end.
        id = in.readInt();
        entryId = in.readInt();
        isCompleted = in.readByte() != 0;
        // Nested parcelables need their class loader to be found; a null definition or geoPosition
        // comes back as null.
        definition = in.readParcelable(Definition.class.getClassLoader());
        geoPosition = in.readParcelable(GeoPosition.class.getClassLoader());
        answer = in.readString();
        image = in.readString();
        completedAt = ObjectUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(entryId);
        // The completed flag is written as byte 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (isCompleted ? 1 : 0));
        dest.writeParcelable(definition, flags);
        dest.writeParcelable(geoPosition, flags);
        dest.writeString(answer);
        dest.writeString(image);
        ObjectUtils.writeToParcel(completedAt, dest);
    }

    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

}
