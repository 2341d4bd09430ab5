/*
 * Fluent filter contract in which each comparison, combinator or raw clause returns a Where, so
 * calls can be chained. query or queryForFirst then run the assembled filter.
 */
package com.calnolin.models.repositories.builders;

import java.util.List;

public interface Where<T> {

    public Where<T> eq(String columnName, Object value);

    public Where<T> ne(String columnName, Object value);

    public Where<T> ge(String columnName, Object value);

    public Where<T> gt(String columnName, Object value);

    public Where<T> le(String columnName, Object value);

    public Where<T> lt(String columnName, Object value);

    public Where<T> in(String columnName, Object... objects);

    public Where<T> isNotNull(String columnName);

    public Where<T> like(String columnName, Object value);

    /**
     * The no-argument forms of and, or and not return a Where so the chain can continue. The
     * overloads instead take at least two existing clauses plus optional others.
     */
    public Where<T> and();

    public Where<T> and(Where<T> first, Where<T> second, Where<T>... others);

    public Where<T> or();

    public Where<T> or(Where<T> first, Where<T> second, Where<T>... others);

    public Where<T> not();

    public Where<T> raw(String rawStatement, String[] args);

    public List<T> query();

    public T queryForFirst();



}
