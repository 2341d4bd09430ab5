/*
 * Query parameters for listing scavenger hunts, adding an optional category and an optional list
 * of interests to the page size and page held by QueryObject. Each constructor sets only the
 * filters it receives, so a getter returns null for any filter its constructor did not take.
 */
package com.calnolin.android.scavengerhunt.models;

import java.util.List;

public class ScavengerHuntQueryObject extends QueryObject {

    private ScavengerCategory scavengerCategory;

    private List<String> interests;

    public ScavengerHuntQueryObject(int pageSize, int page) {
        super(pageSize, page);
    }

    public ScavengerHuntQueryObject(ScavengerCategory category, int pageSize, int page) {
        super(pageSize, page);
        this.scavengerCategory = category;
    }

    public ScavengerHuntQueryObject(List<String> interests, int pageSize, int page) {
        super(pageSize, page);
        this.interests = interests;
    }

    /**
     * Combines both filters; the list reference is stored as given, so later changes to it by the
     * caller show through getInterests.
     */
    public ScavengerHuntQueryObject(ScavengerCategory category, List<String> interests, int pageSize,
                                    int page) {
        super(pageSize, page);
        this.scavengerCategory = category;
        this.interests = interests;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public ScavengerCategory getScavengerCategory() {
        return scavengerCategory;
    }

    public List<String> getInterests() {
        return interests;
    }
}
