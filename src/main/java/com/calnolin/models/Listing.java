/*
 * Holds one directory listing as an ORMLite row, a Gson-parsed JSON object and an Android
 * Parcelable at once. Most column-name constants serve both as the table column and as the JSON
 * key, so one string ties the stored row to the server field. Image URLs are derived on demand:
 * getImage and getImageList(int) pass the raw imageList string through splitImageList, which
 * yields a trimmed, non-blank list. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, starting with the superclass part, and CREATOR rebuilds a
 * Listing through that constructor. The categories and images lists travel in JSON and in parcels
 * but have no table column.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.models.annotations.ImageSize;

import java.util.ArrayList;
import java.util.List;

/**
 * A place or business of the site's directory, one row per category it is filed under. Its opening
 * hours are in Misc1 (Sunday) to Misc7 (Saturday), lines split by "|"; Image_List holds its image
 * URLs, split by "|".
 */
@DatabaseTable
public class Listing extends TimeStampableModel implements Parcelable, BaseModel {

    /**
     * ID is a column only, backing the locally generated key; most constants after it name columns
     * that also act as JSON keys, so changing a value renames both and stops old rows and server
     * data from mapping.
     */
    public static final String ID = "Id";
    public static final String ACCOUNT_ID = "AccountID";
    public static final String LISTING_ID = "ListingID";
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
    /**
     * FEATURED, like ACTIVE and SPONSORED below, maps to a boolean field that stays false when the
     * key is absent.
     */
    public static final String FEATURED = "Featured";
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
    public static final String MISC_22 = "Misc22";
    public static final String MISC_23 = "Misc23";
    public static final String MISC_24 = "Misc24";
    public static final String MISC_25 = "Misc25";
    public static final String MISC_26 = "Misc26";
    public static final String MISC_27 = "Misc27";
    public static final String MISC_28 = "Misc28";
    public static final String MISC_29 = "Misc29";
    public static final String MISC_30 = "Misc30";
    public static final String MISC_31 = "Misc31";
    public static final String MISC_32 = "Misc32";
    public static final String MISC_33 = "Misc33";
    public static final String MISC_34 = "Misc34";
    public static final String MISC_35 = "Misc35";
    public static final String MISC_36 = "Misc36";
    public static final String MISC_37 = "Misc37";
    public static final String MISC_38 = "Misc38";
    public static final String MISC_39 = "Misc39";
    public static final String MISC_40 = "Misc40";
    public static final String MISC_41 = "Misc41";
    public static final String MISC_42 = "Misc42";
    public static final String MISC_43 = "Misc43";
    public static final String MISC_44 = "Misc44";
    public static final String MISC_45 = "Misc45";
    public static final String ADDRESS_1 = "Address1";
    public static final String ADDRESS_2 = "Address2";
    public static final String CITY = "City";
    public static final String STATE = "State";
    public static final String ZIP = "Zip";
    public static final String SORT_KEY = "SortKey";
    /**
     * IMAGE_LIST and LOGO_LIST name raw text columns; only IMAGE_LIST is parsed, by
     * splitImageList.
     */
    public static final String IMAGE_LIST = "Image_List";
    public static final String LOGO_LIST = "Logo_List";
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String DISPLAY_ORDER = "DisplayOrder";
    /**
     * LOCAL_IMAGE_PATH and FAVORITE name columns only; no SerializedName uses them, so they carry
     * state that only the table and parcels keep.
     */
    public static final String LOCAL_IMAGE_PATH = "LocalImagePath";
    public static final String FAVORITE = "Favorite";
    public static final String SUBCATEGORY_NAME = "SubCategoryName";
    public static final String SUBCATEGORY_ID = "SubCategoryID";
    public static final String REGION_NAME = "RegionName";
    public static final String REGION_ID = "RegionID";
    public static final String UNIQUE_ID = "UniqueID";
    public static final String SUB_SUB_CATEGORY_ID = "SubSubCategoryID";
    public static final String SUB_SUB_CATEGORY_NAME = "SubSubCategoryName";
    public static final String ACTIVE = "Active";
    public static final String RANK_ID = "RankID";
    public static final String DATE_CREATED = "DateCreated";
    public static final String SPONSORED = "Sponsored";
    /**
     * CATEGORIES and IMAGES name JSON arrays only; their fields have no DatabaseField and so no
     * column.
     */
    public static final String CATEGORIES = "Categories";
    public static final String IMAGES = "Images";

