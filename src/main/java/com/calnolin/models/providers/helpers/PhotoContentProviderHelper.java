/*
 * Converts a Photo to and from an Android ContentValues map. toContentValues copies the model's
 * getters into three keys, and fromContentValues reads those same keys back through the Photo
 * builder, so both methods must spell every key identically.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Photo;

public class PhotoContentProviderHelper extends ContentProviderHelper<Photo> {

    static {
        initFieldSet(Photo.class);
    }

    public static ContentValues toContentValues(final Photo photo) {
        final ContentValues cv = new ContentValues();

        //Model
        final int id = photo.getId();
        final String fileName = photo.getFileName();
        final String imageUrl = photo.getFileUrl();

        //ContentValues
        cv.put("Id", id);
        cv.put("Filename", fileName);
        // The file URL is stored under the "ImageUrl" key, not a file-URL name, and
        // fromContentValues reads that same key back into setFileUrl.
        cv.put("ImageUrl", imageUrl);

        return cv;
    }

    public static Photo fromContentValues(final ContentValues cv) {
        //ContentValues
        final int id = cv.getAsInteger("Id");
        final String fileName = cv.getAsString("Filename");
        final String imageUrl = cv.getAsString("ImageUrl");

        //Model
        final Photo photo = new Photo.Builder().setId(id)
                .setFileName(fileName)
                .setFileUrl(imageUrl)
                .build();
        return photo;
    }
}
