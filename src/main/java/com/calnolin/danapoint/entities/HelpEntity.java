/*
 * Immutable help topic (id, title and description text) carried between Android components as a
 * Parcel. It keeps Object equality, so two topics with the same id are still distinct to
 * collections.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpEntity implements Parcelable{

    private final int id;
    private final String title;
    private final String helpDescription;

    public HelpEntity(int id, String title, String helpDescription) {
        this.id = id;
        this.title = title;
        this.helpDescription = helpDescription;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHelpDescription() {
        return helpDescription;
    }

    /**
     * Reads id, title and helpDescription in the order writeToParcel writes them, so the two
     * methods must change together.
     */
    protected HelpEntity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        helpDescription = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(helpDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to recreate topics from a Parcel and to allocate arrays of them.
     */
    public static final Creator<HelpEntity> CREATOR = new Creator<HelpEntity>() {
        @Override
        public HelpEntity createFromParcel(Parcel in) {
            return new HelpEntity(in);
        }

        @Override
        public HelpEntity[] newArray(int size) {
            return new HelpEntity[size];
        }
    };

}
