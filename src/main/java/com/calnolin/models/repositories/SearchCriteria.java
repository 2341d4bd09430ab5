/*
 * Holds named filter values for criteria lookups and is filled through Builder.addCriteria and
 * then build. build hands over the builder's own map, so entries added to the builder afterwards
 * also appear in the built criteria.
 */
package com.calnolin.models.repositories;

import java.util.HashMap;
import java.util.Map;

public class SearchCriteria {

    private Map<String, Object> mMap;

    /**
     * This constructor leaves the map null, so getCriteriaMap returns null.
     */
    public SearchCriteria() {
    }

    SearchCriteria(Map<String, Object> map) {
        mMap = map;
    }

    public Map<String, Object> getCriteriaMap() {
        return mMap;
    }

    public static class Builder {
        private Map<String, Object> mMap = new HashMap<String, Object>();

        public Builder addCriteria(String name, Object value) {
            // Adding a name that is already present replaces its earlier value.
            mMap.put(name, value);
            return this;
        }

        public SearchCriteria build() {
            return new SearchCriteria(mMap);
        }
    }
}
