package com.calnolin.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.List;

import net.tribe7.common.collect.Lists;

/**
 * Utility methods for checking runtime permissions.
 */
public final class PermissionsUtils {

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Returns all permissions which are not granted and needed by the application.
     *
     * @param context     The Android context
     * @param permissions A list with the required permissions
     *
     * @return What permissions need to be granted
     */
    public static String[] getNeededPermissions(final Context context, final String[] permissions) {
        final List<String> permissionList = Lists.newArrayList();

        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        return permissionList.toArray(new String[permissionList.size()]);
    }

    /**
     * Returns whether the application has been granted the requested permission.
     *
     * @param context    The Android context
     * @param permission The required permissions
     *
     * @return Whether the application has been granted the requested permission
     */
    public static boolean hasPermission(final Context context, final String permission) {
        return (ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED);
    }

    //==============================================================================================
    // Private Methods
    //==============================================================================================

    /** Prevent instantiating the class */
    private PermissionsUtils() {
        throw new AssertionError("No Instances");
    }
}
