package com.calnolin.android.messagessdk.web.requests;

/**
 * Request object for Channels API: one page of the channels of the application
 */
public class GetChannelsRequest {
    /**
     * Index of the requested page, starting at 1.
     */
    private int pageIndex;
    /**
     * Number of channels per page.
     */
    private int pageSize;

    public GetChannelsRequest(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
