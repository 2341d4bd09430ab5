/*
 * Ties the generic query handler contract to the push message query and its result holder.
 */
package com.calnolin.android.messagessdk.database.cqrs.handlers.queries;

import com.calnolin.android.messagessdk.database.cqrs.queries.FindPushMessagesQuery;

public interface FindPushMessagesQueryHandler extends QueryHandler<FindPushMessagesQuery.QueryResult, FindPushMessagesQuery> {
}
