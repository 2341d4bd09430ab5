package com.calnolin.android.messagessdk.database.repositories.builders;

import java.util.List;

/**
 * Where interface. Takes advantage of the available java ORMLite where builder.
 *
 * @param <T> the type of model we will be working with
 */
@SuppressWarnings("unused")
public interface Where<T> {

    /**
     * Add an AND of the previous where clause and the next WHERE clause.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> and();

    /**
     * AND operation which takes the first number of Where objects and ANDs them together.
     *
     * @return the {@link Where} instance that was passed in as the first argument for chaining
     */
    Where<T> and(Where<T> first, Where<T> second, Where<T>... others);

    /**
     * Compare a column with a value using a '=' sql operator.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> eq(String columnName, Object value);

    /**
     * Compare a column with a value using a '>' sql operator.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> gt(String columnName, Object value);

    /**
     * Compare a column with a value using a '>=' sql operator.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> ge(String columnName, Object value);

    /**
     * Compare a column with a value using a '&lt;' sql operator.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> lt(String columnName, Object value);

    /**
     * Compare a column with a value using a '&lt;=' sql operator.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> le(String columnName, Object value);

    /**
     * Compare a column with a value using a '&lt;&gt;' sql operator.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> ne(String columnName, Object value);

    /**
     * Compare a column with a value using a LIKE sql clause.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> like(String columnName, Object value);

    /**
     * Compare a column with a set of values using an IN sql clause.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> in(String columnName, Object... objects);

    /**
     * Checks if a column is not null
     *
     * @return the this instance for chaining operations.
     */
    Where<T> isNotNull(String columnName);

    /**
     * Support for raw strings for WHERE clause. This allows the user to write
     * directly SQL. No checking is done on the strings, the objects array
     * arguments are for the '?' place holders in the whereSql clause to help
     * prevent against sql injection.
     */
    Where<T> raw(String rawSql, String[] arguments);

    /**
     * OR operation which takes the previous clause and the next clause and OR's them together.
     * The code treats the OR statement just like AND statements.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> or();

    /**
     * OR operation which takes the first number of Where objects and ORs them together.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> or(Where<T> first, Where<T> second, Where<T>... others);

    /**
     * Not operator which negates the following clause.
     *
     * @return the this instance for chaining operations.
     */
    Where<T> not();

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