    /**
     * Local primary key, assigned by ORMLite on insert and 0 before that; it is separate from the
     * server's listingId, which is not marked unique, so several rows may hold the same listingId.
     */
    @DatabaseField(columnName = ID, generatedId = true)
    private int id;

    @DatabaseField(columnName = ACCOUNT_ID)
    @SerializedName(ACCOUNT_ID)
    private int accountId;

    /**
     * Server-side listing number taken from JSON; it is not the table key, so a look-up by it can
     * return more than one row.
     */
    @DatabaseField(columnName = LISTING_ID)
    @SerializedName(LISTING_ID)
    private int listingId;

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
     * An int here, while GardenCenter keeps CategoryID as a String, so code shared between the two
     * types needs a conversion.
     */
    @DatabaseField(columnName = CATEGORY_ID)
    @SerializedName(CATEGORY_ID)
    private int categoryId;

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

    /**
     * Primitive boolean: absent in JSON means false, and in a parcel it travels as one byte, 1 or
     * 0.
     */
    @DatabaseField(columnName = FEATURED)
    @SerializedName(FEATURED)
    private boolean featured;

    /**
     * misc1 to misc45 are stored, parsed and parcelled verbatim; this class interprets none of
     * them.
     */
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

    @DatabaseField(columnName = MISC_22)
    @SerializedName(MISC_22)
    private String misc22;

    @DatabaseField(columnName = MISC_23)
    @SerializedName(MISC_23)
    private String misc23;

    @DatabaseField(columnName = MISC_24)
    @SerializedName(MISC_24)
    private String misc24;

    @DatabaseField(columnName = MISC_25)
    @SerializedName(MISC_25)
    private String misc25;

    @DatabaseField(columnName = MISC_26)
    @SerializedName(MISC_26)
    private String misc26;

    @DatabaseField(columnName = MISC_27)
    @SerializedName(MISC_27)
    private String misc27;

    @DatabaseField(columnName = MISC_28)
    @SerializedName(MISC_28)
    private String misc28;

    @DatabaseField(columnName = MISC_29)
    @SerializedName(MISC_29)
    private String misc29;

    @DatabaseField(columnName = MISC_30)
    @SerializedName(MISC_30)
    private String misc30;

    @DatabaseField(columnName = MISC_31)
    @SerializedName(MISC_31)
    private String misc31;

    @DatabaseField(columnName = MISC_32)
    @SerializedName(MISC_32)
    private String misc32;

    @DatabaseField(columnName = MISC_33)
    @SerializedName(MISC_33)
    private String misc33;

    @DatabaseField(columnName = MISC_34)
    @SerializedName(MISC_34)
    private String misc34;

    @DatabaseField(columnName = MISC_35)
    @SerializedName(MISC_35)
    private String misc35;

    @DatabaseField(columnName = MISC_36)
    @SerializedName(MISC_36)
    private String misc36;

    @DatabaseField(columnName = MISC_37)
    @SerializedName(MISC_37)
    private String misc37;

    @DatabaseField(columnName = MISC_38)
    @SerializedName(MISC_38)
    private String misc38;

    @DatabaseField(columnName = MISC_39)
    @SerializedName(MISC_39)
    private String misc39;

    @DatabaseField(columnName = MISC_40)
    @SerializedName(MISC_40)
    private String misc40;

    @DatabaseField(columnName = MISC_41)
    @SerializedName(MISC_41)
    private String misc41;

