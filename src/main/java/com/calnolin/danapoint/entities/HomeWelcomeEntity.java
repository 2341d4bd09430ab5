/*
 * Entry holding an id, a name, an RSS link and an image path, carried between Android components
 * as a Parcel; its Parcel layout matches HomeBottomEntity. id is not declared final, but nothing
 * in the class reassigns it after construction. There is no equals override, so equality is by
 * reference.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeWelcomeEntity implements Parcelable{

    private int id;
    private final String name;
    private final String rssLink;
    private final String imagePath;

    public HomeWelcomeEntity(int id, String name, String rssLink, String imagePath) {
        this.id = id;
        this.name = name;
        this.rssLink = rssLink;
        this.imagePath = imagePath;
    }

    /**
     * Reads an int id, then name, rssLink and imagePath, in the same order writeToParcel writes
     * them.
     */
    protected HomeWelcomeEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        rssLink = in.readString();
        imagePath = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRssLink() {
        return rssLink;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(rssLink);
        dest.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild entries from a Parcel and to allocate arrays of them.
     */
    public static final Creator<HomeWelcomeEntity> CREATOR = new Creator<HomeWelcomeEntity>() {
        @Override
        public HomeWelcomeEntity createFromParcel(Parcel in) {
            return new HomeWelcomeEntity(in);
        }

        @Override
        public HomeWelcomeEntity[] newArray(int size) {
            return new HomeWelcomeEntity[size];
        }
    };

}
