/*
 * A category that OrmLite stores, Gson reads from JSON under the same key names as its columns,
 * and Android passes in a Parcel. The category id is both the primary key and the id behind getId
 * and setId. writeToParcel writes the superclass's fields first, then the id, name, image URL and
 * FontAwesome value. The Parcel constructor reads them in exactly that order, so the two must
 * change together.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.models.repositories.ormlite.persisters.FontAwesomePersister;

@DatabaseTable
public class Category extends TimeStampableModel implements Parcelable, BaseModel {

    public static final String CATEGORY_ID = "CategoryID";
    public static final String CATEGORY_NAME = "CategoryName";
    public static final String IMAGE_URL = "ImageUrl";
    public static final String FONT_AWESOME = "fontAwesome";

    /**
     * The primary key comes from the data rather than being generated, so two categories with the
     * same id address one row.
     */
    @DatabaseField(columnName = CATEGORY_ID, id = true)
    @SerializedName(CATEGORY_ID)
    private int categoryId;

    @DatabaseField(columnName = CATEGORY_NAME)
    @SerializedName(CATEGORY_NAME)
    private String categoryName;

    @DatabaseField(columnName = IMAGE_URL)
    @SerializedName(IMAGE_URL)
    private String imageUrl;

    /**
     * OrmLite converts this value to and from its column with FontAwesomePersister instead of a
     * built-in type.
     */
    @DatabaseField(columnName = FONT_AWESOME, persisterClass = FontAwesomePersister.class)
    @SerializedName(FONT_AWESOME)
    private FontAwesome fontAwesome;

    /**
     * OrmLite needs a no-argument constructor to create objects from rows.
     */
    public Category() {
    }

    protected Category(Parcel in) {
        // The superclass's fields come first because writeToParcel writes them first.
        super(in);
        categoryId = in.readInt();
        categoryName = in.readString();
        imageUrl = in.readString();
        // FontAwesome's class loader lets the Parcel find that class when rebuilding the value.
        fontAwesome = in.readParcelable(FontAwesome.class.getClassLoader());
    }

    @Override
    public void setId(int id) {
        this.categoryId = id;
    }

    @Override
    public int getId() {
        return categoryId;
    }

    public String getName() {
        return categoryName;
    }

    public void setName(String name) {
        this.categoryName = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public FontAwesome getFontAwesome() {
        return fontAwesome;
    }

    public void setFontAwesome(FontAwesome fontAwesome) {
        this.fontAwesome = fontAwesome;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeString(imageUrl);
        dest.writeParcelable(fontAwesome, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
