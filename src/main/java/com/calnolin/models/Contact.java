/*
 * Holds one contact record. Gson fills it from JSON, ORMLite stores it with ContactID as the
 * primary key, and Android passes it between components as a Parcelable. Apart from the
 * frameworks, values come in only through the Parcel constructor, and the class offers getters but
 * no per-field setters.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Contact extends TimeStampableModel implements Parcelable, BaseModel {

    /**
     * These keys are capitalised (Active, not active as in CMSPage). Gson and the column mapping
     * both need each key to match exactly.
     */
    public static final String CONTACT_ID = "ContactID";
    public static final String ACCOUNT_ID = "AccountID";
    public static final String FIRST_NAME = "FirstName";
    public static final String LAST_NAME = "LastName";
    public static final String COMPANY = "Company";
    public static final String DESCRIPTION = "Description";
    public static final String ACTIVE = "Active";
    public static final String FEATURED = "Featured";
    public static final String CREATED_DATE = "CreatedDate";
    public static final String IMAGE_LIST = "Image_List";
    public static final String FULL_NAME = "FullName";
    public static final String TITLE = "Title";

    /**
     * Primary key, taken from the JSON rather than generated. getId returns it.
     */
    @DatabaseField(columnName = CONTACT_ID, id = true)
    @SerializedName(CONTACT_ID)
    private int contactId;

    @DatabaseField(columnName = ACCOUNT_ID)
    @SerializedName(ACCOUNT_ID)
    private int accountId;

    @DatabaseField(columnName = FIRST_NAME)
    @SerializedName(FIRST_NAME)
    private String firstName;

    @DatabaseField(columnName = LAST_NAME)
    @SerializedName(LAST_NAME)
    private String lastName;

    @DatabaseField(columnName = COMPANY)
    @SerializedName(COMPANY)
    private String company;

    @DatabaseField(columnName = DESCRIPTION)
    @SerializedName(DESCRIPTION)
    private String description;

    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;

    @DatabaseField(columnName = FEATURED)
    @SerializedName(FEATURED)
    private boolean featured;

    /**
     * Kept as the raw string from the JSON. Nothing here parses it into a date.
     */
    @DatabaseField(columnName = CREATED_DATE)
    @SerializedName(CREATED_DATE)
    private String createdDate;

    /**
     * Kept as the raw Image_List string. Nothing here splits it into separate images.
     */
    @DatabaseField(columnName = IMAGE_LIST)
    @SerializedName(IMAGE_LIST)
    private String imageList;

    @DatabaseField(columnName = FULL_NAME)
    @SerializedName(FULL_NAME)
    private String fullName;

    @DatabaseField(columnName = TITLE)
    @SerializedName(TITLE)
    private String title;

    @Override
    public void setId(int id) { }

    public Contact() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A change to one method
     * needs the same change in the other.
     */
    protected Contact(Parcel in) {
        this.contactId = in.readInt();
        this.accountId = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.company = in.readString();
        this.description = in.readString();
        // Booleans travel as single bytes here, not ints as in CMSPage. Any non-zero byte reads as
        // true, so these reads must stay paired with the writeByte calls in writeToParcel.
        this.active = in.readByte() != 0;
        this.featured = in.readByte() != 0;
        this.createdDate = in.readString();
        this.imageList = in.readString();
        this.fullName = in.readString();
        this.title = in.readString();
    }

    public int getContactId() {
        return contactId;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompany() {
        return company;
    }

    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isFeatured() {
        return featured;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getImageList() {
        return imageList;
    }

    public String getFullName() {
        return fullName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Writes the fields one for one in the order Contact(Parcel) reads them, with each boolean as
     * the byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.contactId);
        dest.writeInt(this.accountId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.company);
        dest.writeString(this.description);
        dest.writeByte((byte) (this.active ? 1 : 0));
        dest.writeByte((byte) (this.featured ? 1 : 0));
        dest.writeString(this.createdDate);
        dest.writeString(this.imageList);
        dest.writeString(this.fullName);
        dest.writeString(this.title);
    }

    @Override
    public int getId() {
        return contactId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a Contact from a Parcel.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
