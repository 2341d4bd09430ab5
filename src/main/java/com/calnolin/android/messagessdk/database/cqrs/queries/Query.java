/*
 * Marker interface that ties a query type to the result type its handler returns.
 */
package com.calnolin.android.messagessdk.database.cqrs.queries;

public interface Query<TResult> {
}
