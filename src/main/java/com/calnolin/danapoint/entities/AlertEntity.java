/*
 * Immutable holder for the five strings of an alert: title, message, two button titles and a
 * tracking label. It is Parcelable so it can be passed between Android components, and
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class Alert used to represent an alert message.
 */
public class AlertEntity implements Parcelable {
    /**
     * The Android framework uses this to rebuild an AlertEntity from a Parcel, through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<AlertEntity> CREATOR = new Parcelable.Creator<AlertEntity>() {
        @Override
        public AlertEntity createFromParcel(Parcel source) {
            return new AlertEntity(source);
        }

        @Override
        public AlertEntity[] newArray(int size) {
            return new AlertEntity[size];
        }
    };

    private final String title;
    private final String message;
    private final String primaryButtonTitle;
    private final String secondaryButtonTitle;
    private final String trackingLabel;

    public AlertEntity(String title, String message, String primaryButtonTitle, String secondaryButtonTitle, String
                       trackingLabel) {
        this.title = title;
        this.message = message;
        this.primaryButtonTitle = primaryButtonTitle;
        this.secondaryButtonTitle = secondaryButtonTitle;
        this.trackingLabel = trackingLabel;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because Parcel values are
     * read back by position, not by name. Adding or reordering a field means changing both methods
     * together, or every later value shifts into the wrong field. A null string written by
     * writeString comes back as null.
     */
    protected AlertEntity(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.primaryButtonTitle = in.readString();
        this.secondaryButtonTitle = in.readString();
        this.trackingLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.primaryButtonTitle);
        dest.writeString(this.secondaryButtonTitle);
        dest.writeString(this.trackingLabel);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPrimaryButtonTitle() {
        return primaryButtonTitle;
    }

    public String getSecondaryButtonTitle() {
        return secondaryButtonTitle;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }
}
