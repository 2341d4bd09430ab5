/*
 * Holds one page of notes as the server returns it: the page number and size, the totals the
 * server reports under TotalCount and TotalPages, and the notes under the key Notes. The values
 * are set by the constructor or by Gson and are exposed only through getters. getNotes returns the
 * stored list itself, so a caller that modifies it changes this response.
 */
package com.calnolin.android.reviewssdk.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.reviewssdk.models.Note;

import java.util.List;

public class GetNotesResponse {
    @SerializedName("PageNumber")
    private int pageNumber;

    @SerializedName("PageSize")
    private int pageSize;

    @SerializedName("TotalCount")
    private int totalCount;

    @SerializedName("TotalPages")
    private int totalPages;

    @SerializedName("Notes")
    private List<Note> notes;

    public GetNotesResponse(int pageNumber, int pageSize, int totalCount, int totalPages, List<Note> notes) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.totalPages = totalPages;
        this.notes = notes;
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

    public List<Note> getNotes() {
        return notes;
    }
}
