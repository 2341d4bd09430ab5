/*
 * Resolves a picker Uri to a file path: a file Uri already holds its path, and on KitKat and later
 * a document Uri is mapped either to the external storage directory or to a row of the MediaStore
 * table for its type. Any other content Uri is queried for its data column, and null is returned
 * when no path is found.
 */
package com.calnolin.danapoint.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

/**
 * Finds the file behind the {@link Uri} that a gallery or file picker returns.
 */
public final class ImageFilePath {

    private static final String DATA_COLUMN = MediaStore.MediaColumns.DATA;

    private ImageFilePath() {
    }

    /**
     * @return the path of the file behind {@code uri}, null when it has none this app can read.
     */
    @Nullable
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context, uri)) {
            // A document id has the form "<type>:<id>"
            String[] documentId = DocumentsContract.getDocumentId(uri).split(":");
            String authority = uri.getAuthority();
            // Only the primary volume is resolved; for example, the id "primary:DCIM/a.jpg" gives
            // the external storage directory plus "/DCIM/a.jpg".
            if ("com.android.externalstorage.documents".equals(authority) && documentId.length > 1
                    && "primary".equalsIgnoreCase(documentId[0])) {
                return Environment.getExternalStorageDirectory() + "/" + documentId[1];
            }
            if ("com.android.providers.media.documents".equals(authority) && documentId.length > 1) {
                Uri contentUri;
                if ("video".equals(documentId[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(documentId[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    // Any type other than video or audio is looked up among the images.
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                // For the id "image:42", this selects the row whose _ID is "42".
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                        new String[]{documentId[1]});
            }
            // A document Uri from any other provider returns null here and never reaches the
            // content-scheme query below.
            return null;
        }

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }

        return null;
    }

    @Nullable
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{DATA_COLUMN}, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // data column; only the first row is read.
                return cursor.getString(cursor.getColumnIndexOrThrow(DATA_COLUMN));
            }
        } finally {
            // Runs even when the query or getString throws, so the cursor is never left open.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
