/*
 * Converts a Banner to and from an eight-column ContentValues row. It also registers Banner fields
 * in the shared reflective lookup when the class is initialised, so getValue can read Banner
 * properties by column name.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Banner;

public class BannerContentProviderHelper extends ContentProviderHelper<Banner> {
    static {
        initFieldSet(Banner.class);
    }

    /**
     * Each value goes under a capitalised key. fromContentValues relies on exactly the same
     * spellings, for example ID rather than Id, because key lookup is case-sensitive.
     */
    public static ContentValues toContentValues(Banner banner) {
        final ContentValues values = new ContentValues();

        final int imageIndex = banner.getImageIndex();
        final int id = banner.getId();
        final String title = banner.getTitle();
        final String imageUrl = banner.getImageUrl();
        final int sortOrder = banner.getSortOrder();
        final String description = banner.getDescription();
        final String link = banner.getLink();
        final String pages = banner.getPages();

        values.put("ImageIndex", imageIndex);
        values.put("ID", id);
        values.put("Title", title);
        values.put("ImageUrl", imageUrl);
        values.put("SortOrder", sortOrder);
        values.put("Description", description);
        values.put("Link", link);
        values.put("Pages", pages);

        return values;
    }

    /**
     * ImageIndex, ID and SortOrder are unboxed into int, so a row missing any of them throws
     * NullPointerException. getAsInteger also parses a numeric string such as "3", but returns
     * null for non-numeric text, which fails the same way. String columns may be absent and come
     * back null.
     */
    public static Banner fromContentValues(ContentValues values) {
        final int imageIndex = values.getAsInteger("ImageIndex");
        final int id = values.getAsInteger("ID");
        final String title = values.getAsString("Title");
        final String imageUrl = values.getAsString("ImageUrl");
        final int sortOrder = values.getAsInteger("SortOrder");
        final String description = values.getAsString("Description");
        final String link = values.getAsString("Link");
        final String pages = values.getAsString("Pages");

        return new Banner.Builder().setImageIndex(imageIndex)
                .setId(id)
                .setTitle(title)
                .setImageUrl(imageUrl)
                .setSortOrder(sortOrder)
                .setDescription(description)
                .setLink(link)
                .setPages(pages)
                .build();
    }
}
