/*
 * Maps an Advertisement to and from an Android ContentValues row so it can pass through a content
 * provider, with one column per property. The static block registers Advertisement fields in the
 * shared reflective lookup of ContentProviderHelper when this class is initialised, for example on
 * the first call to either conversion method. toContentValues and fromContentValues use the same
 * column keys, so a row written by one reads back through the other.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Advertisement;

public class AdvertisementContentProviderHelper extends ContentProviderHelper<Advertisement> {
    static {
        // Fills the shared name-to-field map with Advertisement's declared fields, so getValue can
        // find them by column name.
        initFieldSet(Advertisement.class);
    }

    /**
     * Copies each getter into its own column. Keys such as DomainId and Pages must be spelled
     * exactly as in fromContentValues, because ContentValues looks keys up case-sensitively.
     */
    public static ContentValues toContentValues(Advertisement advertisement) {
        final ContentValues values = new ContentValues();

        final int mobiadId = advertisement.getMobiAdId();
        final String name = advertisement.getName();
        final boolean active = advertisement.isActive();
        final int pageId = advertisement.getPageId();
        final int domainId = advertisement.getDomainId();
        final String linkTo = advertisement.getLinkTo();
        final String image = advertisement.getImage();
        final String pages = advertisement.getPages();
        final String urlKey = advertisement.getUrlKey();
        final int locationId = advertisement.getLocationId();
        final String startDate = advertisement.getStartDate();
        final String endDate = advertisement.getEndDate();

        values.put("mobiAdID", mobiadId);
        values.put("name", name);
        values.put("active", active);
        values.put("pageID", pageId);
        values.put("DomainId", domainId);
        values.put("linkTo", linkTo);
        values.put("image", image);
        values.put("Pages", pages);
        values.put("urlKey", urlKey);
        values.put("locationID", locationId);
        values.put("startDate", startDate);
        values.put("endDate", endDate);

        return values;
    }

    /**
     * Rebuilds an Advertisement through its Builder. The four integer columns and active are
     * unboxed into primitives, so a row missing mobiAdID, pageID, DomainId, locationID or active
     * throws NullPointerException instead of yielding a default. A missing string column comes
     * back as null.
     */
    public static Advertisement fromContentValues(ContentValues values) {
        final int mobiAdId = values.getAsInteger("mobiAdID");
        final String name = values.getAsString("name");
        final boolean active = values.getAsBoolean("active");
        final int pageId = values.getAsInteger("pageID");
        final int domainId = values.getAsInteger("DomainId");
        final String linkTo = values.getAsString("linkTo");
        final String image = values.getAsString("image");
        final String pages = values.getAsString("Pages");
        final String urlKey = values.getAsString("urlKey");
        final int locationId = values.getAsInteger("locationID");
        final String startDate = values.getAsString("startDate");
        final String endDate = values.getAsString("endDate");


        return new Advertisement.Builder()
                .setMobiAdId(mobiAdId)
                .setName(name)
                .setActive(active)
                .setPageId(pageId)
                .setDomainId(domainId)
                .setLinkTo(linkTo)
                .setImage(image)
                .setPages(pages)
                .setUrlKey(urlKey)
                .setLocationId(locationId)
                .setStartDate(startDate)
                .setEndDate(endDate)
                .build();
    }
}
