/*
 * Holds one content page of a page tree. Gson fills it from JSON through the @SerializedName keys,
 * ORMLite stores it through the @DatabaseField columns, and Android passes it between components
 * as a Parcelable. Each string constant is both the JSON key and the column name, so changing one
 * changes both the wire format and the table schema. A page points to its parent by ParentPageID
 * and can carry its children in subpages, which only Gson fills. Instances come from the Builder,
 * from the no-argument constructor the frameworks use, or from the Parcel constructor, whose read
 * order must match writeToParcel.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.models.repositories.ormlite.persisters.FontAwesomePersister;

import java.util.List;

/**
 * No tableName is given, so ORMLite derives the table name from the class name.
 */
@DatabaseTable
public class CMSPage extends TimeStampableModel implements Parcelable, BaseModel {

    /**
     * Gson matches these keys case-sensitively, so each one must match the incoming JSON exactly.
     * The casing varies on purpose: pageRedirect and pageType are lower camel case, while PageName
     * and SortOrder are capitalised.
     */
    public static final String PAGE_REDIRECT = "pageRedirect";
    public static final String RSS_TYPE = "rssType";
    public static final String RSS_LINK = "rssLink";
    public static final String ACTIVE = "active";
    public static final String BUTTON_IMAGE = "ButtonImage";
    public static final String PAGE_DATA = "PageData";
    public static final String HAS_CHILDREN = "HasChildren";
    public static final String PAGE_TYPE = "pageType";
    public static final String PAGE_NAME = "PageName";
    public static final String SORT_ORDER = "SortOrder";
    public static final String PARENT_PAGE_ID = "ParentPageID";
    public static final String PAGE_ID = "PageID";
    public static final String EXCERPT = "Excerpt";
    public static final String RESTRICTED = "restricted";
    public static final String IMAGE_CAPTION = "ImageCaption";
    public static final String FONT_AWESOME = "fontAwesome";
    public static final String BACKGROUND_IMAGE = "BackgroundImage";
    public static final String SUBPAGES = "SubPages";

    /**
     * Key of the parent page. This is the tree link that survives storage, because subpages has no
     * column.
     */
    @DatabaseField(columnName = PARENT_PAGE_ID)
    @SerializedName(PARENT_PAGE_ID)
    private int parentPageId;

    /**
     * Primary key of the table. BaseModel's getId and setId read and write this same field, so
     * setId or setPageId changes which row a later ORMLite update targets.
     */
    @DatabaseField(columnName = PAGE_ID, id = true)
    @SerializedName(PAGE_ID)
    private int pageId;

    @DatabaseField(columnName = SORT_ORDER)
    @SerializedName(SORT_ORDER)
    private int sortOrder;

    @DatabaseField(columnName = PAGE_NAME)
    @SerializedName(PAGE_NAME)
    private String pageName;

    @DatabaseField(columnName = PAGE_TYPE)
    @SerializedName(PAGE_TYPE)
    private int pageType;

    /**
     * Kept as the int the server sends rather than turned into a boolean, so values other than 0
     * and 1 are kept as they are.
     */
    @DatabaseField(columnName = HAS_CHILDREN)
    @SerializedName(HAS_CHILDREN)
    private int hasChildren;

    @DatabaseField(columnName = PAGE_DATA)
    @SerializedName(PAGE_DATA)
    private String pageData;

    @DatabaseField(columnName = BUTTON_IMAGE)
    @SerializedName(BUTTON_IMAGE)
    private String buttonImage;

    @DatabaseField(columnName = RSS_LINK)
    @SerializedName(RSS_LINK)
    private String rssLink;

    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;

    @DatabaseField(columnName = PAGE_REDIRECT)
    @SerializedName(PAGE_REDIRECT)
    private String pageRedirect;

    @DatabaseField(columnName = RSS_TYPE)
    @SerializedName(RSS_TYPE)
    private int rssType;

    @DatabaseField(columnName = BACKGROUND_IMAGE)
    @SerializedName(BACKGROUND_IMAGE)
    private String backgroundImage;

