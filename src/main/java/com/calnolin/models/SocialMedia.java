/*
 * Holds one social-media entry: a link, an image URL and a sort position. Gson reads it from JSON,
 * ORMLite stores it with ID as the primary key, and Android parcels it after the
 * TimeStampableModel state. Every field can be changed through its setter, and the Parcel
 * constructor must read the fields in the order writeToParcel writes them.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class SocialMedia extends TimeStampableModel implements Parcelable, BaseModel {

    public static final String ID = "ID";
    public static final String LINK = "link";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SORT_ORDER = "sortOrder";

    /**
     * The key comes from the JSON; it is not generated. setId therefore changes which row a later
     * update targets.
     */
    @DatabaseField(columnName = ID, id = true)
    @SerializedName(ID)
    private int id;

    @DatabaseField(columnName = LINK)
    @SerializedName(LINK)
    private String link;

    @DatabaseField(columnName = IMAGE_URL)
    @SerializedName(IMAGE_URL)
    private String imageUrl;

    /**
     * The key here is sortOrder in lower camel case, while CMSPage uses SortOrder. Each must match
     * its own JSON exactly.
     */
    @DatabaseField(columnName = SORT_ORDER)
    @SerializedName(SORT_ORDER)
    private int sortOrder;

    public SocialMedia() {
    }

    /**
     * super(in) must run first because writeToParcel writes the parent's state before the four
     * fields read here.
     */
    protected SocialMedia(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.link = in.readString();
        this.imageUrl = in.readString();
        this.sortOrder = in.readInt();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * The parent's state goes first, then id, link, imageUrl and sortOrder. This is the same order
     * SocialMedia(Parcel) reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.link);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.sortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SocialMedia> CREATOR = new Creator<SocialMedia>() {
        @Override
        public SocialMedia createFromParcel(Parcel source) {
            return new SocialMedia(source);
        }

        @Override
        public SocialMedia[] newArray(int size) {
            return new SocialMedia[size];
        }
    };
}
