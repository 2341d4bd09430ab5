/*
 * Adapts an OrmLite query builder, taken once from the given DAO, to the app's own QueryBuilder
 * interface. Each chaining method forwards to the wrapped builder, stores what it returns and
 * hands back this, so calls can be strung together before a terminal query(), queryForFirst() or
 * countOf(). SQL errors from those terminal calls are printed and turned into an empty list, null
 * or zero.
 */
package com.calnolin.models.repositories.ormlite.builders;

import com.j256.ormlite.dao.Dao;
import com.calnolin.models.repositories.builders.QueryBuilder;
import com.calnolin.models.repositories.builders.Where;

import java.sql.SQLException;
import java.util.List;

import net.tribe7.common.collect.Lists;

/**
 * This class is a dummy implementation for OrmLite db driver
 * that delegates query building to OrmLite's implementation
 *
 */
public class OrmliteQueryBuilder<T> implements QueryBuilder<T> {


    /**
     * Created by the DAO in the constructor; every chaining call replaces it with the builder
     * OrmLite returns.
     */
    private com.j256.ormlite.stmt.QueryBuilder<T, Integer> mQueryBuilder;
    private Dao<T, Integer> mObjectDao;

    /**
     * The DAO must not be null, since its queryBuilder() is called here straight away.
     */
    public OrmliteQueryBuilder(Dao<T, Integer> objectDao) {
        mObjectDao = objectDao;
        loadQueryBuilder();
    }

    @Override
    public List<T> query() {
        List<T> results;
        try {
            // On SQLException the trace is printed and an empty list is returned, so a failure
            // looks the same as no matching rows.
            results = mQueryBuilder.query();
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
            result = mQueryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public QueryBuilder<T> selectColumns(String... columns) {
        mQueryBuilder = mQueryBuilder.selectColumns(columns);
        return this;
    }

    @Override
    public QueryBuilder<T> selectColumns(List<String> columns) {
        mQueryBuilder = mQueryBuilder.selectColumns(columns);
        return this;
    }

    @Override
    public QueryBuilder<T> orderByRaw(String rawSql) {
        mQueryBuilder = mQueryBuilder.orderByRaw(rawSql);
        return this;
    }

    /**
     * With true, OrmLite selects COUNT(*) instead of rows, which is what countOf() runs.
     */
    @Override
    public QueryBuilder<T> setCountOf(boolean countOf) {
        mQueryBuilder = mQueryBuilder.setCountOf(countOf);
        return this;
    }

    @Override
    public long countOf() {
        long count;
        try {
            // A failed count comes back as 0, the same as an empty table.
            count = mQueryBuilder.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
            count = 0;
        }
        return count;
    }

    @Override
    public QueryBuilder<T> orderBy(String columnName, boolean ascending) {
        mQueryBuilder = mQueryBuilder.orderBy(columnName, ascending);
        return this;
    }

    @Override
    public Where<T> where() {
        // The clause belongs to the wrapped builder, so conditions added through the returned
        // object also shape this builder's own query().
        return new OrmliteWhere<>(mQueryBuilder.where());
    }


    private void loadQueryBuilder() {
        mQueryBuilder = mObjectDao.queryBuilder();
    }
}
