/*
 * Converts an Amenity to and from a four-column ContentValues row, and registers Amenity fields in
 * the shared reflective lookup when the class is initialised.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Amenity;

public class AmenityContentProviderHelper extends ContentProviderHelper<Amenity> {
    static {
        initFieldSet(Amenity.class);
    }

    public static ContentValues toContentValues(Amenity amenity) {
        final ContentValues values = new ContentValues();

        final int id = amenity.getId();
        final int listingId = amenity.getListingId();
        final String fieldLabel = amenity.getFieldLabel();
        final String fieldValue = amenity.getFieldValue();

        values.put("Id", id);
        values.put("ListingID", listingId);
        values.put("FieldLabel", fieldLabel);
        values.put("FieldValue", fieldValue);

        return values;
    }

    /**
     * Id and ListingID are unboxed into int, so a row lacking either throws NullPointerException,
     * while the label and value may be null. Keys must match toContentValues exactly, including
     * the capitals in ListingID.
     */
    public static Amenity fromContentValues(ContentValues values) {
        final int id = values.getAsInteger("Id");
        final int listingId = values.getAsInteger("ListingID");
        final String fieldLabel = values.getAsString("FieldLabel");
        final String fieldValue = values.getAsString("FieldValue");

        return new Amenity.Builder()
                .setId(id)
                .setListingId(listingId)
                .setFIeldLabel(fieldLabel)
                .setFieldValue(fieldValue)
                .build();

    }
}
