/*
 * Snapshot of an Event prepared for display. The constructor copies ids, title, location and
 * favorite state, formats the start date into day, day-name, month and combined date-time strings,
 * and splits a pipe-separated image string into a list. The Parcel constructor reads fields in the
 * order writeToParcel writes them, and equality is decided by id alone.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.danapoint.utils.DateUtils;
import com.calnolin.danapoint.utils.FormatUtils;
import com.calnolin.models.Event;
import com.calnolin.models.annotations.ImageSize;
import com.calnolin.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Class EventEntity wrapper of all data regarding a specific event to this point of interest.
 */
public class EventEntity implements Parcelable {
    public static final Parcelable.Creator<EventEntity> CREATOR = new Parcelable.Creator<EventEntity>() {
        @Override
        public EventEntity createFromParcel(Parcel source) {
            return new EventEntity(source);
        }

        @Override
        public EventEntity[] newArray(int size) {
            return new EventEntity[size];
        }
    };

    private final int id;
    private final int eventId;
    private final int categoryId;
    private final int subcategoryId;
    private final String title;
    private final String day;
    private final String nameOfDay;
    private final String month;
    private final String hour;
    private final String dateTime;

    /**
     * The Event constructor never sets this, so it starts false. Only setEnableDayMonth changes
     * it, and its value is kept across parceling.
     */
    private boolean enableDayMonth;

    private final String location;
    private final List<String> images;
    private boolean favorite;

    /**
     * Every derived string is computed once here, so later changes to the Event are not reflected.
     * Formatting goes through FormatUtils.dateTo with DanaPoint pattern constants, while hour is
     * the raw start time string.
     */
    public EventEntity(Event event) {
        this.id = event.getId();
        this.eventId = event.getEventId();
        this.categoryId = event.getCategoryId();
        this.subcategoryId = event.getSubcategoryId();
        this.title = event.getTitle();
        this.day = FormatUtils.dateTo(event.obtainStartDate(), DanaPoint.DAY_DATE_FORMAT);
        this.nameOfDay = FormatUtils.dateTo(event.obtainStartDate(), DanaPoint.NAME_OF_DAY_DATE_FORMAT);
        this.month = FormatUtils.dateTo(event.obtainStartDate(), DanaPoint.MONTH_DATE_FORMAT);
        this.hour = event.getStartTime();
        // The three fields above format obtainStartDate; this one instead combines getStartDate
        // and getStartTime through DateUtils.mergeDateAndTime before formatting.
        this.dateTime = FormatUtils.dateTo(DateUtils.mergeDateAndTime(event.getStartDate(), event.getStartTime()), DanaPoint.DAY_OF_WEEK_MONTH_DAY_OF_MONTH_TIME_12H);
        this.location = event.getLocation();

        String imageList = event.getImageList(ImageSize.NORMAL);
        // The pipe is escaped because split takes a regex; for "a.jpg|b.jpg", images becomes
        // ["a.jpg", "b.jpg"]. A string rejected by StringUtils.isValidString leaves images null.
        // The Arrays.asList result is fixed-size, so calling add or remove on it throws.
        if (StringUtils.isValidString(imageList)) {
            this.images = Arrays.asList(imageList.split("\\|"));
        } else {
            this.images = null;
        }
        this.favorite = event.isFavorite();
    }

    protected EventEntity(Parcel in) {
        this.id = in.readInt();
        this.eventId = in.readInt();
        this.categoryId = in.readInt();
        this.subcategoryId = in.readInt();
        this.title = in.readString();
        this.day = in.readString();
        this.nameOfDay = in.readString();
        this.month = in.readString();
        this.hour = in.readString();
        this.dateTime = in.readString();
        this.enableDayMonth = in.readByte() != 0;
        this.location = in.readString();
        // createStringArrayList returns a fresh ArrayList, or null when a null list was written,
        // so images keeps its null-versus-list meaning after parceling.
        this.images = in.createStringArrayList();
        this.favorite = in.readByte() != 0x00;
    }

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getDay() {
        return day;
    }

    public String getNameOfDay() {
        return nameOfDay;
    }

    public String getMonth() {
        return month;
    }

    public String getHour() {
        return hour;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setEnableDayMonth(boolean enableDayMonth) {
        this.enableDayMonth = enableDayMonth;
    }

    public boolean isEnableDayMonth() {
        return enableDayMonth;
    }

    public String getLocation() {
        return location;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Returns the first image entry, or null when there is no list or the list is empty.
     */
    public String getImagePath() {
        if (images != null && images.size() > 0) {
            return images.get(0);
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * The field order here must stay in step with the Parcel constructor. enableDayMonth and
     * favorite are each stored as one byte, with 0x01 meaning true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.eventId);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.subcategoryId);
        dest.writeString(this.title);
        dest.writeString(this.day);
        dest.writeString(this.nameOfDay);
        dest.writeString(this.month);
        dest.writeString(this.hour);
        dest.writeString(this.dateTime);
        dest.writeByte((byte) (enableDayMonth ? 0x01 : 0x00));
        dest.writeString(this.location);
        dest.writeStringList(this.images);
        dest.writeByte((byte) (favorite ? 0x01 : 0x00));
    }

    /**
     * Two EventEntity objects are equal when their ids match, whatever their other fields hold. A
     * null or any other type falls through to Object.equals, which returns false here because such
     * an argument cannot be this object.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof EventEntity) {
            return ((EventEntity) o).getId() == id;
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return id;
    }
}