    /**
     * Mapped to and from its column by FontAwesomePersister rather than held as a foreign row.
     * Inside a parcel it is written as a nested Parcelable.
     */
    @DatabaseField(columnName = FONT_AWESOME, persisterClass = FontAwesomePersister.class)
    @SerializedName(FONT_AWESOME)
    private FontAwesome fontAwesome;

    @SerializedName(SUBPAGES)
    private List<CMSPage> subpages;

    @DatabaseField(columnName = IMAGE_CAPTION)
    @SerializedName(IMAGE_CAPTION)
    private String imageCaption;

    @DatabaseField(columnName = RESTRICTED)
    @SerializedName(RESTRICTED)
    private boolean restricted;

    /**
     * Has no columnName, so ORMLite names the column after the field (excerpt) while Gson reads
     * the Excerpt key. The Builder never sets it, so only Gson, the database, a parcel or
     * setExcerpt give it a value.
     */
    @DatabaseField
    @SerializedName(EXCERPT)
    private String excerpt;


    /**
     * Reached only through Builder.build. It takes every field except subpages and excerpt, which
     * therefore start as null.
     */
    private CMSPage(int parentPageId, int pageId, int sortOrder, String pageName, int pageType, int hasChildren, String pageData, String buttonImage, String rssLink, boolean active, String pageRedirect, int rssType, String backgroundImage, FontAwesome fontAwesome, String imageCaption, boolean restricted) {
        this.parentPageId = parentPageId;
        this.pageId = pageId;
        this.sortOrder = sortOrder;
        this.pageName = pageName;
        this.pageType = pageType;
        this.hasChildren = hasChildren;
        this.pageData = pageData;
        this.buttonImage = buttonImage;
        this.rssLink = rssLink;
        this.active = active;
        this.pageRedirect = pageRedirect;
        this.rssType = rssType;
        this.backgroundImage = backgroundImage;
        this.fontAwesome = fontAwesome;
        this.imageCaption = imageCaption;
        this.restricted = restricted;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setParentPageId(int parentPageId) {
        this.parentPageId = parentPageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setPageData(String pageData) {
        this.pageData = pageData;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public void setRssLink(String rssLink) {
        this.rssLink = rssLink;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPageRedirect(String pageRedirect) {
        this.pageRedirect = pageRedirect;
    }

    public void setRssType(int rssType) {
        this.rssType = rssType;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setFontAwesome(FontAwesome fontAwesome) {
        this.fontAwesome = fontAwesome;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }

    /**
     * The no-argument constructor ORMLite needs in order to create rows, and which Gson can use as
     * well.
     */
    public CMSPage(){}

    public int getParentPageId() {
        return parentPageId;
    }

    public int getPageId() {
        return pageId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getPageName() {
        return pageName;
    }

    public int getPageType() {
        return pageType;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public List<CMSPage> getSubpages() {
        return subpages;
    }

    public void setSubpages(List<CMSPage> subpages) {
        this.subpages = subpages;
    }

    public String getPageData() {
        return pageData;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public String getRssLink() {
        return rssLink;
    }

    public boolean isActive() {
        return active;
    }

    public String getPageRedirect() {
        return pageRedirect;
    }

    public int getRssType() {
        return rssType;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public FontAwesome getFontAwesome() {
        return fontAwesome;
    }

    public String getImageCaption() {
        return imageCaption;
    }


    /**
     * BaseModel access to the key. It writes the same field as setPageId.
     */
    @Override
    public void setId(int id) {
        this.pageId = id;
    }

    @Override
    public int getId() {
        return pageId;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public String getExcerpt() {
        return excerpt;
    }

    /**
     * Writes the inherited TimeStampableModel state first, then the page fields in a fixed order
     * that CMSPage(Parcel) reads back one for one. Adding, removing or reordering a write without
     * the matching read shifts every value read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.parentPageId);
        dest.writeInt(this.pageId);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.pageName);
        dest.writeInt(this.pageType);
        dest.writeInt(this.hasChildren);
        dest.writeString(this.pageData);
        dest.writeString(this.buttonImage);
        dest.writeString(this.rssLink);
        // Booleans go out as the int 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(this.active ? 1 : 0);
        dest.writeString(this.pageRedirect);
        dest.writeInt(this.rssType);
        dest.writeString(this.backgroundImage);
        // Written with flags 0 and read back with FontAwesome's class loader. A null icon is
        // written as null and read back as null.
        dest.writeParcelable(this.fontAwesome, 0);
        dest.writeString(this.imageCaption);
        dest.writeInt(this.restricted ? 1 : 0);
        dest.writeString(this.excerpt);
    }

    /**
     * Package-private so that CREATOR can call it. super(in) must run first because the parent's
     * state was written first.
     */
    CMSPage(Parcel in) {
        super(in);
        this.parentPageId = in.readInt();
        this.pageId = in.readInt();
        this.sortOrder = in.readInt();
        this.pageName = in.readString();
        this.pageType = in.readInt();
        this.hasChildren = in.readInt();
        this.pageData = in.readString();
        this.buttonImage = in.readString();
        this.rssLink = in.readString();
        this.active = in.readInt() == 1;
        this.pageRedirect = in.readString();
        this.rssType = in.readInt();
        this.backgroundImage = in.readString();
        this.fontAwesome = in.readParcelable(FontAwesome.class.getClassLoader());
        this.imageCaption = in.readString();
        this.restricted = in.readInt() == 1;
        this.excerpt = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when it rebuilds a CMSPage from a Parcel.
     */
    public static Creator<CMSPage> CREATOR = new Creator<CMSPage>() {
        @Override
        public CMSPage createFromParcel(Parcel source) {
            return new CMSPage(source);
        }

        @Override
        public CMSPage[] newArray(int size) {
            return new CMSPage[size];
        }
    };

    /**
     * 0 means none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Builder for creating a CMSPage instance
     */
    public static class Builder {

        /**
         * Unset values keep Java defaults. For example, build() after only setPageId(5) gives page
         * 5 with parent 0, active false and restricted false.
         */
        private int parentPageId;
        private int pageId;
        private int sortOrder;
        private String pageName;
        private int pageType;
        private int hasChildren;
        private String pageData;
        private String buttonImage;
        private String rssLink;
        private boolean active;
        private String pageRedirect;
        private int rssType;
        private String backgroundImage;
        private FontAwesome fontAwesome;
        private String imageCaption;
        private boolean restricted;

        public Builder setParentPageId(int parentPageId) {
            this.parentPageId = parentPageId;
            return this;
        }

        public Builder setPageId(int pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder setPageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder setHasChildren(int hasChildren) {
            this.hasChildren = hasChildren;
            return this;
        }

        public Builder setPageData(String pageData) {
            this.pageData = pageData;
            return this;
        }

        public Builder setButtonImage(String buttonImage) {
            this.buttonImage = buttonImage;
            return this;
        }

        public Builder setRssLink(String rssLink) {
            this.rssLink = rssLink;
            return this;
        }

        public Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder setPageRedirect(String pageRedirect) {
            this.pageRedirect = pageRedirect;
            return this;
        }

        public Builder setRssType(int rssType) {
            this.rssType = rssType;
            return this;
        }

        public Builder setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        public Builder setFontAwesome(FontAwesome fontAwesome) {
            this.fontAwesome = fontAwesome;
            return this;
        }

        public Builder setImageCaption(String imageCaption) {
            this.imageCaption = imageCaption;
            return this;
        }

        public Builder setRestricted(boolean restricted) {
            this.restricted = restricted;
            return this;
        }

        /**
         * Copies the current values into a new CMSPage on each call, so one Builder can produce
         * several pages. Excerpt and subpages are not part of the Builder and stay null.
         */
        public CMSPage build() {
            return new CMSPage(
                    parentPageId,
                    pageId,
                    sortOrder,
                    pageName,
                    pageType,
                    hasChildren,
                    pageData,
                    buttonImage,
                    rssLink,
                    active,
                    pageRedirect,
                    rssType,
                    backgroundImage,
                    fontAwesome,
                    imageCaption,
                    restricted);
        }
    }
}
