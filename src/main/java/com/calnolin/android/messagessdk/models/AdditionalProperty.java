/*
 * Models a name-value pair attached to a push message, stored as its own ORMLite table row, read
 * from JSON through Gson and passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must agree on field order, and equals and hashCode both cover id,
 * name and value, so equal properties also hash alike.
 */
package com.calnolin.android.messagessdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.android.messagessdk.utils.ObjectUtils;

/**
 * Representation of an additional property present in a push notification
 */
@DatabaseTable
@SuppressWarnings("unused")
public class AdditionalProperty implements Parcelable {

    /**
     * Column and JSON key of the generated primary key; the join table linking messages to
     * properties also names this column as its foreign target.
     */
    public static final String ID = "Id";
    /** Name of the additional property */
    public static final String NAME = "Name";
    public static final String VALUE = "Value";
    public static final String ACTION_TITLE = "ActionTitle";
    public static final String ACTION_URL = "ActionURL";

    @SuppressWarnings("unused")
    @DatabaseField(columnName = ID, generatedId = true)
    @SerializedName(ID)
    private int id;

    /** Name of the additional property */
    @DatabaseField(columnName = NAME)
    @SerializedName(NAME)
    private String name;
    /** The value of the additional property */
    @DatabaseField(columnName = VALUE)
    @SerializedName(VALUE)
    private String value;
    /**
     * Constructor
     *
     * @param id the id of the property
     * @param name the name of the property
     * @param value the value of the property
     */
    public AdditionalProperty(int id, String name, String value) {
        this.name = name;
        this.value = value;
        this.id = id;
    }

    public AdditionalProperty() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, value, then id. Changing
     * one side alone shifts every later value.
     */
    protected AdditionalProperty(Parcel in) {
        name = in.readString();
        value = in.readString();
        id = in.readInt();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeInt(id);
    }

    @Override
    public int hashCode() {
        // Starts from 105 and folds in id, name and value, the same fields that equals compares.
        int hashCode = 105;
        hashCode = ObjectUtils.hash(hashCode, id);
        hashCode = ObjectUtils.hash(hashCode, name);
        hashCode = ObjectUtils.hash(hashCode, value);

        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AdditionalProperty) {
            AdditionalProperty other = (AdditionalProperty) obj;
            // Two properties match only when their ids are equal and both strings are equal, with
            // two null strings counted as equal.
            return id == other.id
                    && (name == null ? other.name == null : name.equals(other.name))
                    && (value == null ? other.value == null : value.equals(other.value));
        }

        return false;
    }

    public static final Parcelable.Creator<AdditionalProperty> CREATOR
            = new Parcelable.Creator<AdditionalProperty>() {
        public AdditionalProperty createFromParcel(Parcel in) {
            return new AdditionalProperty(in);
        }

        public AdditionalProperty[] newArray(int size) {
            return new AdditionalProperty[size];
        }
    };
}
