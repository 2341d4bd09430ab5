/*
 * Holds every detail shown for one item: shared fields (id, text, contact, coordinates, address,
 * description, images, favorite flag) plus optional groups that only some constructors fill. Each
 * of the four constructors sets one group (hours of operation, a parking string, date and time
 * fields, or amenities) and leaves the other groups null, so readers must null-check the fields
 * their variant does not set. The whole object round-trips through a Parcel: writeToParcel and the
 * Parcel constructor walk the same field order and use marker values for nulls. Only favorite has
 * a setter.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnolin.models.Image;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Class DetailEntity used to represent all detailed information about an entity.
 */
public class DetailEntity implements Parcelable {
    /**
     * Returned by getStartDateLong and getEndDateLong when a date is missing. Note that it differs
     * from the -1 marker used for missing dates inside the Parcel.
     */
    private static final long DEFAULT_LONG = 0L;
    /**
     * Framework hook that rebuilds a DetailEntity from a Parcel by calling the protected
     * constructor; newArray only allocates.
     */
    public static final Parcelable.Creator<DetailEntity> CREATOR = new Parcelable.Creator<DetailEntity>() {
        @Override
        public DetailEntity createFromParcel(Parcel source) {
            return new DetailEntity(source);
        }

        @Override
        public DetailEntity[] newArray(int size) {
            return new DetailEntity[size];
        }
    };

    private int id;
    private final String imagePath;
    private final String title;
    private final String subtitle;
    private final String phoneNumber;
    private final String webSite;
    private final double latitude;
    private final double longitude;

    /**
     * Filled only by the first constructor and null for every other variant.
     */
    private final String openUntil;
    private final ArrayList<HourOfOperationEntity> hourOfOperationEntities;
    /**
     * Set only by the parking-string constructor; the other three constructors leave it null.
     */
    private final String parking;

    /**
     * Set only by the amenities constructor. The Parcel format writes a presence byte before it so
     * that a null value survives a round trip.
     */
    private final ArrayList<String> amenities;

    private final String address;
    /**
     * dateRange, timeRange, admission and addToCalendar are set only by the date-based constructor
     * and stay null otherwise.
     */
    private final String dateRange;
    private final String timeRange;
    private final String admission;
    private final String addToCalendar;
    private final String description;
    private final ArrayList<Image> images;
    private boolean favorite;
    /**
     * The five parking detail strings are set by the hours, parking and amenities constructors;
     * the date-based constructor forces them to null.
     */
    private final String parkingEntrance;
    private final String parkingTimeLimits;
    private final String parkingRates;
    private final String parkingStalls;
    private final String parkingHC;
    /**
     * startDate and endDate are non-null only when built by the date-based constructor or read
     * from a Parcel that carried them.
     */
    private final Date startDate;
    private final Date endDate;

    /**
     * Hours-of-operation variant. It stores openUntil and the hour list and keeps the five parking
     * strings. It nulls parking, amenities, the four date and time strings and both dates. Lists
     * are stored as passed, not copied.
     */
    public DetailEntity(int id, String imagePath, String title, String subtitle, String phoneNumber, String webSite,
                        double latitude, double longitude, String openUntil, ArrayList<HourOfOperationEntity>
            hourOfOperationEntities, String address, String description,
                        ArrayList<Image> images, boolean favorite, String parkingEntrance, String parkingTimeLimits,
                        String parkingRates, String parkingStalls, String parkingHC) {
        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.subtitle = subtitle;
        this.phoneNumber = phoneNumber;
        this.webSite = webSite;
        this.latitude = latitude;
        this.longitude = longitude;
        this.openUntil = openUntil;
        this.hourOfOperationEntities = hourOfOperationEntities;
        this.parking = null;
        this.amenities = null;
        this.address = address;
        this.dateRange = null;
        this.timeRange = null;
        this.admission = null;
        this.addToCalendar = null;
        this.description = description;
        this.images = images;
        this.favorite = favorite;
        this.parkingEntrance = parkingEntrance;
        this.parkingTimeLimits = parkingTimeLimits;
        this.parkingRates = parkingRates;
        this.parkingStalls = parkingStalls;
        this.parkingHC = parkingHC;
        this.startDate = null;
        this.endDate = null;
    }

