/*
 * Holds one advertisement record. Gson fills it from JSON under the keys in the string constants,
 * and ORMLite stores it in a table whose columns use the same keys, with mobiAdId as the primary
 * key. It can pass between Android components as a Parcel. writeToParcel writes the superclass
 * part first and then each field in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two lists must change together. Code can also assemble an instance
 * through the nested Builder, which calls the private constructor.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Advertisement extends TimeStampableModel implements Parcelable, BaseModel {

    /**
     * Each constant serves twice, as the JSON key and as the column name, so renaming one changes
     * both the expected JSON and the table schema.
     */
    public static final String MOBI_AD_ID = "mobiAdID";
    public static final String NAME = "name";
    public static final String ACTIVE = "active";
    public static final String PAGE_ID= "pageID";
    public static final String LINK_TO = "linkTo";
    public static final String IMAGE = "image";
    public static final String PAGES = "Pages";
    public static final String URL_KEY = "urlKey";
    public static final String LOCATION_ID = "locationID";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";

    /**
     * The primary key comes from the data itself and is not generated, so two records with the
     * same mobiAdId map to the same row; getId and setId read and write this same field.
     */
    @SerializedName(MOBI_AD_ID)
    @DatabaseField(columnName = MOBI_AD_ID, id = true)
    private int mobiAdId;
    @SerializedName(NAME)
    @DatabaseField(columnName = NAME)
    private String name;
    @SerializedName(ACTIVE)
    @DatabaseField(columnName = ACTIVE)
    private boolean active;
    @SerializedName("pageID")
    @DatabaseField(columnName = PAGE_ID)
    private int pageId;
    @SerializedName("linkTo")
    @DatabaseField(columnName = LINK_TO)
    private String linkTo;
    @SerializedName("image")
    @DatabaseField(columnName = IMAGE)
    private String image;
    @SerializedName("Pages")
    @DatabaseField(columnName = PAGES)
    private String pages;
    @SerializedName("urlKey")
    @DatabaseField(columnName = URL_KEY)
    private String urlKey;
    @SerializedName("locationID")
    @DatabaseField(columnName = LOCATION_ID)
    private int locationId;
    /**
     * Start and end dates are kept as the raw strings from the JSON; nothing in this class parses
     * or compares them.
     */
    @SerializedName("startDate")
    @DatabaseField(columnName = START_DATE)
    private String startDate;
    @SerializedName("endDate")
    @DatabaseField(columnName = END_DATE)
    private String endDate;

    /**
     * Only Builder.build calls this, and it passes its values by position, so the argument order
     * here and in build must match.
     */
    private Advertisement(int mobiAdId, String name, boolean active, int pageId, int domainId, String linkTo, String image,
                         String pages, String urlKey, int locationId, String startDate, String endDate) {
        this.mobiAdId = mobiAdId;
        this.name = name;
        this.active = active;
        this.pageId = pageId;
        this.linkTo = linkTo;
        this.image = image;
        this.pages = pages;
        this.urlKey = urlKey;
        this.locationId = locationId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * ORMLite needs a no-argument constructor to create the objects it reads from the table; until
     * they are filled, fields keep Java defaults (0, false, null).
     */
    public Advertisement() {}

    /**
     * Reads the superclass part first, then each field in exactly the order writeToParcel wrote
     * it; one mismatch would shift every later value into the wrong field. The boolean comes back
     * from a single byte, and any nonzero byte reads as true.
     */
    protected Advertisement(Parcel in) {
        super(in);
        mobiAdId = in.readInt();
        name = in.readString();
        active = in.readByte() != 0;
        pageId = in.readInt();
        linkTo = in.readString();
        image = in.readString();
        pages = in.readString();
        urlKey = in.readString();
        locationId = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
    }

    /**
     * This is the BaseModel id, which for an ad is its mobiAdId, so setId(7) and setMobiAdId(7)
     * have the same effect.
     */
    @Override
    public void setId(int value) {
        mobiAdId = value;
    }

    @Override
    public int getId() {
        return mobiAdId;
    }

    public void setMobiAdId(int mobiAdId) {
        this.mobiAdId = mobiAdId;
    }

    public int getMobiAdId() {
        return mobiAdId;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public int getPageId() {
        return pageId;
    }

    public String getLinkTo() {
        return linkTo;
    }

    public String getImage() {
        return image;
    }

    public String getPages() {
        return pages;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The order here is the wire format the Parcel constructor reads; active goes out as byte 1
     * for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mobiAdId);
        dest.writeString(name);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(pageId);
        dest.writeString(linkTo);
        dest.writeString(image);
        dest.writeString(pages);
        dest.writeString(urlKey);
        dest.writeInt(locationId);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild an Advertisement from a Parcel
     * and to make typed arrays of it.
     */
    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel in) {
            return new Advertisement(in);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };

    /**
     * Each setter stores one value and returns the same Builder, so calls can chain. Values never
     * set stay 0, false or null, and each build call creates a new Advertisement from the current
     * values.
     */
    public static class Builder {

        private int mobiAdId;
        private String name;
        private boolean active;
        private int pageId;
        private int domainId;
        private String linkTo;
        private String image;
        private String pages;
        private String urlKey;
        private int locationId;
        private String startDate;
        private String endDate;

        public Builder setMobiAdId(int mobiAdId) {
            this.mobiAdId = mobiAdId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder setPageId(int pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder setDomainId(int domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setLinkTo(String linkTo) {
            this.linkTo = linkTo;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setPages(String pages) {
            this.pages = pages;
            return this;
        }

        public Builder setUrlKey(String urlKey) {
            this.urlKey = urlKey;
            return this;
        }

        public Builder setLocationId(int locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Advertisement build() {
            return new Advertisement(mobiAdId, name, active, pageId, domainId, linkTo, image,
                    pages, urlKey, locationId, startDate, endDate);
        }
    }
}
