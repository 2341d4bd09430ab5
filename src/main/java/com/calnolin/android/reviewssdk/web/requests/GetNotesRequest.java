/*
 * Paging of a notes query: a page number and a page size, both stored as given with no range
 * check.
 */
package com.calnolin.android.reviewssdk.web.requests;

public class GetNotesRequest {

    private int pageNumber;

    private int pageSize;

    public GetNotesRequest(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}