    @DatabaseField(columnName = MISC_42)
    @SerializedName(MISC_42)
    private String misc42;

    @DatabaseField(columnName = MISC_43)
    @SerializedName(MISC_43)
    private String misc43;

    @DatabaseField(columnName = MISC_44)
    @SerializedName(MISC_44)
    private String misc44;

    @DatabaseField(columnName = MISC_45)
    @SerializedName(MISC_45)
    private String misc45;

    /**
     * Address parts are kept separately and never combined in this class.
     */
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
     * Text column, so any ordering by it compares strings: "10" sorts before "9".
     */
    @DatabaseField(columnName = SORT_KEY)
    @SerializedName(SORT_KEY)
    private String sortKey;

    /**
     * Raw Image_List text; getImage and getImageList(int) derive their URLs from it on each call,
     * so a change here shows up in their next results.
     */
    @DatabaseField(columnName = IMAGE_LIST)
    @SerializedName(IMAGE_LIST)
    private String imageList;

    /**
     * Raw Logo_List text, returned as is; unlike imageList it is not split anywhere in this class.
     */
    @DatabaseField(columnName = LOGO_LIST)
    @SerializedName(LOGO_LIST)
    private String logoList;

    /**
     * Primitive doubles: a missing JSON value leaves 0.0, which looks like a real coordinate;
     * parcels carry them with writeDouble and readDouble.
     */
    @DatabaseField(columnName = LATITUDE)
    @SerializedName(LATITUDE)
    private double latitude;

    @DatabaseField(columnName = LONGITUDE)
    @SerializedName(LONGITUDE)
    private double longitude;

    @DatabaseField(columnName = DISPLAY_ORDER)
    @SerializedName(DISPLAY_ORDER)
    private int displayOrder;

    /**
     * No SerializedName, so the LOCAL_IMAGE_PATH key never fills it from JSON; a parsed object
     * keeps whatever value it is given, and an ORMLite update of such an object writes that value
     * over any stored path.
     */
    @DatabaseField(columnName = LOCAL_IMAGE_PATH)
    private String localImagePath;

    /**
     * A flag in the Favorite column, false by default and with no JSON key constant; it is
     * parcelled as a byte.
     */
    @DatabaseField(columnName = FAVORITE)
    private boolean favorite;

    /**
     * Category, subcategory and sub-subcategory each keep an int id and a separate name string;
     * this class does not check that names and ids agree.
     */
    @DatabaseField(columnName = SUBCATEGORY_NAME)
    @SerializedName(SUBCATEGORY_NAME)
    private String subCategoryName;

    @DatabaseField(columnName = SUBCATEGORY_ID)
    @SerializedName(SUBCATEGORY_ID)
    private int subCategoryId;

    @DatabaseField(columnName = REGION_NAME)
    @SerializedName(REGION_NAME)
    private String regionName;

    @DatabaseField(columnName = REGION_ID)
    @SerializedName(REGION_ID)
    private int regionId;

    /**
     * Kept as an opaque string; this class never reads or builds it.
     */
    @DatabaseField(columnName = UNIQUE_ID)
    @SerializedName(UNIQUE_ID)
    private String uniqueId;

    @DatabaseField(columnName = SUB_SUB_CATEGORY_ID)
    @SerializedName(SUB_SUB_CATEGORY_ID)
    private int subSubCategoryId;

    @DatabaseField(columnName = SUB_SUB_CATEGORY_NAME)
    @SerializedName(SUB_SUB_CATEGORY_NAME)
    private String subSubCategoryName;

    /**
     * Stored and parsed only; this class does not filter on it.
     */
    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;

    /**
     * A plain int kept as given; no ordering by it happens here.
     */
    @DatabaseField(columnName = RANK_ID)
    @SerializedName(RANK_ID)
    private int rankId;

    /**
     * Creation date kept as raw text; this class does not parse or format it.
     */
    @DatabaseField(columnName = DATE_CREATED)
    @SerializedName(DATE_CREATED)
    private String dateCreated;

