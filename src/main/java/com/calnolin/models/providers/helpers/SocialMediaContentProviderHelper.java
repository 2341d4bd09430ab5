/*
 * Maps a SocialMedia model to and from ContentValues using five keys. The round trip depends on
 * both methods using identical spellings, including the mixed casing of "DomainId", "ID", "link"
 * and "sortOrder".
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.SocialMedia;

public class SocialMediaContentProviderHelper extends ContentProviderHelper<SocialMedia> {

    static {
        initFieldSet(SocialMedia.class);
    }

    public static ContentValues toContentValues(final SocialMedia socialMedia) {
        final ContentValues cv = new ContentValues();

        //Model
        final int domainId = socialMedia.getDomainId();
        final int id = socialMedia.getId();
        final String link = socialMedia.getLink();
        final String imageUrl = socialMedia.getImageUrl();
        final int sortOrder = socialMedia.getSortOrder();

        //ContentValues
        cv.put("DomainId", domainId);
        // The key here is "ID", while the Photo helper uses "Id". Each helper's writer must match
        // its own reader exactly.
        cv.put("ID", id);
        cv.put("link", link);
        cv.put("imageUrl", imageUrl);
        cv.put("sortOrder", sortOrder);

        return cv;
    }

    public static SocialMedia fromContentValues(final ContentValues cv) {
        //ContentValues
        final int domainId = cv.getAsInteger("DomainId");
        final int id = cv.getAsInteger("ID");
        final String link = cv.getAsString("link");
        final String imageUrl = cv.getAsString("imageUrl");
        // Like the other int reads, this unboxes the Integer returned by getAsInteger. A missing
        // or unconvertible entry therefore throws NullPointerException instead of defaulting to
        // zero.
        final int sortOrder = cv.getAsInteger("sortOrder");

        //Model
        final SocialMedia socialMedia = new SocialMedia();
        socialMedia.setDomainId(domainId);
        socialMedia.setId(id);
        socialMedia.setLink(link);
        socialMedia.setImageUrl(imageUrl);
        socialMedia.setSortOrder(sortOrder);
        return socialMedia;
    }
}
