/*
 * Maps one garden center both to an ORMLite table row and to a JSON object read by Gson, with one
 * string constant per column serving as the column name and, for most fields, also as the JSON
 * key. Gson and ORMLite fill the private fields by reflection after the no-argument constructor
 * runs, and the accessors only read or replace those fields, with no checks or conversion. The
 * images list comes only from JSON and has no column, while localImagePath and favorite have
 * columns but no JSON key constant, so they hold state that only the table keeps.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * A garden center of the site's directory, with its images linked through GardenCenterImage.
 */
@DatabaseTable
public class GardenCenter extends TimeStampableModel {

    /**
     * Each value is used as a DatabaseField columnName and, for most fields, also as a
     * SerializedName, so changing a string renames the table column and the expected JSON key
     * together; rows already stored under the old name and server data using it would no longer
     * map.
     */
    public static final String ACCOUNT_ID = "AccountID";
    public static final String GARDEN_CENTER_ID = "GardenCenterID";
    public static final String COMPANY = "Company";
    public static final String PHONE = "Phone";
    public static final String WEBSITE = "Website";
    public static final String CATEGORY_ID = "CategoryID";
    public static final String CATEGORY_NAME = "CategoryName";
    public static final String PARENT_CATEGORY_ID = "ParentCategoryID";
    public static final String DESCRIPTION = "Description";
    public static final String EMAIL = "Email";
    public static final String ALT_PHONE = "AltPhone";
    public static final String FAX = "Fax";
    public static final String TOLLFREE = "TollFree";
    public static final String MISC_1 = "Misc1";
    public static final String MISC_2 = "Misc2";
    public static final String MISC_3 = "Misc3";
    public static final String MISC_4 = "Misc4";
    public static final String MISC_5 = "Misc5";
    public static final String MISC_6 = "Misc6";
    public static final String MISC_7 = "Misc7";
    public static final String MISC_8 = "Misc8";
    public static final String MISC_9 = "Misc9";
    public static final String MISC_10 = "Misc10";
    public static final String MISC_11 = "Misc11";
    public static final String MISC_12 = "Misc12";
    public static final String MISC_13 = "Misc13";
    public static final String MISC_14 = "Misc14";
    public static final String MISC_15 = "Misc15";
    public static final String MISC_16 = "Misc16";
    public static final String MISC_17 = "Misc17";
    public static final String MISC_18 = "Misc18";
    public static final String MISC_19 = "Misc19";
    public static final String MISC_20 = "Misc20";
    public static final String MISC_21 = "Misc21";
    public static final String ADDRESS_1 = "Address1";
    public static final String ADDRESS_2 = "Address2";
    public static final String CITY = "City";
    public static final String STATE = "State";
    public static final String ZIP = "Zip";
    public static final String SORT_KEY = "SortKey";
    /**
     * IMAGE_LIST names the column for the raw imageList string, while IMAGES further down names
     * the JSON array mapped to the images list; they are separate fields and nothing here keeps
     * them in step.
     */
    public static final String IMAGE_LIST = "Image_List";
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String DISPLAY_ORDER = "DisplayOrder";
    /**
     * LOCAL_IMAGE_PATH and IS_FAVORITE are used only as column names; no SerializedName refers to
     * them.
     */
    public static final String LOCAL_IMAGE_PATH = "LocalImagePath";
    public static final String IS_FAVORITE = "Favorite";
    public static final String IMAGES = "Images";

    /**
     * Primitive int, so when the JSON lacks AccountID, Gson leaves it at 0, which cannot be told
     * apart from a real 0.
     */
    @DatabaseField(columnName = ACCOUNT_ID)
    @SerializedName(ACCOUNT_ID)
    private int accountId;

    /**
     * Primary key of the table, taken from the server's GardenCenterID rather than generated, so
     * saving two objects with the same value targets the same row, and an object parsed without
     * that key has id 0.
     */
    @DatabaseField(columnName = GARDEN_CENTER_ID, id = true)
    @SerializedName(GARDEN_CENTER_ID)
    private int gardenCenterId;

    @DatabaseField(columnName = COMPANY)
    @SerializedName(COMPANY)
    private String company;

    @DatabaseField(columnName = PHONE)
    @SerializedName(PHONE)
    private String phone;

    @DatabaseField(columnName = WEBSITE)
    @SerializedName(WEBSITE)
    private String website;

    /**
     * Kept as a String here, while Listing stores its CategoryID as an int, so comparing the two
     * needs a conversion.
     */
    @DatabaseField(columnName = CATEGORY_ID)
    @SerializedName(CATEGORY_ID)
    private String categoryId;

    @DatabaseField(columnName = CATEGORY_NAME)
    @SerializedName(CATEGORY_NAME)
    private String categoryName;

