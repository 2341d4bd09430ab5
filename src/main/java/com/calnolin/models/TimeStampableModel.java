/*
 * Holds the domain id and the timestamp that persisted models share. It maps both to database
 * columns, with the timestamp stored as a long, and writes both into an Android Parcel. The Parcel
 * constructor reads the int and then the date, in the same order that writeToParcel writes them. A
 * subclass must therefore call super first on both sides so that its own fields stay aligned.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.calnolin.utils.DateUtils;

import java.util.Date;

public class TimeStampableModel implements Parcelable{

    public static final String DOMAIN_ID = "DomainId";
    public static final String TIME_STAMP = "TimeStamp";

    @DatabaseField(columnName = DOMAIN_ID)
    private int domainId;

    /**
     * DATE_LONG makes ORMLite store the Date as a numeric millisecond value rather than as a
     * formatted string.
     */
    @DatabaseField(columnName = TIME_STAMP, dataType = DataType.DATE_LONG)
    private Date timeStamp;

    public TimeStampableModel() {
    }


    protected TimeStampableModel(Parcel in) {
        this.domainId = in.readInt();
        // The date must be read with the DateUtils counterpart of the writer used in
        // writeToParcel, or every field read after it shifts.
        this.timeStamp = DateUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<TimeStampableModel> CREATOR = new

            Parcelable.Creator<TimeStampableModel>() {
                public TimeStampableModel createFromParcel(Parcel source) {
                    return new TimeStampableModel(source);
                }

                public TimeStampableModel[] newArray(int size) {
                    return new TimeStampableModel[size];
                }
            };


    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.domainId);
        DateUtils.writeToparcel(this.timeStamp, dest);
    }
}
