/*
 * One day's opening hours (the day text, the hours text and whether it is today) carried between
 * Android components as a Parcel. Equality and hashing use the day string alone. So two entries
 * for the same day with different hours or today flags count as one in sets and lists.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class HourOfOperationEntity implements Parcelable{

    private String day;
    private String hours;
    private boolean today;

    public HourOfOperationEntity(String day, String hours, boolean today) {
        this.day = day;
        this.hours = hours;
        this.today = today;
    }

    protected HourOfOperationEntity(Parcel in) {
        day = in.readString();
        hours = in.readString();
        // today travels as one byte, written as 1 or 0; non-zero reads back as true.
        today = in.readByte() != 0;
    }

    public String getDay() {
        return day;
    }

    public String getHours() {
        return hours;
    }

    public boolean isToday() {
        return today;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeString(hours);
        dest.writeByte((byte) (today ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HourOfOperationEntity> CREATOR = new Creator<HourOfOperationEntity>() {
        @Override
        public HourOfOperationEntity createFromParcel(Parcel in) {
            return new HourOfOperationEntity(in);
        }

        @Override
        public HourOfOperationEntity[] newArray(int size) {
            return new HourOfOperationEntity[size];
        }
    };

    /**
     * Example: two entries with day "Monday" and different hours compare equal. Objects of any
     * other type compare by reference and so give false.
     */
    @Override
    public boolean equals(Object object) {
        if(object instanceof HourOfOperationEntity){
            HourOfOperationEntity hourOfOperationEntity = (HourOfOperationEntity) object;
            return this.day.equals(hourOfOperationEntity.getDay());
        } else {
            return super.equals(object);
        }
    }

    @Override
    public int hashCode() {
        return day.hashCode();
    }

}