    @DatabaseField(columnName = SPONSORED)
    @SerializedName(SPONSORED)
    private boolean sponsored;

    /**
     * categories and images have no DatabaseField: they are filled from JSON or by their setters,
     * stay null after a database load, and are the only list fields written to the parcel.
     */
    @SerializedName(CATEGORIES)
    private List<Category> categories;

    /**
     * Each Image carries its own generated id, which is parcelled along with its URL.
     */
    @SerializedName(IMAGES)
    private List<Image> images;

    /**
     * ORMLite needs this no-argument constructor to build rows, and Gson uses it as well, so every
     * field starts at its Java default.
     */
    public Listing() {
    }

    /**
     * Rebuilds a Listing from a parcel that writeToParcel produced, reading every value in exactly
     * the order written; a field added, removed or moved must change both methods at the same
     * position, or every later value is read from the wrong bytes.
     */
    protected Listing(Parcel in) {
        // The superclass part comes first in the parcel because writeToParcel calls
        // super.writeToParcel before writing anything of its own.
        super(in);
        id = in.readInt();
        accountId = in.readInt();
        listingId = in.readInt();
        // Strings may come back null, since writeString accepts null and readString returns it as
        // null.
        company = in.readString();
        phone = in.readString();
        website = in.readString();
        // categoryId and the other int fields use readInt to match writeInt; changing a field's
        // type means changing both calls.
        categoryId = in.readInt();
        categoryName = in.readString();
        parentCategoryId = in.readString();
        description = in.readString();
        email = in.readString();
        altPhone = in.readString();
        fax = in.readString();
        tollFree = in.readString();
        // Booleans were written as a byte of 1 or 0, so any non-zero byte reads back as true.
        featured = in.readByte() != 0;
        misc1 = in.readString();
        misc2 = in.readString();
        misc3 = in.readString();
        misc4 = in.readString();
        misc5 = in.readString();
        misc6 = in.readString();
        misc7 = in.readString();
        misc8 = in.readString();
        misc9 = in.readString();
        misc10 = in.readString();
        misc11 = in.readString();
        misc12 = in.readString();
        misc13 = in.readString();
        misc14 = in.readString();
        misc15 = in.readString();
        misc16 = in.readString();
        misc17 = in.readString();
        misc18 = in.readString();
        misc19 = in.readString();
        misc20 = in.readString();
        misc21 = in.readString();
        misc22 = in.readString();
        misc23 = in.readString();
        misc24 = in.readString();
        misc25 = in.readString();
        misc26 = in.readString();
        misc27 = in.readString();
        misc28 = in.readString();
        misc29 = in.readString();
        misc30 = in.readString();
        misc31 = in.readString();
        misc32 = in.readString();
        misc33 = in.readString();
        misc34 = in.readString();
        misc35 = in.readString();
        misc36 = in.readString();
        misc37 = in.readString();
        misc38 = in.readString();
        misc39 = in.readString();
        misc40 = in.readString();
        misc41 = in.readString();
        misc42 = in.readString();
        misc43 = in.readString();
        misc44 = in.readString();
        misc45 = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        sortKey = in.readString();
        imageList = in.readString();
        logoList = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        displayOrder = in.readInt();
        // localImagePath and favorite travel in the parcel even though JSON does not set them, so
        // a parcelled copy keeps that stored state.
        localImagePath = in.readString();
        favorite = in.readByte() != 0;
        subCategoryName = in.readString();
        subCategoryId = in.readInt();
        regionName = in.readString();
        regionId = in.readInt();
        uniqueId = in.readString();
        subSubCategoryId = in.readInt();
        subSubCategoryName = in.readString();
        active = in.readByte() != 0;
        rankId = in.readInt();
        dateCreated = in.readString();
        sponsored = in.readByte() != 0;
        // Each list was written with writeTypedList, which writes -1 for a null list, and
        // createTypedArrayList then returns null, so a null list stays null and an empty one comes
        // back empty; items are rebuilt through Category.CREATOR or Image.CREATOR.
        categories = in.createTypedArrayList(Category.CREATOR);
        images = in.createTypedArrayList(Image.CREATOR);
    }

