/*
 * Converts a Deal, a record with 28 properties, to and from a flat ContentValues row. Each
 * property maps to one column: the integers and the active flag pass through as typed values,
 * everything else as strings, and nothing is nested or serialised. Deal fields are registered in
 * the shared reflective lookup when the class is initialised. toContentValues and
 * fromContentValues must list the same keys with the same spelling for a row to round-trip.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Deal;

public class DealContentProviderHelper extends ContentProviderHelper<Deal> {
    static {
        initFieldSet(Deal.class);
    }

    /**
     * Reads every getter first, then puts the values in the same order. Dates and times are copied
     * as the strings the Deal holds, with no parsing or formatting.
     */
    public static ContentValues toContentValues(Deal deal) {
        final ContentValues values = new ContentValues();

        final int dealId = deal.getDealId();
        final int accountId = deal.getAccountId();
        final String title = deal.getTitle();
        final String description = deal.getDescription();
        final String startDate = deal.getStartDate();
        final String endDate = deal.getEndDate();
        final String startTime = deal.getStartTime();
        final String endTime = deal.getEndTime();
        final String address1 = deal.getAddress1();
        final String address2 = deal.getAddress2();
        final String city = deal.getCity();
        final String state = deal.getState();
        final String phone = deal.getPhone();
        final String imageList = deal.getImageList();
        final String misc1 = deal.getMisc1();
        final String misc2 = deal.getMisc2();
        final String misc3 = deal.getMisc3();
        final String misc4 = deal.getMisc4();
        final String misc5 = deal.getMisc5();
        final String misc6 = deal.getMisc6();
        final String misc7 = deal.getMisc7();
        final String misc8 = deal.getMisc8();
        final String email = deal.getEmail();
        final boolean active = deal.isActive();
        final String website = deal.getWebsite();
        final int subcategoryId = deal.getSubCategoryId();
        final String subcategoryName = deal.getSubCategoryName();
        final int listingId = deal.getListingId();

        // Each key here must be spelled exactly as in the matching getAs call in
        // fromContentValues, since keys are compared case-sensitively.
        values.put("DealID", dealId);
        values.put("AccountID", accountId);
        values.put("Title", title);
        values.put("Description", description);
        values.put("StartDate", startDate);
        values.put("EndDate", endDate);
        values.put("StartTime", startTime);
        values.put("EndTime", endTime);
        values.put("Address1", address1);
        values.put("Address2", address2);
        values.put("City", city);
        values.put("State", state);
        values.put("Phone", phone);
        // This column is named Image_List with an underscore, unlike its getter, and
        // fromContentValues reads the same spelling.
        values.put("Image_List", imageList);
        values.put("Misc1", misc1);
        values.put("Misc2", misc2);
        values.put("Misc3", misc3);
        values.put("Misc4", misc4);
        values.put("Misc5", misc5);
        values.put("Misc6", misc6);
        values.put("Misc7", misc7);
        values.put("Misc8", misc8);
        values.put("Email", email);
        // active is boxed and stored as a Boolean value, which getAsBoolean returns directly on
        // read.
        values.put("Active", active);
        values.put("Website", website);
        values.put("SubCategoryID", subcategoryId);
        values.put("SubCategoryName", subcategoryName);
        values.put("ListingID", listingId);

        return values;
    }

    /**
     * DealID, AccountID, SubCategoryID, ListingID and Active are unboxed into primitives. A row
     * missing any of them, or holding a value getAsInteger cannot convert, throws
     * NullPointerException. String columns are nullable and pass null into the builder unchanged.
     */
    public static Deal fromContentValues(ContentValues values) {
        final int dealId = values.getAsInteger("DealID");
        final int accountId = values.getAsInteger("AccountID");
        final String title = values.getAsString("Title");
        final String description = values.getAsString("Description");
        final String startDate = values.getAsString("StartDate");
        final String endDate = values.getAsString("EndDate");
        final String startTime = values.getAsString("StartTime");
        final String endTime = values.getAsString("EndTime");
        final String address1 = values.getAsString("Address1");
        final String address2 = values.getAsString("Address2");
        final String city = values.getAsString("City");
        final String state = values.getAsString("State");
        final String phone = values.getAsString("Phone");
        final String imageList = values.getAsString("Image_List");
        final String misc1 = values.getAsString("Misc1");
        final String misc2 = values.getAsString("Misc2");
        final String misc3 = values.getAsString("Misc3");
        final String misc4 = values.getAsString("Misc4");
        final String misc5 = values.getAsString("Misc5");
        final String misc6 = values.getAsString("Misc6");
        final String misc7 = values.getAsString("Misc7");
        final String misc8 = values.getAsString("Misc8");
        final String email = values.getAsString("Email");
        // getAsBoolean also converts a string value such as "true". A missing key still unboxes
        // null and fails.
        final boolean active = values.getAsBoolean("Active");
        final String website = values.getAsString("Website");
        final int subcategoryId = values.getAsInteger("SubCategoryID");
        final String subcategoryName = values.getAsString("SubCategoryName");
        final int listingId = values.getAsInteger("ListingID");

        // Every value read above goes to exactly one builder setter. Adding a column therefore
        // means a key in toContentValues, a getAs call here and a setter call in this chain.
        return new Deal.Builder()
            .setDealId(dealId)
            .setAccountId(accountId)
            .setTitle(title)
            .setDescription(description)
            .setStartDate(startDate)
            .setEndDate(endDate)
            .setStartTime(startTime)
            .setEndTime(endTime)
            .setAddress1(address1)
            .setAddress2(address2)
            .setCity(city)
            .setState(state)
            .setPhone(phone)
            .setImageList(imageList)
            .setMisc1(misc1)
            .setMisc2(misc2)
            .setMisc3(misc3)
            .setMisc4(misc4)
            .setMisc5(misc5)
            .setMisc6(misc6)
            .setMisc7(misc7)
            .setMisc8(misc8)
            .setEmail(email)
            .setActive(active)
            .setWebsite(website)
            .setSubCategoryId(subcategoryId)
            .setSubcategoryName(subcategoryName)
            .setListingId(listingId)
            .build();
    }
}
