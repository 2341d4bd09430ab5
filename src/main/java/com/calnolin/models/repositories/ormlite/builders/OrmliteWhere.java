/*
 * Wraps an OrmLite Where clause behind the app's Where interface so conditions can be chained and
 * run without touching OrmLite types. Each condition method forwards to the wrapped clause, keeps
 * what it returns and returns this. raw() turns plain strings into OrmLite select arguments,
 * optionally tied to a column. Error handling differs by method: eq and ge rethrow SQLException as
 * IllegalStateException, while the other conditions print the error and leave the clause as it
 * was; query() and queryForFirst() fall back to an empty list or null.
 */
package com.calnolin.models.repositories.ormlite.builders;

import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.SelectArg;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.sql.SQLException;
import java.util.List;

import net.tribe7.common.collect.Lists;

/**
 * This class is a dummy implementation for OrmLite db driver
 * that delegates query building to OrmLite's implementation
 *
 */
public class OrmliteWhere<T> implements Where<T> {

    private com.j256.ormlite.stmt.Where<T, Integer> mOrmliteWhere;

    public OrmliteWhere(com.j256.ormlite.stmt.Where<T, Integer> ormliteWhere) {
        mOrmliteWhere = ormliteWhere;
    }

    /**
     * Each arg of the form column=value is split at its first equals sign, so "name=Rose" binds
     * Rose to column name and "a=b=c" gives column a with value b=c; an arg without an equals sign
     * becomes a value with a null column. A null args array passes a null holder array to OrmLite.
     */
    @Override
    public Where<T> raw(String statement, String[] args) {
        ArgumentHolder[] argumentHolders =
                ObjectUtils.isNotNull(args) ? new ArgumentHolder[args.length] : null;
        if (ObjectUtils.isNotNull(argumentHolders)) {
            for (int i = 0; i < args.length; i++) {
                String column = null;
                String value;
                if (args[i].contains("=")) {
                    column = args[i].split("=", 2)[0];
                    value = args[i].split("=", 2)[1];
                } else {
                    value = args[i];
                }
                // SelectArg keeps the value as a bound parameter, matched in order to the ? marks
                // in the raw statement.
                argumentHolders[i] = new SelectArg(column, value);
            }
        }
        mOrmliteWhere = mOrmliteWhere.raw(statement, argumentHolders);
        return this;
    }

    /**
     * OrmLite joins the clauses on either side of and() or or(), so a condition has to follow each
     * such call before the query runs.
     */
    @Override
    public Where<T> and() {
        mOrmliteWhere = mOrmliteWhere.and();
        return this;
    }

    @Override
    public Where<T> eq(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.eq(columnName, value);
        } catch (SQLException e) {
            // Here a failure stops the chain with an unchecked exception, unlike gt and the
            // conditions after it.
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    public Where<T> ge(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.ge(columnName, value);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    public Where<T> gt(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.gt(columnName, value);
        } catch (SQLException e) {
            // A failure is only printed; the clause keeps its previous state and chaining goes on.
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Where<T> lt(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.lt(columnName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Where<T> le(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.le(columnName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Where<T> in(String columnName, Object... objects) {
        try {
            // The varargs array is handed whole to OrmLite as the list of allowed values.
            mOrmliteWhere = mOrmliteWhere.in(columnName, objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Where<T> isNotNull(String columnName) {
        try {
            mOrmliteWhere = mOrmliteWhere.isNotNull(columnName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Where<T> like(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.like(columnName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Where<T> ne(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.ne(columnName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Where<T> not() {
        try {
            mOrmliteWhere = mOrmliteWhere.not();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Where<T> or() {
        try {
            mOrmliteWhere = mOrmliteWhere.or();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public List<T> query() {
        List<T> results;
        try {
            // Runs the query of the builder that produced this clause; an SQLException gives an
            // empty list.
            results = mOrmliteWhere.query();
        } catch (SQLException e) {
            e.printStackTrace();
            results = Lists.newArrayList();
        }
        return results;
    }

    @Override
    public T queryForFirst() {
        T result = null;
        try {
            // Null when no row matches or when the query fails.
            result = mOrmliteWhere.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Where<T> and(Where<T> first, Where<T> second, Where<T>... others) {
        return this;
    }

    @Override
    public Where<T> or(Where<T> first, Where<T> second, Where<T>... others) {
        return this;
    }

}
