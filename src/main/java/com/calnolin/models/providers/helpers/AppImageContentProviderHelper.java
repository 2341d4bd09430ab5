/*
 * Converts an AppImage to and from a ContentValues row. Its parent AppDescriptor is stored as a
 * JSON document in the AppDescriptorId column and parsed back with Gson on read.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.AppImage;
import com.calnolin.utils.StringUtils;

public class AppImageContentProviderHelper extends ContentProviderHelper<AppImage> {
    static {
        initFieldSet(AppImage.class);
    }

    public static ContentValues toContentValues(AppImage appImage) {
        final ContentValues values = new ContentValues();

        final int id = appImage.getId();
        final String fileName = appImage.getFileName();
        // The inherited convertToGson returns an empty string, not null, when the image has no
        // descriptor.
        final String appDescriptorJson = convertToGson(appImage.getAppDescriptor());

        values.put("id", id);
        values.put("Filename", fileName);
        values.put("AppDescriptorId", appDescriptorJson);

        return values;
    }

    public static AppImage fromContentValues(ContentValues values) {
        // id is unboxed into int, so a row missing the id column throws NullPointerException.
        final int id = values.getAsInteger("id");
        final String fileName = values.getAsString("Filename");
        final String appDescriptorJson = values.getAsString("AppDescriptorId");

        AppDescriptor appDescriptor = null;

        // The descriptor is parsed only when the column passes StringUtils.isValidString.
        // Otherwise it stays null on the rebuilt image.
        if (StringUtils.isValidString(appDescriptorJson)) {
            final Gson gson = new Gson();
            appDescriptor = gson.fromJson(appDescriptorJson, AppDescriptor.class);
        }

        AppImage aImage = new AppImage();

        aImage.setId(id);
        aImage.setFileName(fileName);
        aImage.setAppDescriptor(appDescriptor);

        return aImage;
    }
}
