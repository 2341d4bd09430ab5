/*
 * Fluent query contract in which the configuration methods return the builder for chaining. where
 * starts a filter, and countOf, query or queryForFirst produce the results.
 */
package com.calnolin.models.repositories.builders;

import java.util.List;

public interface QueryBuilder<T> {

    public Where<T> where();

    public long countOf();

    public List<T> query();

    public T queryForFirst();

    public QueryBuilder<T> selectColumns(String... columns);

    public QueryBuilder<T> selectColumns(List<String> cols);

    public QueryBuilder<T> setCountOf(boolean countOf);

    public QueryBuilder<T> orderBy(String columnName, boolean ascending);

    public QueryBuilder<T> orderByRaw(String rawSql);

}