    /**
     * Overrides an inherited declaration and sets the local key, so a later ORMLite update or
     * delete targets the row with this id.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the generated local key, not listingId; it is 0 for a listing that has not been
     * inserted yet.
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * The name shown for the listing: its company.
     */
    public String getTitle() {
        // Returns null when company was never set.
        return company;
    }

    /**
     * The first image of Image_List, or null when there is none.
     */
    public String getImage() {
        // Splits on every call rather than caching, so the result follows the current imageList.
        // Example: " a.jpg | |b.jpg" gives ["a.jpg", "b.jpg"] and returns "a.jpg"; null or blank
        // text gives an empty list and so null, which callers need to check for.
        List<String> urls = splitImageList(imageList);
        return urls.isEmpty() ? null : urls.get(0);
    }

    /**
     * The image URLs of Image_List, each asking the CMS image handler for the given size.
     */
    public List<String> getImageList(@ImageSize int size) {
        // Uses the same splitImageList call as getImage, so trimming and blank filtering match it
        // exactly.
        List<String> urls = splitImageList(imageList);
        // Sized to the number of URLs; an empty imageList yields an empty list, never null.
        List<String> sized = new ArrayList<>(urls.size());
        // Keeps the order of Image_List, so the first entry is getImage's URL plus the size
        // parameter.
        for (String url : urls) {
            // Appends the size as a query parameter, using & when the URL already contains a "?".
            // With size 4, "a.jpg" becomes "a.jpg?size=4" and "a.ashx?id=7" becomes
            // "a.ashx?id=7&size=4".
            sized.add(url + (url.contains("?") ? "&" : "?") + "size=" + size);
        }
        return sized;
    }

    /**
     * The accessors from here on only read or replace fields; ORMLite and Gson use the fields
     * directly, so renaming an accessor leaves the table and the JSON mapping unchanged.
     */
    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getListingId() {
        return listingId;
    }

