/*
 * Holds one page of reviews as the server returns it: the page number and size, the totals the
 * server reports under TotalCount and TotalPages, and the reviews under the key Reviews. The
 * values are set by the constructor or by Gson and are exposed only through getters. getReviews
 * returns the stored list itself, so a caller that modifies it changes this response.
 */
package com.calnolin.android.reviewssdk.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.reviewssdk.models.Review;

import java.util.List;

public class GetReviewsResponse {
    @SerializedName("PageNumber")
    private int pageNumber;

    @SerializedName("PageSize")
    private int pageSize;

    @SerializedName("TotalCount")
    private int totalCount;

    @SerializedName("TotalPages")
    private int totalPages;

    @SerializedName("Reviews")
    private List<Review> reviews;

    public GetReviewsResponse(int pageNumber, int pageSize, int totalCount, int totalPages, List<Review> reviews) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.totalPages = totalPages;
        this.reviews = reviews;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<Review> getReviews() {
        return reviews;
    }
}