    @DatabaseField(columnName = PARENT_CATEGORY_ID)
    @SerializedName(PARENT_CATEGORY_ID)
    private String parentCategoryId;

    @DatabaseField(columnName = DESCRIPTION)
    @SerializedName(DESCRIPTION)
    private String description;

    @DatabaseField(columnName = EMAIL)
    @SerializedName(EMAIL)
    private String email;

    @DatabaseField(columnName = ALT_PHONE)
    @SerializedName(ALT_PHONE)
    private String altPhone;

    @DatabaseField(columnName = FAX)
    @SerializedName(FAX)
    private String fax;

    @DatabaseField(columnName = TOLLFREE)
    @SerializedName(TOLLFREE)
    private String tollFree;

    @DatabaseField(columnName = MISC_1)
    @SerializedName(MISC_1)
    private String misc1;

    @DatabaseField(columnName = MISC_2)
    @SerializedName(MISC_2)
    private String misc2;

    @DatabaseField(columnName = MISC_3)
    @SerializedName(MISC_3)
    private String misc3;

    @DatabaseField(columnName = MISC_4)
    @SerializedName(MISC_4)
    private String misc4;

    @DatabaseField(columnName = MISC_5)
    @SerializedName(MISC_5)
    private String misc5;

    @DatabaseField(columnName = MISC_6)
    @SerializedName(MISC_6)
    private String misc6;

    @DatabaseField(columnName = MISC_7)
    @SerializedName(MISC_7)
    private String misc7;

    @DatabaseField(columnName = MISC_8)
    @SerializedName(MISC_8)
    private String misc8;

    @DatabaseField(columnName = MISC_9)
    @SerializedName(MISC_9)
    private String misc9;

    @DatabaseField(columnName = MISC_10)
    @SerializedName(MISC_10)
    private String misc10;

    @DatabaseField(columnName = MISC_11)
    @SerializedName(MISC_11)
    private String misc11;

    @DatabaseField(columnName = MISC_12)
    @SerializedName(MISC_12)
    private String misc12;

    @DatabaseField(columnName = MISC_13)
    @SerializedName(MISC_13)
    private String misc13;

    @DatabaseField(columnName = MISC_14)
    @SerializedName(MISC_14)
    private String misc14;

    @DatabaseField(columnName = MISC_15)
    @SerializedName(MISC_15)
    private String misc15;

    @DatabaseField(columnName = MISC_16)
    @SerializedName(MISC_16)
    private String misc16;

    @DatabaseField(columnName = MISC_17)
    @SerializedName(MISC_17)
    private String misc17;

    @DatabaseField(columnName = MISC_18)
    @SerializedName(MISC_18)
    private String misc18;

    @DatabaseField(columnName = MISC_19)
    @SerializedName(MISC_19)
    private String misc19;

    @DatabaseField(columnName = MISC_20)
    @SerializedName(MISC_20)
    private String misc20;

    @DatabaseField(columnName = MISC_21)
    @SerializedName(MISC_21)
    private String misc21;

    @DatabaseField(columnName = ADDRESS_1)
    @SerializedName(ADDRESS_1)
    private String address1;

    @DatabaseField(columnName = ADDRESS_2)
    @SerializedName(ADDRESS_2)
    private String address2;

    @DatabaseField(columnName = CITY)
    @SerializedName(CITY)
    private String city;

    @DatabaseField(columnName = STATE)
    @SerializedName(STATE)
    private String state;

    @DatabaseField(columnName = ZIP)
    @SerializedName(ZIP)
    private String zip;

    /**
     * Stored as text, so any ordering by this column compares strings: "10" sorts before "9".
     */
    @DatabaseField(columnName = SORT_KEY)
    @SerializedName(SORT_KEY)
    private String sortKey;

    @DatabaseField(columnName = IMAGE_LIST)
    @SerializedName(IMAGE_LIST)
    private String imageList;

    /**
     * Latitude and longitude are primitive doubles, so a missing JSON value leaves 0.0, which
     * looks the same as a real coordinate at zero.
     */
    @DatabaseField(columnName = LATITUDE)
    @SerializedName(LATITUDE)
    private double latitude;

    @DatabaseField(columnName = LONGITUDE)
    @SerializedName(LONGITUDE)
    private double longitude;

    /**
     * A plain int; this class does not sort by it.
     */
    @DatabaseField(columnName = DISPLAY_ORDER)
    @SerializedName(DISPLAY_ORDER)
    private int displayOrder;

    /**
     * No SerializedName, so the LocalImagePath key constant never fills it from JSON; a parsed
     * object keeps whatever value it is given, and an ORMLite update of such an object writes that
     * value over any path already stored in the row.
     */
    @DatabaseField(columnName = LOCAL_IMAGE_PATH)
    private String localImagePath;