    /**
     * Changes only the server number; the local id, and so the row an update targets, stays the
     * same.
     */
    public void setListingId(int listingId) {
        this.listingId = listingId;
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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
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
     * The accessors are spelled Tollfree while the field is tollFree and the column TollFree; they
     * all refer to one value.
     */
    public String getTollfree() {
        return tollFree;
    }

    public void setTollfree(String tollFree) {
        this.tollFree = tollFree;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    /**
     * Misc accessors return the stored text as is; no splitting happens here.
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

    public String getMisc17() {
        return misc17;
    }

    public void setMisc17(String misc17) {
        this.misc17 = misc17;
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

    public String getMisc22() {
        return misc22;
    }

    public void setMisc22(String misc22) {
        this.misc22 = misc22;
    }

    public String getMisc23() {
        return misc23;
    }

    public void setMisc23(String misc23) {
        this.misc23 = misc23;
    }

    public String getMisc24() {
        return misc24;
    }

    public void setMisc24(String misc24) {
        this.misc24 = misc24;
    }

    public String getMisc25() {
        return misc25;
    }

    public void setMisc25(String misc25) {
        this.misc25 = misc25;
    }

    public String getMisc26() {
        return misc26;
    }

    public void setMisc26(String misc26) {
        this.misc26 = misc26;
    }

    public String getMisc27() {
        return misc27;
    }

    public void setMisc27(String misc27) {
        this.misc27 = misc27;
    }

    public String getMisc28() {
        return misc28;
    }

    public void setMisc28(String misc28) {
        this.misc28 = misc28;
    }

    public String getMisc29() {
        return misc29;
    }

    public void setMisc29(String misc29) {
        this.misc29 = misc29;
    }

    public String getMisc30() {
        return misc30;
    }

    public void setMisc30(String misc30) {
        this.misc30 = misc30;
    }

    public String getMisc31() {
        return misc31;
    }

    public void setMisc31(String misc31) {
        this.misc31 = misc31;
    }

    public String getMisc32() {
        return misc32;
    }

    public void setMisc32(String misc32) {
        this.misc32 = misc32;
    }

    public String getMisc33() {
        return misc33;
    }

    public void setMisc33(String misc33) {
        this.misc33 = misc33;
    }

    public String getMisc34() {
        return misc34;
    }

    public void setMisc34(String misc34) {
        this.misc34 = misc34;
    }

    public String getMisc35() {
        return misc35;
    }

    public void setMisc35(String misc35) {
        this.misc35 = misc35;
    }

    public String getMisc36() {
        return misc36;
    }

    public void setMisc36(String misc36) {
        this.misc36 = misc36;
    }

    public String getMisc37() {
        return misc37;
    }

    public void setMisc37(String misc37) {
        this.misc37 = misc37;
    }

    public String getMisc38() {
        return misc38;
    }

    public void setMisc38(String misc38) {
        this.misc38 = misc38;
    }

    public String getMisc39() {
        return misc39;
    }

    public void setMisc39(String misc39) {
        this.misc39 = misc39;
    }

    public String getMisc40() {
        return misc40;
    }

    public void setMisc40(String misc40) {
        this.misc40 = misc40;
    }

    public String getMisc41() {
        return misc41;
    }

    public void setMisc41(String misc41) {
        this.misc41 = misc41;
    }

    public String getMisc42() {
        return misc42;
    }

    public void setMisc42(String misc42) {
        this.misc42 = misc42;
    }

    public String getMisc43() {
        return misc43;
    }

    public void setMisc43(String misc43) {
        this.misc43 = misc43;
    }

    public String getMisc44() {
        return misc44;
    }

    public void setMisc44(String misc44) {
        this.misc44 = misc44;
    }

    public String getMisc45() {
        return misc45;
    }

    public void setMisc45(String misc45) {
        this.misc45 = misc45;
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
     * This overload returns the raw Image_List text; getImageList(int) returns the split, trimmed
     * and sized URLs instead.
     */
    public String getImageList() {
        return imageList;
    }

    /**
     * Replacing the text changes what getImage and getImageList(int) return on their next call,
     * since neither keeps a cached copy.
     */
    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getLogoList() {
        return logoList;
    }

    public void setLogoList(String logoList) {
        this.logoList = logoList;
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

    /**
     * A plain value; this class does not sort by it.
     */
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

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * The getter is spelled getSubcategoryName while the setter is setSubCategoryName; both act on
     * subCategoryName.
     */
    public String getSubcategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public int getSubcategoryId() {
        return subCategoryId;
    }

    public void setSubcategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Spelled Subsub here and in setSubsubCategoryId, while getSubSubCategoryName and
     * setSubsubCategoryName below mix the two forms; all of them work on the subSub fields.
     */
    public int getSubsubCategoryId() {
        return subSubCategoryId;
    }

    public void setSubsubCategoryId(int subSubCategoryId) {
        this.subSubCategoryId = subSubCategoryId;
    }

    public String getSubSubCategoryName() {
        return subSubCategoryName;
    }

    public void setSubsubCategoryName(String subSubCategoryName) {
        this.subSubCategoryName = subSubCategoryName;
    }

    /**
     * Returns the stored flag only; this class does not hide inactive listings.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    /**
     * Named CreatedDate while the field is dateCreated and the column DateCreated; the text is
     * returned unparsed.
     */
    public String getCreatedDate() {
        return dateCreated;
    }

    public void setCreatedDate(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    /**
     * Returns the held list itself; it is filled from JSON or by setCategories and is null after a
     * database load unless set.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Returns the held list itself, null after a database load unless set; getImage and
     * getImageList(int) read imageList instead, so filling this list does not change what they
     * return.
     */
    public List<Image> getImages() {
        return images;
    }

    /**
     * Stores the reference as given, without a copy; later edits the caller makes to that list
     * show through getImages and are parcelled with this object.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * Turns the "|"-separated text into a list of trimmed, non-blank URLs and never returns null.
     * The pattern is escaped because split takes a regular expression, in which a bare "|" matches
     * the empty string and would split between every character. split drops trailing empty pieces,
     * and the trim check removes blank ones in between: "a.jpg||b.jpg |" gives ["a.jpg", "b.jpg"].
     */
    private static List<String> splitImageList(String imageList) {
        List<String> urls = new ArrayList<>();
        if (imageList != null) {
            for (String url : imageList.split("\\|")) {
                // Trims once for the test and again for the stored value, so surrounding spaces
                // never reach a URL.
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                }
            }
        }
        return urls;
    }

    /**
     * Writes the superclass part first, then every field in the order the Parcel constructor reads
     * them, with the two lists last; each boolean becomes one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(accountId);
        dest.writeInt(listingId);
        dest.writeString(company);
        dest.writeString(phone);
        dest.writeString(website);
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeString(parentCategoryId);
        dest.writeString(description);
        dest.writeString(email);
        dest.writeString(altPhone);
        dest.writeString(fax);
        dest.writeString(tollFree);
        dest.writeByte((byte) (featured ? 1 : 0));
        dest.writeString(misc1);
        dest.writeString(misc2);
        dest.writeString(misc3);
        dest.writeString(misc4);
        dest.writeString(misc5);
        dest.writeString(misc6);
        dest.writeString(misc7);
        dest.writeString(misc8);
        dest.writeString(misc9);
        dest.writeString(misc10);
        dest.writeString(misc11);
        dest.writeString(misc12);
        dest.writeString(misc13);
        dest.writeString(misc14);
        dest.writeString(misc15);
        dest.writeString(misc16);
        dest.writeString(misc17);
        dest.writeString(misc18);
        dest.writeString(misc19);
        dest.writeString(misc20);
        dest.writeString(misc21);
        dest.writeString(misc22);
        dest.writeString(misc23);
        dest.writeString(misc24);
        dest.writeString(misc25);
        dest.writeString(misc26);
        dest.writeString(misc27);
        dest.writeString(misc28);
        dest.writeString(misc29);
        dest.writeString(misc30);
        dest.writeString(misc31);
        dest.writeString(misc32);
        dest.writeString(misc33);
        dest.writeString(misc34);
        dest.writeString(misc35);
        dest.writeString(misc36);
        dest.writeString(misc37);
        dest.writeString(misc38);
        dest.writeString(misc39);
        dest.writeString(misc40);
        dest.writeString(misc41);
        dest.writeString(misc42);
        dest.writeString(misc43);
        dest.writeString(misc44);
        dest.writeString(misc45);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(sortKey);
        dest.writeString(imageList);
        dest.writeString(logoList);
        // Latitude then longitude, as doubles, matching the readDouble pair in the constructor.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(displayOrder);
        dest.writeString(localImagePath);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeString(subCategoryName);
        dest.writeInt(subCategoryId);
        dest.writeString(regionName);
        dest.writeInt(regionId);
        dest.writeString(uniqueId);
        dest.writeInt(subSubCategoryId);
        dest.writeString(subSubCategoryName);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(rankId);
        dest.writeString(dateCreated);
        dest.writeByte((byte) (sponsored ? 1 : 0));
        // writeTypedList writes the size, or -1 for null, followed by each item's own
        // writeToParcel, so Category and Image must keep their own read and write orders in step
        // too.
        dest.writeTypedList(categories);
        dest.writeTypedList(images);
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android builds Listing objects from parcels through this field: createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<Listing> CREATOR = new Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel in) {
            return new Listing(in);
        }

        @Override
        public Listing[] newArray(int size) {
            return new Listing[size];
        }
    };
}
