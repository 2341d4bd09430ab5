package com.calnolin.utils;

/**
 * Null checks that read as words in conditions. Open for extension: SDKs add their own helpers
 * on top of it.
 */
@SuppressWarnings("unused")
public class ObjectUtils {

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Returns whether the supplied object is null.
     *
     * @param object The object to check
     *
     * @return true when the object is null
     */
    public static boolean isNull(final Object object) {
        return object == null;
    }

    /**
     * Returns whether the supplied object is not null.
     *
     * @param object The object to check
     *
     * @return true when the object is not null
     */
    public static boolean isNotNull(final Object object) {
        return object != null;
    }

    //==============================================================================================
    // Constructor
    //==============================================================================================

    protected ObjectUtils() {
    }
}