    /**
     * Same pattern as localImagePath: a flag stored in the Favorite column, false by default, with
     * no JSON key constant.
     */
    @DatabaseField(columnName = IS_FAVORITE)
    private boolean favorite;

    /**
     * Not a DatabaseField, so it is never written to this table; an object loaded from the
     * database has images null until a JSON parse or setImages fills it.
     */
    @SerializedName(IMAGES)
    private List<Image> images;

    /**
     * ORMLite needs a no-argument constructor to build objects from rows, and Gson uses it too, so
     * every field starts at its Java default before values are applied.
     */
    public GardenCenter() {
    }

    /**
     * The accessors from here on only read or replace fields; ORMLite and Gson work on the fields
     * directly, so renaming an accessor changes neither the table nor the JSON mapping.
     */
    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getGardenCenterId() {
        return gardenCenterId;
    }

    /**
     * Changes the primary key: a later ORMLite update or delete of this object acts on the row
     * with the new id, not the one it was loaded from.
     */
    public void setGardenCenterId(int gardenCenterId) {
        this.gardenCenterId = gardenCenterId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAltPhone() {
        return altPhone;
    }

    public void setAltPhone(String altPhone) {
        this.altPhone = altPhone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * The accessors are spelled Tollfree while the field is tollFree and the column is TollFree;
     * all three refer to the same value.
     */
    public String getTollfree() {
        return tollFree;
    }

    public void setTollfree(String tollFree) {
        this.tollFree = tollFree;
    }

    /**
     * Misc values are returned exactly as stored or parsed, with no splitting or trimming here.
     */
    public String getMisc1() {
        return misc1;
    }

    public void setMisc1(String misc1) {
        this.misc1 = misc1;
    }

    public String getMisc2() {
        return misc2;
    }

    public void setMisc2(String misc2) {
        this.misc2 = misc2;
    }

    public String getMisc3() {
        return misc3;
    }

    public void setMisc3(String misc3) {
        this.misc3 = misc3;
    }

    public String getMisc4() {
        return misc4;
    }

    public void setMisc4(String misc4) {
        this.misc4 = misc4;
    }

    public String getMisc5() {
        return misc5;
    }

    public void setMisc5(String misc5) {
        this.misc5 = misc5;
    }

    public String getMisc6() {
        return misc6;
    }

    public void setMisc6(String misc6) {
        this.misc6 = misc6;
    }

    public String getMisc7() {
        return misc7;
    }

    public void setMisc7(String misc7) {
        this.misc7 = misc7;
    }

    public String getMisc8() {
        return misc8;
    }

    public void setMisc8(String misc8) {
        this.misc8 = misc8;
    }

    public String getMisc9() {
        return misc9;
    }

    public void setMisc9(String misc9) {
        this.misc9 = misc9;
    }

    public String getMisc10() {
        return misc10;
    }

    public void setMisc10(String misc10) {
        this.misc10 = misc10;
    }

    public String getMisc11() {
        return misc11;
    }

    public void setMisc11(String misc11) {
        this.misc11 = misc11;
    }

    public String getMisc12() {
        return misc12;
    }

    public void setMisc12(String misc12) {
        this.misc12 = misc12;
    }

    public String getMisc13() {
        return misc13;
    }

    public void setMisc13(String misc13) {
        this.misc13 = misc13;
    }

    public String getMisc14() {
        return misc14;
    }

    public void setMisc14(String misc14) {
        this.misc14 = misc14;
    }

    public String getMisc15() {
        return misc15;
    }

    public void setMisc15(String misc15) {
        this.misc15 = misc15;
    }

    public String getMisc16() {
        return misc16;
    }

    public void setMisc16(String misc16) {
        this.misc16 = misc16;
    }

    public String getMisc18() {
        return misc18;
    }

    public void setMisc18(String misc18) {
        this.misc18 = misc18;
    }

    public String getMisc19() {
        return misc19;
    }

    public void setMisc19(String misc19) {
        this.misc19 = misc19;
    }

    public String getMisc20() {
        return misc20;
    }

    public void setMisc20(String misc20) {
        this.misc20 = misc20;
    }

    public String getMisc21() {
        return misc21;
    }

    public void setMisc21(String misc21) {
        this.misc21 = misc21;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * Returns the raw Image_List text unchanged; this class has no helper that splits it into
     * URLs.
     */
    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    /**
     * Reports the stored Favorite flag; nothing in this class derives it from server data.
     */
    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Returns the held list itself, so adding or removing items through the result changes this
     * object's list.
     */
    public List<Image> getImages() {
        return images;
    }

    /**
     * Stores the given reference as is, null included; later changes the caller makes to that list
     * show through getImages.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }
}
