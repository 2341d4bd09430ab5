/*
 * Holds a trail's identifier, title, description, image list, task count and value as immutable
 * data, plus an uppercase copy of the title computed once at construction. The object travels
 * between Android components through writeToParcel and the Parcel constructor, which must keep the
 * same seven-field order. getImage picks the first image as the trail's single picture.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * TrailEntity contains all the data available about a trail
 */

public class TrailEntity implements Parcelable {

    private final int id;
    private final String title;
    private final String titleUpperCase;
    private final String description;
    private final List<String> images;
    private final int totalTasksCount;
    private final int value;

    public TrailEntity(int id, String title, String description, List<String> images, int totalTasksCount, int value) {
        this.id = id;
        this.title = title;
        // A null title yields an empty uppercase title rather than null, so callers of
        // getTitleUpperCase need no null check when the object is built through this constructor;
        // the conversion uses the default locale.
        this.titleUpperCase = title != null ? title.toUpperCase() : "";
        this.description = description;
        this.images = images;
        this.totalTasksCount = totalTasksCount;
        this.value = value;
    }

    protected TrailEntity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        // The uppercase title is parcelled as stored rather than recomputed, so a rebuilt copy
        // keeps the value made at construction.
        titleUpperCase = in.readString();
        description = in.readString();
        images = in.createStringArrayList();
        totalTasksCount = in.readInt();
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(titleUpperCase);
        dest.writeString(description);
        dest.writeStringList(images);
        dest.writeInt(totalTasksCount);
        dest.writeInt(value);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUpperCase() {
        return titleUpperCase;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public int getTotalTasksCount() {
        return totalTasksCount;
    }

    public int getValue() {
        return value;
    }

    public String getImage() {
        // Returns null when the list is null or empty; for images [a, b] it returns a.
        return (images != null && images.size() > 0) ? images.get(0) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrailEntity> CREATOR = new Creator<TrailEntity>() {
        @Override
        public TrailEntity createFromParcel(Parcel in) {
            return new TrailEntity(in);
        }

        @Override
        public TrailEntity[] newArray(int size) {
            return new TrailEntity[size];
        }
    };
}
