/*
 * Query parameters for category lookups, adding an optional name filter to the page size and page
 * held by QueryObject.
 */
package com.calnolin.android.scavengerhunt.models;

public class ScavengerCategoryQueryObject extends QueryObject {

    private String name;

    public ScavengerCategoryQueryObject(int pageSize, int page) {
        super(pageSize, page);
    }

    public ScavengerCategoryQueryObject(int pageSize, int page, String name) {
        super(pageSize, page);
        this.name = name;
    }

    /**
     * Name-only queries pass zero for both page size and page; the first constructor leaves name
     * null.
     */
    public ScavengerCategoryQueryObject(String name) {
        super(0, 0);
        this.name = name;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public String getName() {
        return name;
    }
}
