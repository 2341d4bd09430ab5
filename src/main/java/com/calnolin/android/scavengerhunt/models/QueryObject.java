package com.calnolin.android.scavengerhunt.models;

/**
 * Paging of a query: page size (0 leaves it to the server) and page number, counted from 1.
 */
public class QueryObject {

    private static final int FIRST_PAGE = 1;

    private int pageSize;

    private int pageNumber;

    public QueryObject(int pageSize, int pageNumber) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    /**
     * Pages are counted from 1: a lower page number asks for the first page.
     */
    public void validatePageNumber() {
        if (pageNumber < FIRST_PAGE) {
            pageNumber = FIRST_PAGE;
        }
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
