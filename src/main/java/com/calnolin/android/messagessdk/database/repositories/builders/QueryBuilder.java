package com.calnolin.android.messagessdk.database.repositories.builders;

import java.util.List;

/**
 * Query builder interface. Takes advantage of the available java ORMLite query builder.
 *
 * @param <T> the type of object we will be operating with
 */
public interface QueryBuilder<T> {

    /**
     * Use this when just interested in getting the number of results and not the actual results.
     *
     * @param countOf if {@code true} then just return the count
     * @return {@link QueryBuilder} with the count of enabled value set to countOf
     */
    QueryBuilder<T> setCountOf(boolean countOf);

    /**
     * Specify the columns that should be selected from the query.
     * Default is to select all columns.
     *
     * When using the mapped query methods, the entity's ID column <b>must</b> be included in passed in columns.
     *
     * @param columns the columns that should be used for the query
     * @return {@link QueryBuilder} with the specified columns expect for the Id column
     */
    QueryBuilder<T> selectColumns(List<String> columns);
    QueryBuilder<T> selectColumns(String... columns);

    /**
     * Add "ORDER BY" clause to the SQL query statement.
     *
     * @param columnName the column used to order the results
     * @param ascending if {@code true} then order by ascending order; descending order otherwise
     * @return {@link QueryBuilder} with the ordering
     */
    QueryBuilder<T> orderBy(String columnName, boolean ascending);

    /**
     * Add a raw "ORDER BY" statement to the SQL query statement.
     *
     * @param rawSql the raw sql representing the ordering
     * @return {@link QueryBuilder} with the raw ordering
     */
    QueryBuilder<T> orderByRaw(String rawSql);

    /**
     * Returns a {@link Where} object to associate the clause with. The {@link Where}
     * object is returned which you can use to continue the WHERE clause.
     *
     * @return {@link Where} clause for the  {@link QueryBuilder} interface
     */
    Where<T> where();

    /**
     * Returns the count of all rows matching the query including any WHERE clause that you have
     * set.
     *
     * @return the number of rows that match the query
     */
    long countOf();

    /**
     * Queries the backend using the conditions set using other methods in this class,
     * returning the data.
     *
     * @return a list with all the items fetched using the query
     */
    List<T> query();

    /**
     * Queries the backend using the conditions set using other methods in this class,
     * returning the first result.
     *
     * @return first items fetched using the query
     */
    T queryForFirst();
}
