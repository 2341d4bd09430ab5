/*
 * Holds one banner entry: title, image URL, description, link, sort order and image index. Gson
 * parses it from JSON, and ORMLite stores it in a table keyed by the supplied ID. It implements
 * BaseModel so generic code can get and set that ID, and it can be sent through a Parcel or built
 * with the nested Builder. Parceling writes the superclass part, then the three ints, then the
 * five strings. That order differs from the field declarations, and the Parcel constructor reads
 * in the same order.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Banner extends TimeStampableModel implements Parcelable, BaseModel {

    public static final String ID = "ID";
    public static final String IMAGE_INDEX = "ImageIndex";
    public static final String TITLE = "Title";
    public static final String IMAGE_URL = "ImageUrl";
    public static final String SORT_ORDER = "SortOrder";
    public static final String DESCRIPTION = "Description";
    public static final String LINK = "Link";
    public static final String PAGES = "Pages";

    @SerializedName(IMAGE_INDEX)
    @DatabaseField(columnName = IMAGE_INDEX)
    private int imageIndex;
    /**
     * id = true makes this the primary key, taken from the object itself and not generated, so the
     * ID in the JSON decides which row a banner maps to.
     */
    @DatabaseField(columnName = ID, id = true)
    @SerializedName(ID)
    private int id;
    @SerializedName(TITLE)
    @DatabaseField(columnName = TITLE)
    private String title;
    @SerializedName(IMAGE_URL)
    @DatabaseField(columnName = IMAGE_URL)
    private String imageUrl;
    /**
     * Kept as given; nothing in this class sorts by it.
     */
    @SerializedName(SORT_ORDER)
    @DatabaseField(columnName = SORT_ORDER)
    private int sortOrder;
    @SerializedName(DESCRIPTION)
    @DatabaseField(columnName = DESCRIPTION)
    private String description;
    @SerializedName(LINK)
    @DatabaseField(columnName = LINK)
    private String link;
    /**
     * Kept as one raw string; this class does not split or interpret it.
     */
    @SerializedName(PAGES)
    @DatabaseField(columnName = PAGES)
    private String pages;

    public Banner() {
    }

    /**
     * Only Builder.build calls this. The argument list starts with imageIndex before id, so
     * swapping those two ints at a call site would still compile but mix them up.
     */
    private Banner(int imageIndex, int id, String title, String imageUrl, int sortOrder,
                   String description, String link, String pages) {
        this.imageIndex = imageIndex;
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.sortOrder = sortOrder;
        this.description = description;
        this.link = link;
        this.pages = pages;
    }

    /**
     * Package-private, reached through CREATOR. Reads id, imageIndex and sortOrder, then title,
     * imageUrl, description, link and pages, exactly as writeToParcel wrote them; changing one
     * order without the other misassigns every later value. For example, writing id 5, imageIndex
     * 2 and sortOrder 1 reads back as id 5, imageIndex 2 and sortOrder 1.
     */
    Banner(Parcel in) {
        super(in);
        id = in.readInt();
        imageIndex = in.readInt();
        sortOrder = in.readInt();
        title = in.readString();
        imageUrl = in.readString();
        description = in.readString();
        link = in.readString();
        pages = in.readString();
    }

    /**
     * Writes the superclass part first, because the Parcel constructor calls super(in) before
     * reading these fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(imageIndex);
        dest.writeInt(sortOrder);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(description);
        dest.writeString(link);
        dest.writeString(pages);
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getPages() {
        return pages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static field to recreate Banner objects from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @SuppressWarnings("unchecked")
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    /**
     * Every setter returns the Builder for chaining. build passes the collected values in
     * constructor order and can be called more than once, giving a new Banner each time.
     */
    public static class Builder {

        private int imageIndex;
        private int id;
        private String title;
        private String imageUrl;

        private int sortOrder;
        private String description;
        private String link;
        private String pages;

        public Builder setImageIndex(int imageIndex) {
            this.imageIndex = imageIndex;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setPages(String pages) {
            this.pages = pages;
            return this;
        }

        public Banner build() {
            return new Banner(imageIndex, id, title, imageUrl, sortOrder, description, link, pages);
        }
    }
}
