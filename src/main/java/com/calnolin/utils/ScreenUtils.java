package com.calnolin.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

@SuppressWarnings("unused")
public class ScreenUtils {

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Returns the size of the activity's display in pixels.
     *
     * @param activity The activity whose display is measured
     *
     * @return the display width (x) and height (y) in pixels
     */
    public static Point getScreenSize(final Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size;
    }

    //==============================================================================================
    // Private Methods
    //==============================================================================================

    /** Prevent instantiating the class */
    private ScreenUtils() {
        throw new AssertionError("No Instances");
    }
}
