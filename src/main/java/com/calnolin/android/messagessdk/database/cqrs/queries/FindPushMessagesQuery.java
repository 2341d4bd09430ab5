/*
 * Holds the filters for one push message lookup and, nested, the result a handler returns. All
 * fields are set in a constructor and only read afterward through getters, so a query does not
 * change once built. Handlers decide which flags they apply; the handler shown uses category,
 * application, deleted, read and count mode.
 */
package com.calnolin.android.messagessdk.database.cqrs.queries;

import com.calnolin.android.messagessdk.models.Message;

import java.util.Date;
import java.util.List;

public class FindPushMessagesQuery implements Query<FindPushMessagesQuery.QueryResult> {

    private Date date;
    private int categoryId;
    private int applicationId;
    private boolean inbox;
    private boolean deleted;
    private boolean read;
    private boolean onlyCount;

    public FindPushMessagesQuery(Date date, int categoryId, int applicationId, boolean inbox, boolean deleted, boolean read, boolean onlyCount) {
        this.date = date;
        this.categoryId = categoryId;
        this.applicationId = applicationId;
        this.inbox = inbox;
        this.deleted = deleted;
        this.read = read;
        this.onlyCount = onlyCount;
    }

    /**
     * Defaults: the current date, inbox on, non-deleted, unread only and list mode. categoryId and
     * applicationId stay 0, so the handler shown filters on category 0 and applies no application
     * filter.
     */
    public FindPushMessagesQuery() {
        this.date = new Date();
        this.inbox = true;
        this.deleted = false;
        this.read = false;
        this.onlyCount = false;
    }

    public Date getDate() {
        return date;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public boolean isInbox() {
        return inbox;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isOnlyCount() {
        return onlyCount;
    }

    /**
     * Carries a count and a message list together; with the handler shown, only one of them is
     * filled per query, depending on count mode.
     */
    public static class QueryResult {
        private long totalCount;
        private List<Message> pushMessages;

        public QueryResult(long totalCount, List<Message> pushMessages) {
            this.totalCount = totalCount;
            this.pushMessages = pushMessages;
        }

        public long getTotalCount() {
            return totalCount;
        }

        public List<Message> getPushMessages() {
            return pushMessages;
        }
    }
}
