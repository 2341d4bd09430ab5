/*
 * Reads values from the application's manifest meta-data bundle, looking up the package's
 * ApplicationInfo on each call.
 */
package com.calnolin.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetadataReader {

    public static int readIntFromMetadata(String key, Context context) {
        ApplicationInfo ai = getAppInfo(context);
        // The -1 only marks a failed package lookup; a key absent from the bundle makes
        // Bundle.getInt return 0 instead.
        return (ai != null) ? ai.metaData.getInt(key) : -1;
    }

    public static String readStringFromMetadata(String key, Context context) {
        ApplicationInfo ai = getAppInfo(context);
        // A key absent from the bundle also yields null, so callers cannot tell it apart from a
        // failed lookup.
        return (ai != null) ? ai.metaData.getString(key) : null;
    }

    //==============================================================================================
    // Private APIs
    //==============================================================================================

    private static ApplicationInfo getAppInfo(Context context) {
        try {
            // GET_META_DATA is the flag that makes the returned ApplicationInfo include the
            // metaData bundle.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reached only after NameNotFoundException; both public readers treat this null as their
        // failure case.
        return null;
    }

}
