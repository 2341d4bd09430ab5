/*
 * Holds one image URL as an ORMLite row with a locally generated id, and passes both values
 * through an Android Parcel in a fixed order.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One image of a listing or a garden center, linked to its owner through ListingImage or
 * GardenCenterImage.
 */
@DatabaseTable
public class Image implements Parcelable {

    public static final String ID = "Id";
    public static final String IMAGE_URL = "ImageUrl";

    /**
     * Generated by ORMLite on insert, so it is 0 until the object has been created in the table;
     * it has no JSON key.
     */
    @DatabaseField(columnName = ID, generatedId = true)
    private int id;

    @DatabaseField(columnName = IMAGE_URL)
    @SerializedName(IMAGE_URL)
    private String imageUrl;

    public Image() {
    }

    /**
     * Reads id then imageUrl, the same order writeToParcel writes them; swapping either side alone
     * would misread the parcel.
     */
    protected Image(Parcel in) {
        id = in.readInt();
        imageUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
