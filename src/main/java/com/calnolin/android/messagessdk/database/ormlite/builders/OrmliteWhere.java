package com.calnolin.android.messagessdk.database.ormlite.builders;

import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.SelectArg;
import com.calnolin.android.messagessdk.database.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.sql.SQLException;
import java.util.List;

import net.tribe7.common.collect.Lists;

public class OrmliteWhere<T> implements Where<T> {

    private com.j256.ormlite.stmt.Where<T, Integer> mOrmliteWhere;

    public OrmliteWhere(com.j256.ormlite.stmt.Where<T, Integer> ormliteWhere) {
        mOrmliteWhere = ormliteWhere;
    }

    @Override
    public Where<T> raw(String rawStatement, String[] arguments) {
        ArgumentHolder[] argumentHolders = null;
        if (ObjectUtils.isNotNull(arguments)) {
            argumentHolders = new ArgumentHolder[arguments.length];
            for (int i = 0; i < arguments.length; ++ i) {
                String argument = arguments[i];
                argumentHolders[i] = new SelectArg(argument);
            }
        }

        mOrmliteWhere = mOrmliteWhere.raw(rawStatement, argumentHolders);

        return this;
    }

    // Combining several Where instances is not supported; the clause is left unchanged
    @Override
    public Where<T> and(Where<T> tWhere, Where<T> tWhere1, Where<T>... wheres) {
        return this;
    }

    // Combining several Where instances is not supported; the clause is left unchanged
    @Override
    public Where<T> or(Where<T> tWhere, Where<T> tWhere1, Where<T>... wheres) {
        return this;
    }

    @Override
    public Where<T> and() {
        mOrmliteWhere = mOrmliteWhere.and();

        return this;
    }

    @Override
    public Where<T> eq(String s, Object o) {
        try {
            mOrmliteWhere = mOrmliteWhere.eq(s, o);
        } catch (SQLException e) {
            throw new IllegalArgumentException(e);
        }

        return this;
    }

    @Override
    public Where<T> ge(String s, Object o) {
        try {
            mOrmliteWhere = mOrmliteWhere.ge(s, o);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Where<T> gt(String s, Object o) {
        try {
            mOrmliteWhere = mOrmliteWhere.gt(s, o);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Where<T> lt(String s, Object o) {
        try {
            mOrmliteWhere = mOrmliteWhere.lt(s, o);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Where<T> le(String s, Object o) {
        try {
            mOrmliteWhere = mOrmliteWhere.le(s, o);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Where<T> in(String s, Object... objects) {
        try {
            mOrmliteWhere = mOrmliteWhere.in(s, objects);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Where<T> isNotNull(String s) {
        try {
            mOrmliteWhere = mOrmliteWhere.isNotNull(s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Where<T> like(String s, Object o) {
        try {
            mOrmliteWhere = mOrmliteWhere.like(s, o);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Where<T> ne(String s, Object o) {
        try {
            mOrmliteWhere = mOrmliteWhere.ne(s, o);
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
        try {
            return mOrmliteWhere.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Lists.newArrayList();
    }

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
