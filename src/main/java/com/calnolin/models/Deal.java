/*
 * A deal that OrmLite stores in its own table and Gson reads from JSON. Each field takes its
 * column name and its JSON key from the same constant, so changing a constant changes both. A deal
 * is made either empty through the public constructor, for OrmLite and Gson to fill, or whole
 * through Builder, whose build passes every collected value to the private constructor. The class
 * declares getters but no setters, so apart from reflection, as OrmLite and Gson use, its fields
 * stay as built. Dates, times and the image list stay raw strings and are never parsed here.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A deal (special offer) of a listing.
 */
@DatabaseTable
public class Deal extends TimeStampableModel {

    /**
     * Each constant names both a database column and a JSON key; Gson matches keys by exact
     * spelling, case included, so a mismatch leaves the field at its default.
     */
    public static final String DEAL_ID = "DealID";
    public static final String ACCOUNT_ID = "AccountID";
    public static final String TITLE = "Title";
    public static final String DESCRIPTION = "Description";
    public static final String START_DATE = "StartDate";
    public static final String END_DATE = "EndDate";
    public static final String START_TIME = "StartTime";
    public static final String END_TIME = "EndTime";
    public static final String ADDRESS_1 = "Address1";
    public static final String ADDRESS_2 = "Address2";
    public static final String CITY = "City";
    public static final String STATE = "State";
    public static final String PHONE = "Phone";
    /**
     * Unlike the other keys, this one is spelled with an underscore, Image_List, in both the
     * column and the JSON.
     */
    public static final String IMAGE_LIST = "Image_List";
    public static final String MISC_1 = "Misc1";
    public static final String MISC_2 = "Misc2";
    public static final String MISC_3 = "Misc3";
    public static final String MISC_4 = "Misc4";
    public static final String MISC_5 = "Misc5";
    public static final String MISC_6 = "Misc6";
    public static final String MISC_7 = "Misc7";
    public static final String MISC_8 = "Misc8";
    public static final String EMAIL = "Email";
    public static final String ACTIVE = "Active";
    public static final String WEBSITE = "Website";
    public static final String SUB_CATEGORY_ID = "SubCategoryID";
    public static final String SUB_CATEGORY_NAME = "SubCategoryName";
    public static final String LISTING_ID = "ListingID";

    /**
     * id = true makes DealID the primary key, taken from the data rather than generated, so a deal
     * with an existing DealID refers to the row already stored.
     */
    @DatabaseField(columnName = DEAL_ID, id = true)
    @SerializedName(DEAL_ID)
    private int dealId;

    @DatabaseField(columnName = ACCOUNT_ID)
    @SerializedName(ACCOUNT_ID)
    private int accountId;

    @DatabaseField(columnName = TITLE)
    @SerializedName(TITLE)
    private String title;

    @DatabaseField(columnName = DESCRIPTION)
    @SerializedName(DESCRIPTION)
    private String description;

    /**
     * The start and end dates and times are kept exactly as received in four strings. Nothing here
     * parses or checks them, and comparing them as strings orders them by text, not by time.
     */
    @DatabaseField(columnName = START_DATE)
    @SerializedName(START_DATE)
    private String startDate;

    @DatabaseField(columnName = END_DATE)
    @SerializedName(END_DATE)
    private String endDate;

    @DatabaseField(columnName = START_TIME)
    @SerializedName(START_TIME)
    private String startTime;

    @DatabaseField(columnName = END_TIME)
    @SerializedName(END_TIME)
    private String endTime;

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

    @DatabaseField(columnName = PHONE)
    @SerializedName(PHONE)
    private String phone;

    /**
     * One string, not a list. ImageHelper.convertToImages(String) turns a '|'-separated string of
     * this kind into Image objects, trimming each address and dropping blank ones.
     */
    @DatabaseField(columnName = IMAGE_LIST)
    @SerializedName(IMAGE_LIST)
    private String imageList;

    /**
     * The eight misc columns are stored and returned as they are; this class gives them no
     * meaning.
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

    @DatabaseField(columnName = EMAIL)
    @SerializedName(EMAIL)
    private String email;

    /**
     * A primitive, so JSON without the Active key leaves it false rather than null.
     */
    @DatabaseField(columnName = ACTIVE)
    @SerializedName(ACTIVE)
    private boolean active;

    @DatabaseField(columnName = WEBSITE)
    @SerializedName(WEBSITE)
    private String website;

    /**
     * The sub-category's id and name are both kept on the deal, so the name can be read without
     * another lookup; nothing in this class keeps the two in step.
     */
    @DatabaseField(columnName = SUB_CATEGORY_ID)
    @SerializedName(SUB_CATEGORY_ID)
    private int subCategoryId;

    @DatabaseField(columnName = SUB_CATEGORY_NAME)
    @SerializedName(SUB_CATEGORY_NAME)
    private String subCategoryName;

    /**
     * A plain int, not an OrmLite foreign field, so loading a deal does not load its listing.
     */
    @DatabaseField(columnName = LISTING_ID)
    @SerializedName(LISTING_ID)
    private int listingId;

    /**
     * Leaves every field at its default (0, null or false) for OrmLite and Gson to fill; OrmLite
     * needs a no-argument constructor.
     */
    public Deal() {
    }

