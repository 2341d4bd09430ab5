/*
 * Holds a channel's id, owning application id and name, mapped to database columns and JSON keys
 * and passed between components as a Parcelable. Its id is a plain primary key rather than a
 * generated one, so its value must come from the caller or from the parsed data.
 */
package com.calnolin.android.messagessdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

@SuppressWarnings("unused")
public class Channel implements Parcelable {

    public static final String ID = "Id";
    public static final String APPLICATION_ID = "ApplicationId";
    public static final String NAME = "Name";

    @DatabaseField(columnName = ID, id = true)
    @SerializedName(ID)
    private int id;

    @DatabaseField(columnName = APPLICATION_ID)
    @SerializedName(APPLICATION_ID)
    private int applicationId;

    @DatabaseField(columnName = NAME)
    @SerializedName(NAME)
    private String name;

    public Channel() {
    }

    public Channel(int id, int applicationId, String name) {
        this.id = id;
        this.applicationId = applicationId;
        this.name = name;
    }

    /**
     * Reads id, applicationId and name in the same order that writeToParcel writes them.
     */
    protected Channel(Parcel in) {
        id = in.readInt();
        applicationId = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(applicationId);
        dest.writeString(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass, so an instance of a subclass never equals a plain Channel.
        if (o == null || getClass() != o.getClass()) return false;

        Channel channel = (Channel) o;

        if (id != channel.id) return false;
        if (applicationId != channel.applicationId) return false;
        // A null name matches only another null name.
        return name != null ? name.equals(channel.name) : channel.name == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold. For id 2, applicationId 5 and a null name, the result
        // starts at 2, becomes 31*2+5 = 67, then 31*67+0 = 2077.
        int result = id;
        result = 31 * result + applicationId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Channel{" +
                "id=" + id +
                ", applicationId=" + applicationId +
                ", name='" + name + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds a Channel from a Parcel through this public static CREATOR, which delegates
     * to the Parcel constructor.
     */
    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };
}
