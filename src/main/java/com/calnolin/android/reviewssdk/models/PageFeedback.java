/*
 * Holds one page feedback record: an id, the page it belongs to, a helpful flag and a free-text
 * comment. Gson fills the fields from the JSON keys named in the annotations. The Parcelable half
 * lets Android copy the object between components by writing and reading the four fields in one
 * fixed order.
 */
package com.calnolin.android.reviewssdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * <h1>PageFeedback</h1>
 * <p>
 * PageFeedback class, set feedback comment in a specific type of page.
 * </p>
 */
public class PageFeedback implements Parcelable {

    /* Constants and Members
     * ================================================================================================================ */

    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "PageId")
    private int pageId;
    @SerializedName(value = "IsHelpful")
    private boolean isHelpful;
    @SerializedName(value = "Comment")
    private String comment;


    /* Implementation
     * ================================================================================================================ */

    public PageFeedback(int id, int pageId, boolean isHelpful, String comment) {
        this.id = id;
        this.pageId = pageId;
        this.isHelpful = isHelpful;
        this.comment = comment;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (int, int, byte, string);
     * changing one side without the other misreads every later field.
     */
    protected PageFeedback(Parcel in) {
        id = in.readInt();
        pageId = in.readInt();
        // The flag travels as a byte, so any nonzero byte reads back as true.
        isHelpful = in.readByte() != 0;
        comment = in.readString();
    }

    /* Get Objects
     * ================================================================================================================ */
    public int getId() {
        return id;
    }

    public int getPageId() {
        return pageId;
    }

    public boolean isHelpful() {
        return isHelpful;
    }

    public String getComment() {
        return comment;
    }

    public static final Creator<PageFeedback> CREATOR = new Creator<PageFeedback>() {
        @Override
        public PageFeedback createFromParcel(Parcel in) {
            return new PageFeedback(in);
        }

        @Override
        public PageFeedback[] newArray(int size) {
            return new PageFeedback[size];
        }
    };


    /* Parcelable Interface
     * ================================================================================================================ */

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(pageId);
        // Encodes the flag as byte 1 for true and 0 for false, matching the readByte check in the
        // Parcel constructor.
        parcel.writeByte((byte) (isHelpful ? 1 : 0));
        parcel.writeString(comment);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
