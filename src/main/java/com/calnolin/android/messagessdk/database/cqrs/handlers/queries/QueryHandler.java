/*
 * Contract for objects that answer one query type with the result type that query declares.
 */
package com.calnolin.android.messagessdk.database.cqrs.handlers.queries;

import com.calnolin.android.messagessdk.database.cqrs.queries.Query;

public interface QueryHandler<TResult, TQuery extends Query<TResult>> {
    TResult handle(TQuery query);
}
