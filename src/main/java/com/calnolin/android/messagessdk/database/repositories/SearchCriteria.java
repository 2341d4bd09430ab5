package com.calnolin.android.messagessdk.database.repositories;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to represents the column-value pair criteria when fetching data from the store
 */
public class SearchCriteria {

    /** The column-value criteria pairs */
    private Map<String, Object> mMap;

    public SearchCriteria() {
    }

    /**
     * Package-private constructor
     * @see Builder
     */
    SearchCriteria(Map<String, Object> map) {
        mMap = map;
    }

    /**
     * Returns this map of column-value pairs
     *
     * @return the column-value pairs map
     */
    public Map<String, Object> getCriteriaMap() {
        return mMap;
    }

    /**
     * De {@link SearchCriteria} builder
     */
    public static class Builder {

        /** The map of column pairs */
        private Map<String, Object> mMap = new HashMap<>();

        /**
         * Adds the name-value criteria pair to the future criteria map
         *
         * @param columnName the name of the column to search through
         * @param columnValue the value to search in the column
         * @return an instance of this builder
         */
        public Builder addCriteria(String columnName, Object columnValue) {
            mMap.put(columnName, columnValue);
            return this;
        }

        /**
         * Builds the {@link SearchCriteria} given all provided criteria pairs column-value
         *
         * @return the {@link SearchCriteria} ready to be used in other components
         */
        public SearchCriteria build() {
            return new SearchCriteria(mMap);
        }
    }
}
