/*
 * Carries page feedback: a page id, a helpful flag and a comment, sent under the JSON keys PageId,
 * IsHelpful and Comment. Unlike the other request types, every field here has a setter, so an
 * instance can be changed after construction and before it is sent.
 */
package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class AddPageFeedbackRequest {

    @SerializedName("IsHelpful")
    private boolean isHelpful;

    @SerializedName("PageId")
    private int pageId;

    @SerializedName("Comment")
    private String comment;

    public AddPageFeedbackRequest(int pageId,boolean isHelpful, String comment){
        this.pageId = pageId;
        this.isHelpful = isHelpful;
        this.comment = comment;
    }

    public boolean isHelpful() {
        return isHelpful;
    }

    public void setHelpful(boolean helpful) {
        isHelpful = helpful;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
