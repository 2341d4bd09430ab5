/*
 * Holds one label and value pair attached to a listing. Gson reads it from JSON, and ORMLite
 * stores it in a table keyed by a database-generated id. The listing id, label and value together
 * form a unique combination, so one listing cannot hold the same label with the same value twice.
 * It can pass through a Parcel, with the superclass part written and read first, and can be
 * assembled through its Builder.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Amenity extends TimeStampableModel implements Parcelable, BaseModel {

    public static final String ID = "Id";
    public static final String LISTING_ID = "ListingID";
    public static final String FIELD_LABEL = "FieldLabel";
    public static final String FIELD_VALUE = "FieldValue";

    /**
     * generatedId means the database assigns this on insert, so a value set through the Builder or
     * setId is not used as the key of a new row.
     */
    @SerializedName(ID)
    @DatabaseField(columnName = ID, generatedId = true)
    private int id;
    /**
     * uniqueCombo on these three columns gives one unique constraint over listingId, fieldLabel
     * and fieldValue together. An insert that repeats all three fails, while a different value for
     * the same label is allowed.
     */
    @SerializedName(LISTING_ID)
    @DatabaseField(columnName = LISTING_ID, uniqueCombo = true)
    private int listingId;
    @SerializedName(FIELD_LABEL)
    @DatabaseField(columnName = FIELD_LABEL, uniqueCombo = true)
    private String fieldLabel;
    @SerializedName(FIELD_VALUE)
    @DatabaseField(columnName = FIELD_VALUE, uniqueCombo = true)
    private String fieldValue;

    public Amenity() {
    }

    private Amenity(int id, int listingId, String fieldLabel, String fieldValue) {
        this.id = id;
        this.listingId = listingId;
        this.fieldLabel = fieldLabel;
        this.fieldValue = fieldValue;
    }

    /**
     * The read order must mirror writeToParcel: the superclass part, then id, listingId,
     * fieldLabel and fieldValue.
     */
    protected Amenity(Parcel in) {
        super(in);
        id = in.readInt();
        listingId = in.readInt();
        fieldLabel = in.readString();
        fieldValue = in.readString();
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getListingId() {
        return listingId;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(listingId);
        dest.writeString(fieldLabel);
        dest.writeString(fieldValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this field to rebuild Amenity objects from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<Amenity> CREATOR = new Creator<Amenity>() {
        @Override
        public Amenity createFromParcel(Parcel in) {
            return new Amenity(in);
        }

        @Override
        public Amenity[] newArray(int size) {
            return new Amenity[size];
        }
    };

    /**
     * Chained setters collect the four arguments of the private constructor; any value not set
     * stays 0 or null.
     */
    public static class Builder {

        private int id;
        private int listingId;
        private String fieldLabel;
        private String fieldValue;

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setListingId(int listingId) {
            this.listingId = listingId;
            return this;
        }

        public Builder setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
            return this;
        }

        public Builder setFIeldLabel(String fieldLabel) {
            this.fieldLabel = fieldLabel;
            return this;
        }

        public Amenity build() {
            return new Amenity(id, listingId, fieldLabel, fieldValue);
        }
    }
}
