/*
 * Describes a device by its push token, platform, version and application id, stored as a
 * generated-id row, read from JSON via Gson and passed as a Parcelable. Parceling writes id,
 * token, platform, version and applicationId in that order, and the Parcel constructor reads them
 * back the same way. equals and hashCode cover the same five fields.
 */
package com.calnolin.android.messagessdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.android.messagessdk.utils.ObjectUtils;

/**
 * Representation of a mobile device with the application
 */
@DatabaseTable
@SuppressWarnings("unused")
public class Device implements Parcelable {

    public static final String ID = "Id";
    public static final String TOKEN = "Token";
    public static final String PLATFORM = "Platform";
    public static final String VERSION = "Version";
    public static final String APPLICATION_ID = "ApplicationId";

    /** The device local id */
    @DatabaseField(columnName = ID, generatedId = true)
    @SerializedName(ID)
    private int id;

    /** The device push notification token */
    @DatabaseField(columnName = TOKEN)
    @SerializedName(TOKEN)
    private String token;

    /** The device platform */
    @DatabaseField(columnName = PLATFORM)
    @SerializedName(PLATFORM)
    private String platform;

    /** The device version */
    @DatabaseField(columnName = VERSION)
    @SerializedName(VERSION)
    private String version;

    /** The application id */
    @DatabaseField(columnName = APPLICATION_ID)
    @SerializedName(APPLICATION_ID)
    private int applicationId;

    /**
     * No-argument constructor, which ORMLite uses to create instances before filling in their
     * fields from a row.
     */
    public Device() {
    }

    /**
     * Constructor
     *
     * @param token the device push notification token
     * @param platform the device platform
     * @param version the device version
     * @param applicationId the application id
     */
    public Device(String token, String platform, String version, int applicationId) {
        // This constructor takes no id parameter. The id column is generatedId, so the database
        // supplies the key when the row is created.
        this.id = id;
        this.token = token;
        this.platform = platform;
        this.version = version;
        this.applicationId = applicationId;
    }

    /**
     * Must read in writeToParcel order; any added field has to go at the same position on both
     * sides.
     */
    protected Device(Parcel in) {
        id = in.readInt();
        token = in.readString();
        platform = in.readString();
        version = in.readString();
        applicationId = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public int getApplicationId() {
        return applicationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(token);
        dest.writeString(platform);
        dest.writeString(version);
        dest.writeInt(applicationId);
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-Device argument returns false before the identity check runs.
        if (obj == null || !(obj instanceof Device)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        Device otherDevice = (Device) obj;
        // The id is compared with ==, while token, platform, version and applicationId go through
        // ObjectUtils.equals.
        return this.id == otherDevice.id
                && ObjectUtils.equals(this.token, otherDevice.token)
                && ObjectUtils.equals(this.platform, otherDevice.platform)
                && ObjectUtils.equals(this.version, otherDevice.version)
                && ObjectUtils.equals(this.applicationId, otherDevice.applicationId);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with 1 and folds in each field in the order equals compares them, so
        // devices that compare equal share a hash.
        int hashCode = 1;
        hashCode = ObjectUtils.hash(hashCode, this.id);
        hashCode = ObjectUtils.hash(hashCode, this.token);
        hashCode = ObjectUtils.hash(hashCode, this.platform);
        hashCode = ObjectUtils.hash(hashCode, this.version);
        hashCode = ObjectUtils.hash(hashCode, this.applicationId);

        return hashCode;
    }

    /**
     * Public static CREATOR through which Android rebuilds a Device from a Parcel or allocates
     * typed arrays.
     */
    public static final Parcelable.Creator<Device> CREATOR
            = new Parcelable.Creator<Device>() {
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
