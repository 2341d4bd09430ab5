/*
 * Describes one page of reviews for a listing: the listing id, the page number and the page size.
 * The constructor sets all three once, and the getters read them back.
 */
package com.calnolin.android.reviewssdk.web.requests;

public class GetReviewsRequest {
    private int listingId;
    private int pageNumber;
    private int pageSize;

    public GetReviewsRequest(int listingId, int pageNumber, int pageSize) {
        this.listingId = listingId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getListingId() {
        return listingId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}
