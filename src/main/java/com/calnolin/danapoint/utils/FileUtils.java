package com.calnolin.danapoint.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;

import com.calnolin.utils.ObjectUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image files of the app. Files handed to other apps go through the FileProvider of the app,
 * whose paths cover the "images" folder of the cache and the "Pictures" folder of the external
 * storage.
 */
public final class FileUtils {

    private static final String TAG = "FileUtils";

    private static final String SHARED_IMAGES_FOLDER = "images";

    private FileUtils() {
    }

    /**
     * @return a new, not yet existing, JPEG file in the public pictures folder of the app, where
     * a camera app can write a photo; null when the folder can't be made.
     */
    @Nullable
    public static File getPublicOutputMediaFile(Context context) {
        File picturesFolder = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        if (!picturesFolder.exists() && !picturesFolder.mkdirs()) {
            Log.e(TAG, "getPublicOutputMediaFile: can't create " + picturesFolder);
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(picturesFolder, "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Writes {@code bitmap} as a PNG into the shared images folder of the cache.
     *
     * @return the written file, null when there is no bitmap or it can't be written.
     */
    @Nullable
    public static File storeImage(Context context, Bitmap bitmap) {
        if (ObjectUtils.isNull(bitmap)) {
            return null;
        }
        File imagesFolder = new File(context.getCacheDir(), SHARED_IMAGES_FOLDER);
        if (!imagesFolder.exists() && !imagesFolder.mkdirs()) {
            Log.e(TAG, "storeImage: can't create " + imagesFolder);
            return null;
        }
        File imageFile = new File(imagesFolder, "image_" + System.currentTimeMillis() + ".png");
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            return imageFile;
        } catch (IOException e) {
            Log.e(TAG, "storeImage: ", e);
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "storeImage: ", e);
                }
            }
        }
    }
}