    /**
     * Parking-string variant: it matches the hours constructor, but stores parking instead of
     * openUntil and the hour list, which stay null.
     */
    public DetailEntity(int id, String imagePath, String title, String subtitle, String phoneNumber, String webSite,
                        double latitude, double longitude, String parking, String address, String description,
                        ArrayList<Image> images, boolean favorite, String parkingEntrance, String parkingTimeLimits,
                        String parkingRates, String parkingStalls, String parkingHC) {
        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.subtitle = subtitle;
        this.phoneNumber = phoneNumber;
        this.webSite = webSite;
        this.latitude = latitude;
        this.longitude = longitude;
        this.openUntil = null;
        this.hourOfOperationEntities = null;
        this.parking = parking;
        this.amenities = null;
        this.address = address;
        this.dateRange = null;
        this.timeRange = null;
        this.admission = null;
        this.addToCalendar = null;
        this.description = description;
        this.images = images;
        this.favorite = favorite;
        this.parkingEntrance = parkingEntrance;
        this.parkingTimeLimits = parkingTimeLimits;
        this.parkingRates = parkingRates;
        this.parkingStalls = parkingStalls;
        this.parkingHC = parkingHC;
        this.startDate = null;
        this.endDate = null;
    }

    /**
     * Date-based variant: it stores dateRange, timeRange, admission, addToCalendar and both Date
     * objects. It is the only constructor that nulls all five parking strings.
     */
    public DetailEntity(int id, String imagePath, String title, String subtitle, String phoneNumber, String webSite,
                        double latitude, double longitude, String address, String dateRange, String timeRange,
                        String admission, String addToCalendar, String description, ArrayList<Image> images, boolean
            favorite, Date startDate, Date endDate) {
        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.subtitle = subtitle;
        this.phoneNumber = phoneNumber;
        this.webSite = webSite;
        this.latitude = latitude;
        this.longitude = longitude;
        this.openUntil = null;
        this.hourOfOperationEntities = null;
        this.parking = null;
        this.amenities = null;
        this.address = address;
        this.dateRange = dateRange;
        this.timeRange = timeRange;
        this.admission = admission;
        this.addToCalendar = addToCalendar;
        this.description = description;
        this.images = images;
        this.favorite = favorite;
        this.parkingEntrance = null;
        this.parkingTimeLimits = null;
        this.parkingRates = null;
        this.parkingStalls = null;
        this.parkingHC = null;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Amenities variant: it stores the amenity list and the parking strings. openUntil, the hours,
     * parking, the date and time strings and both dates are null.
     */
    public DetailEntity(int id, String imagePath, String title, String subtitle, String phoneNumber, String webSite,
                        double latitude, double longitude, ArrayList<String> amenities, String address, String
            description, ArrayList<Image> images, boolean favorite,
                        String parkingEntrance, String parkingTimeLimits, String parkingRates,
                        String parkingStalls, String parkingHC) {
        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.subtitle = subtitle;
        this.phoneNumber = phoneNumber;
        this.webSite = webSite;
        this.latitude = latitude;
        this.longitude = longitude;
        this.openUntil = null;
        this.hourOfOperationEntities = null;
        this.parking = null;
        this.amenities = amenities;
        this.address = address;
        this.dateRange = null;
        this.timeRange = null;
        this.admission = null;
        this.addToCalendar = null;
        this.description = description;
        this.images = images;
        this.favorite = favorite;
        this.parkingEntrance = parkingEntrance;
        this.parkingTimeLimits = parkingTimeLimits;
        this.parkingRates = parkingRates;
        this.parkingStalls = parkingStalls;
        this.parkingHC = parkingHC;
        this.startDate = null;
        this.endDate = null;
    }

    /**
     * Reads fields strictly in writeToParcel's order, so the two methods must change together; a
     * skipped or reordered read shifts every later value. Null strings and null typed lists come
     * back as null.
     */
    protected DetailEntity(Parcel in) {
        this.id = in.readInt();
        this.imagePath = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.phoneNumber = in.readString();
        this.webSite = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.openUntil = in.readString();
        this.hourOfOperationEntities = in.createTypedArrayList(HourOfOperationEntity.CREATOR);
        this.parking = in.readString();
        // This is the presence byte: 0x01 means a list follows and is read into a fresh ArrayList;
        // any other value leaves amenities null.
        if (in.readByte() == 0x01) {
            amenities = new ArrayList<String>();
            in.readList(amenities, String.class.getClassLoader());
        } else {
            amenities = null;
        }
        this.address = in.readString();
        this.dateRange = in.readString();
        this.timeRange = in.readString();
        this.admission = in.readString();
        this.addToCalendar = in.readString();
        this.description = in.readString();
        this.images = in.createTypedArrayList(Image.CREATOR);
        // Any non-zero byte reads as true, matching the 0x01 or 0x00 that writeToParcel stores.
        this.favorite = in.readByte() != 0x00;
        this.parkingEntrance = in.readString();
        this.parkingTimeLimits = in.readString();
        this.parkingRates = in.readString();
        this.parkingStalls = in.readString();
        this.parkingHC = in.readString();
        // Dates travel as epoch milliseconds, with -1 meaning no date. For example, a missing
        // endDate is written as -1 and read back as null, while 1000 becomes new Date(1000).
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate != -1 ? new Date(tmpStartDate) : null;
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate != -1 ? new Date(tmpEndDate) : null;
    }

    /**
     * Writes the same sequence the Parcel constructor reads, in this order: int id, five strings,
     * two doubles, openUntil, the hour list, parking, the amenities block, six strings, images,
     * the favorite byte, five parking strings, then the two date longs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.imagePath);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.webSite);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.openUntil);
        dest.writeTypedList(hourOfOperationEntities);
        dest.writeString(this.parking);
        // The reader fills a new list with readList, which cannot produce null, so a leading byte
        // records whether amenities was null. When it was, no list data is written at all.
        if (amenities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(amenities);
        }
        dest.writeString(this.address);
        dest.writeString(this.dateRange);
        dest.writeString(this.timeRange);
        dest.writeString(this.admission);
        dest.writeString(this.addToCalendar);
        dest.writeString(this.description);
        // writeTypedList writes each Image through its own writeToParcel, and the constructor
        // rebuilds them with Image.CREATOR.
        dest.writeTypedList(images);
        dest.writeByte((byte) (favorite ? 0x01 : 0x00));
        dest.writeString(this.parkingEntrance);
        dest.writeString(this.parkingTimeLimits);
        dest.writeString(this.parkingRates);
        dest.writeString(this.parkingStalls);
        dest.writeString(this.parkingHC);
        dest.writeLong(startDate != null ? startDate.getTime() : -1);
        dest.writeLong(endDate != null ? endDate.getTime() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWebSite() {
        return webSite;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOpenUntil() {
        return openUntil;
    }

    /**
     * Returns the stored list, not a copy, so changes made by a caller are visible through this
     * entity. It is null unless the hours constructor was used or a Parcel carried a list.
     */
    public ArrayList<HourOfOperationEntity> getHourOfOperationEntities() {
        return hourOfOperationEntities;
    }

    public String getParking() {
        return parking;
    }

    /**
     * Null unless the amenities constructor was used or a Parcel carried a list.
     */
    public ArrayList<String> getAmenities() {
        return amenities;
    }

    public String getAddress() {
        return address;
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getAdmission() {
        return admission;
    }

    public String getAddToCalendar() {
        return addToCalendar;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * A value set here is kept when the entity is next written to a Parcel.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getParkingEntrance() {
        return parkingEntrance;
    }

    public String getParkingTimeLimits() {
        return parkingTimeLimits;
    }

    public String getParkingRates() {
        return parkingRates;
    }

    public String getParkingStalls() {
        return parkingStalls;
    }

    public String getParkingHC() {
        return parkingHC;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Returns startDate as epoch milliseconds, or DEFAULT_LONG (0) when ObjectUtils.isNotNull
     * reports it missing. For example, an entity built by the hours constructor always yields 0.
     */
    public long getStartDateLong() {
        return ObjectUtils.isNotNull(startDate) ? startDate.getTime() : DEFAULT_LONG;
    }

    /**
     * Applies the same rule as getStartDateLong to endDate: a missing date gives 0 here, not the
     * -1 used in the Parcel.
     */
    public long getEndDateLong() {
        return ObjectUtils.isNotNull(endDate) ? endDate.getTime() : DEFAULT_LONG;
    }
}
