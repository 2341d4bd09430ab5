package com.calnolin.utils;

import android.app.Activity;
import android.view.View;

@SuppressWarnings("unused")
public class ViewUtils {

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Returns a {@code View} or null if the requested {@code View} not found.
     *
     * @param view The parent's view object
     * @param id   The desired {@code View} ID
     * @param <T>  Returned type
     *
     * @return a {@code View} or null if the requested id was not found
     */
    @SuppressWarnings("unchecked unused")
    public static <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * Returns a {@code View} or null if the requested {@code View} was not found.
     *
     * @param activity The parent's Activity
     * @param id       The desired {@code View} ID
     * @param <T>      Returned type
     *
     * @return a {@code View} or null if the requested id was not found
     */
    @SuppressWarnings("unchecked unused")
    public static <T extends View> T findViewById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

}