    /**
     * Only Builder.build calls this. Most parameters are Strings, so two swapped arguments still
     * compile. The order here and in build must match field by field, for example address1 before
     * address2 and misc1 through misc8 in sequence.
     */
    private Deal(int dealId, int accountId, String title, String description, String startDate, String endDate, String startTime, String endTime, String address1, String address2, String city, String state, String phone, String imageList, String misc1, String misc2, String misc3, String misc4, String misc5, String misc6, String misc7, String misc8, String email, boolean active, String website, int subCategoryId, String subCategoryName, int listingId) {
        this.dealId = dealId;
        this.accountId = accountId;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.phone = phone;
        this.imageList = imageList;
        this.misc1 = misc1;
        this.misc2 = misc2;
        this.misc3 = misc3;
        this.misc4 = misc4;
        this.misc5 = misc5;
        this.misc6 = misc6;
        this.misc7 = misc7;
        this.misc8 = misc8;
        this.email = email;
        this.active = active;
        this.website = website;
        this.subCategoryId = subCategoryId;
        this.subCategoryName = subCategoryName;
        this.listingId = listingId;
    }

    /**
     * Returns the same key as getDealId.
     */
    public int getId() {
        return dealId;
    }

    public int getDealId() {
        return dealId;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPhone() {
        return phone;
    }

    public String getImageList() {
        return imageList;
    }

    public String getMisc1() {
        return misc1;
    }

    public String getMisc2() {
        return misc2;
    }

    public String getMisc3() {
        return misc3;
    }

    public String getMisc4() {
        return misc4;
    }

    public String getMisc5() {
        return misc5;
    }

    public String getMisc6() {
        return misc6;
    }

    public String getMisc7() {
        return misc7;
    }

    public String getMisc8() {
        return misc8;
    }

    public String getEmail() {
        return email;
    }

    /**
     * False unless set through Builder.setActive(true) or filled in as true by OrmLite or Gson.
     */
    public boolean isActive() {
        return active;
    }

    public String getWebsite() {
        return website;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public int getListingId() {
        return listingId;
    }

    /**
     * Collects values for a Deal. Each setter stores one value and returns the builder, so calls
     * chain, for example new Deal.Builder().setDealId(7).setTitle(t).build(). Any value never set
     * reaches the deal as 0, null or false. The builder keeps its values after build, so it can
     * produce further deals.
     */
    public static class Builder {

        /**
         * Mirrors Deal's fields one for one, starting from the same defaults.
         */
        private int dealId;
        private int accountId;
        private String title;
        private String description;
        private String startDate;
        private String endDate;
        private String startTime;
        private String endTime;
        private String address1;
        private String address2;
        private String city;
        private String state;
        private String phone;
        private String imageList;
        private String misc1;
        private String misc2;
        private String misc3;
        private String misc4;
        private String misc5;
        private String misc6;
        private String misc7;
        private String misc8;
        private String email;
        private boolean active;
        private String website;
        private int subCategoryId;
        private String subCategoryName;
        private int listingId;

        public Builder setDealId(int dealId) {
            this.dealId = dealId;
            return this;
        }

        public Builder setAccountId(int accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setAddress1(String address1) {
            this.address1 = address1;
            return this;
        }

        public Builder setAddress2(String address2) {
            this.address2 = address2;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setImageList(String imageList) {
            this.imageList = imageList;
            return this;
        }

        public Builder setMisc1(String misc1) {
            this.misc1 = misc1;
            return this;
        }

        public Builder setMisc2(String misc2) {
            this.misc2 = misc2;
            return this;
        }

        public Builder setMisc3(String misc3) {
            this.misc3 = misc3;
            return this;
        }

        public Builder setMisc4(String misc4) {
            this.misc4 = misc4;
            return this;
        }

        public Builder setMisc5(String misc5) {
            this.misc5 = misc5;
            return this;
        }

        public Builder setMisc6(String misc6) {
            this.misc6 = misc6;
            return this;
        }

        public Builder setMisc7(String misc7) {
            this.misc7 = misc7;
            return this;
        }

        public Builder setMisc8(String misc8) {
            this.misc8 = misc8;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder setWebsite(String website) {
            this.website = website;
            return this;
        }

        public Builder setSubCategoryId(int subCategoryId) {
            this.subCategoryId = subCategoryId;
            return this;
        }

        /**
         * Spelled with a lower-case c, unlike setSubCategoryId, yet it sets the same
         * subCategoryName field that getSubCategoryName reads.
         */
        public Builder setSubcategoryName(String subCategoryName) {
            this.subCategoryName = subCategoryName;
            return this;
        }

        /**
         * This links the deal to a listing by id only; nothing here checks that such a listing
         * exists.
         */
        public Builder setListingId(int listingId) {
            this.listingId = listingId;
            return this;
        }

        /**
         * Creates a new Deal from the values set so far. The arguments follow the private
         * constructor's order, so a field added to Deal must be added here, to the builder and to
         * that constructor in the same position.
         */
        public Deal build() {
            return new Deal(dealId, accountId, title, description, startDate, endDate, startTime, endTime, address1, address2, city, state, phone, imageList, misc1, misc2, misc3, misc4, misc5, misc6, misc7, misc8, email, active, website, subCategoryId, subCategoryName, listingId);
        }
    }
}
