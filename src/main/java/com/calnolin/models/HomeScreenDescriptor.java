/*
 * Holds one home-screen entry with a name, an image, a group, and a page id, page type, rss type
 * and children flag. Gson reads it from JSON and ORMLite stores it with pageID as the primary key.
 * Each row refers to an AppDescriptor through a foreign-key column; that link is set in code, not
 * read from JSON. Unlike the other models here, it is neither Parcelable nor a BaseModel.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class HomeScreenDescriptor {

    public static final String NAME = "name";
    public static final String IMAGE = "image";
    public static final String PAGE_ID = "pageID";
    public static final String GROUP = "Group";
    public static final String PAGE_TYPE = "pageType";
    public static final String RSS_TYPE = "rssType";
    public static final String HAS_CHILDREN = "HasChildren";
    public static final String APP_DESCRIPTOR = "AppDescriptorId";

    @DatabaseField(columnName = NAME)
    @SerializedName(NAME)
    private String name;

    @DatabaseField(columnName = IMAGE)
    @SerializedName(IMAGE)
    private String image;

    /**
     * Primary key, so a given page id can appear at most once in this table. Its JSON key is
     * pageID, whereas CMSPage uses PageID.
     */
    @DatabaseField(columnName = PAGE_ID, id = true)
    @SerializedName(PAGE_ID)
    private int pageId;

    @DatabaseField(columnName = GROUP)
    @SerializedName(GROUP)
    private String group;

    @DatabaseField(columnName = PAGE_TYPE)
    @SerializedName(PAGE_TYPE)
    private int pageType;

    @DatabaseField(columnName = RSS_TYPE)
    @SerializedName(RSS_TYPE)
    private int rssType;

    /**
     * Kept as a raw int, the same way CMSPage keeps HasChildren.
     */
    @DatabaseField(columnName = HAS_CHILDREN)
    @SerializedName(HAS_CHILDREN)
    private int hasChildren;

    /**
     * Stored as the referenced AppDescriptor's Id value in the column AppDescriptorId. By default
     * ORMLite fills only that key when it loads a row. Because the field is transient, Gson skips
     * it, so it must be set with setAppDescriptor before saving if the link is wanted.
     */
    @DatabaseField(columnName = APP_DESCRIPTOR, foreign = true, foreignColumnName = "Id")
    private transient AppDescriptor appDescriptor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getRssType() {
        return rssType;
    }

    public void setRssType(int rssType) {
        this.rssType = rssType;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }


    public AppDescriptor getAppDescriptor() {
        return appDescriptor;
    }

    public void setAppDescriptor(AppDescriptor appDescriptor) {
        this.appDescriptor = appDescriptor;
    }
}
