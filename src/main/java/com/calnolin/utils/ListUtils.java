package com.calnolin.utils;

import java.util.List;
import java.util.Set;

@SuppressWarnings("unused")
public class ListUtils {

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Returns whether the supplied list holds at least one element.
     *
     * @param list The list to check
     *
     * @return false for a null or empty list, true otherwise
     */
    public static boolean isValidList(final List<?> list) {
        return (list != null && !list.isEmpty());
    }

    /**
     * Returns whether the supplied set holds at least one element.
     *
     * @param set The set to check
     *
     * @return false for a null or empty set, true otherwise
     */
    public static boolean isValidSet(final Set<?> set) {
        return (set != null && !set.isEmpty());
    }

    //==============================================================================================
    // Private Methods
    //==============================================================================================

    /** Prevent instantiating the class */
    private ListUtils() {
        throw new AssertionError("No Instances");
    }
}
