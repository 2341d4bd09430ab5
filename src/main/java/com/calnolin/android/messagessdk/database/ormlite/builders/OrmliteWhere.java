/*
 * Wraps an ORMLite Where clause so SDK code can build conditions by chaining. Each call replaces
 * the held ORMLite Where with the one it returns and hands back this wrapper. Terms are joined by
 * calling the no-argument and() or or() between them, and query() or queryForFirst() then runs the
 * statement. Except for eq, which rethrows, a condition that fails is printed and skipped, leaving
 * the clause as it was.
 */
package com.calnolin.android.messagessdk.database.ormlite.builders;

import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.SelectArg;
import com.calnolin.android.messagessdk.database.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.sql.SQLException;
import java.util.List;

import net.tribe7.common.collect.Lists;

public class OrmliteWhere<T> implements Where<T> {

    /**
     * Updated with the Where returned by each successful ORMLite call; a failed call leaves the
     * previous value in place.
     */
    private com.j256.ormlite.stmt.Where<T, Integer> mOrmliteWhere;

    public OrmliteWhere(com.j256.ormlite.stmt.Where<T, Integer> ormliteWhere) {
        mOrmliteWhere = ormliteWhere;
    }

    @Override
    public Where<T> raw(String rawStatement, String[] arguments) {
        // A null arguments array leaves this null, so the raw text goes to ORMLite with no bound
        // values.
        ArgumentHolder[] argumentHolders = null;
        if (ObjectUtils.isNotNull(arguments)) {
            argumentHolders = new ArgumentHolder[arguments.length];
            for (int i = 0; i < arguments.length; ++ i) {
                String argument = arguments[i];
                // Each string becomes a SelectArg, bound in order to the ? marks of rawStatement;
                // for example, raw("age > ?", {"30"}) produces one holder carrying "30".
                argumentHolders[i] = new SelectArg(argument);
            }
        }

        mOrmliteWhere = mOrmliteWhere.raw(rawStatement, argumentHolders);

        return this;
    }

    // Combining several Where instances is not supported; the clause is left unchanged
    @Override
    public Where<T> and(Where<T> first, Where<T> second, Where<T>... others) {
        return this;
    }

    // Combining several Where instances is not supported; the clause is left unchanged
    @Override
    public Where<T> or(Where<T> first, Where<T> second, Where<T>... others) {
        return this;
    }

    @Override
    public Where<T> and() {
        mOrmliteWhere = mOrmliteWhere.and();

        return this;
    }

    /**
     * The only condition method that throws: a SQLException from ORMLite surfaces to the caller as
     * an IllegalArgumentException instead of being printed.
     */
    @Override
    public Where<T> eq(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.eq(columnName, value);
        } catch (SQLException e) {
            throw new IllegalArgumentException(e);
        }

        return this;
    }

    /**
     * On SQLException the failure is printed and the condition is dropped, so the query runs
     * without it.
     */
    @Override
    public Where<T> ge(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.ge(columnName, value);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Where<T> gt(String columnName, Object value) {
        try {
            mOrmliteWhere = mOrmliteWhere.gt(columnName, value);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Catches every Exception, not only SQLException, so runtime errors from ORMLite are also
     * printed and swallowed, here and in the condition methods below.
     */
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

    /**
     * The varargs array is passed to ORMLite as the set of allowed values for the column.
     */
    @Override
    public Where<T> in(String columnName, Object... objects) {
        try {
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

    /**
     * ORMLite negates the clause added next, so this has to be called before the condition it
     * should apply to.
     */
    @Override
    public Where<T> not() {
        try {
            mOrmliteWhere = mOrmliteWhere.not();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Joins the clause before it with the clause added next, as in eq(a, x).or().eq(b, y).
     */
    @Override
    public Where<T> or() {
        try {
            mOrmliteWhere = mOrmliteWhere.or();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * A failed query returns an empty list, which looks the same as having no matches.
     */
    @Override
    public List<T> query() {
        try {
            return mOrmliteWhere.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Lists.newArrayList();
    }

    /**
     * Null covers both no matching row and a failed query.
     */
    @Override
    public T queryForFirst() {
        try {
            return mOrmliteWhere.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
