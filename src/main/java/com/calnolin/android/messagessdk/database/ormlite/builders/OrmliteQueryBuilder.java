/*
 * Adapts ORMLite's query builder to the SDK's QueryBuilder interface, so callers chain column
 * selection, ordering and counting, then branch into where() or run query(), queryForFirst() or
 * countOf(). Each instance makes one ORMLite builder, and every chaining call updates that same
 * builder and returns this wrapper. SQLExceptions are printed and replaced by an empty list, null
 * or 0.
 */
package com.calnolin.android.messagessdk.database.ormlite.builders;

import com.j256.ormlite.dao.Dao;
import com.calnolin.android.messagessdk.database.repositories.builders.QueryBuilder;
import com.calnolin.android.messagessdk.database.repositories.builders.Where;

import java.sql.SQLException;
import java.util.List;

import net.tribe7.common.collect.Lists;

public class OrmliteQueryBuilder<T> implements QueryBuilder<T> {

    private Dao<T, Integer> mObjectDao;
    /**
     * Reassigned by each chaining call; the DAO's queryBuilder() is called only once, in the
     * constructor, so all settings accumulate on this one builder.
     */
    private com.j256.ormlite.stmt.QueryBuilder<T, Integer> mQueryBuilder;

    public OrmliteQueryBuilder(Dao<T, Integer> dao) {
        mObjectDao = dao;

        loadQueryBuilder();
    }

    private void loadQueryBuilder() {
        mQueryBuilder = mObjectDao.queryBuilder();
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
    public QueryBuilder<T> orderByRaw(String raw) {
        mQueryBuilder = mQueryBuilder.orderByRaw(raw);

        return this;
    }

    @Override
    public QueryBuilder<T> setCountOf(boolean countOf) {
        mQueryBuilder = mQueryBuilder.setCountOf(countOf);

        return this;
    }

    /**
     * A SQLException yields 0, so an error reads the same as having no matching rows.
     */
    @Override
    public long countOf() {
        try {
            return mQueryBuilder.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public QueryBuilder<T> orderBy(String columnName, boolean ascending) {
        mQueryBuilder = mQueryBuilder.orderBy(columnName, ascending);

        return this;
    }

    @Override
    public Where<T> where() {
        // The wrapped ORMLite Where belongs to this builder, so conditions added through it also
        // apply when query() or countOf() is later called on this object.
        return new OrmliteWhere<>(mQueryBuilder.where());
    }

    @Override
    public List<T> query() {
        try {
            return mQueryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // On SQLException an empty list is returned rather than null.
        return Lists.<T>newArrayList();
    }

    @Override
    public T queryForFirst() {
        try {
            return mQueryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Null means either that no row matched or that the query failed.
        return null;
    }
}
