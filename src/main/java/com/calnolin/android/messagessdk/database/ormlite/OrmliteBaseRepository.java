/*
 * Generic repository that implements Repository<T> over one ORMLite DAO, obtained from the helper
 * at construction. Each method wraps DAO calls, prints any SQLException, and returns a neutral
 * value instead: 0 for counts, false for existence, null for a single fetch and an empty list for
 * list fetches. Batch add and update loop element by element inside callBatchTasks, so a failing
 * element is skipped and the rest continue. Subclasses reach the DAO through getDao and may wrap
 * these methods with extra steps.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.calnolin.android.messagessdk.database.ormlite.builders.OrmliteQueryBuilder;
import com.calnolin.android.messagessdk.database.repositories.Repository;
import com.calnolin.android.messagessdk.database.repositories.SearchCriteria;
import com.calnolin.utils.ObjectUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.tribe7.common.collect.Lists;

public abstract class OrmliteBaseRepository<T> implements Repository<T> {

    /**
     * Set once by createDao; every method here goes through it.
     */
    private Dao<T, Integer> mDao;
    private Class<T> mClazz;
    private OrmLiteSqliteOpenHelper mHelper;

    /**
     * The DAO is looked up right away, so the helper and entity class must be ready when a
     * repository is built.
     */
    public OrmliteBaseRepository(OrmLiteSqliteOpenHelper helper, Class<T> clazz) {
        this.mClazz = clazz;
        this.mHelper = helper;

        createDao();
    }

    @Override
    public int addElement(@NonNull T element) {
        int result = 0;

        try {
            result = mDao.create(element);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public boolean exists(int id) {
        // Returns false both when the id is absent and when the lookup throws.
        boolean result = false;

        try {
            result = mDao.idExists(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int addElements(@NonNull final List<T> elements) {
        // Each create is caught on its own, so a failing element adds nothing to the count while
        // the loop continues; the result is the number of rows created.
        Callable<Integer> task = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int count = 0;

                for (int i = 0; i < elements.size(); i++) {
                    T current = elements.get(i);

                    try {
                        count += mDao.create(current);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return count;
            }
        };

        int result = 0;

        try {
            // callBatchTasks runs the whole loop as one batch on the DAO; an error from the batch
            // itself yields 0.
            result = mDao.callBatchTasks(task);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public long getCountOf(SearchCriteria searchCriteria) {
        // Null criteria or an empty criteria map counts every row of the table.
        long result = 0;

        try {
            if (ObjectUtils.isNull(searchCriteria)) {
                result = mDao.countOf();
            } else {
                if (searchCriteria.getCriteriaMap().isEmpty()) {
                    result = mDao.countOf();
                } else {
                    QueryBuilder<T, Integer> builder = mDao.queryBuilder();
                    Map<String, Object> criteria = searchCriteria.getCriteriaMap();
                    Where<T, Integer> where = builder.where();

                    // Adds one equality clause per criteria entry, in the map's iteration order.
                    for (Map.Entry<String, Object> current : criteria.entrySet()) {
                        where.eq(current.getKey(), current.getValue());
                    }

                    // where.and(n) combines the last n clauses with AND; for example
                    // {CategoryId=2, IsRead=false} gives two clauses, and(2) yields CategoryId = 2
                    // AND IsRead = false, and countOf counts the matching rows.
                    if (criteria.size() == 0) {
                        result = 0;
                    } else {
                        where.and(criteria.size());

                        result = builder.countOf();
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int removeElement(@NonNull T element) {
        int result = 0;

        try {
            // Returns the number of rows deleted, 0 when nothing matched or an error occurred.
            result = mDao.delete(element);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int removeElement(@NonNull List<T> elements) {
        int result = 0;

        try {
            result = mDao.delete(elements);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int updateElement(@NonNull T element) {
        int result = 0;

        try {
            result = mDao.update(element);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int updateElements(@NonNull final List<T> elements) {
        // Same per-element pattern as addElements: each failing update is printed and skipped, and
        // the count sums only the successful ones.
        Callable<Integer> task = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int count = 0;

                for (T current : elements) {
                    try {
                        count += mDao.update(current);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return count;
            }
        };

        int result = 0;

        try {
            result = mDao.callBatchTasks(task);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public com.calnolin.android.messagessdk.database.repositories.builders.QueryBuilder<T> queryBuilder() {
        // Returns a new OrmliteQueryBuilder over this DAO on each call.
        return new OrmliteQueryBuilder<>(mDao);
    }

    @Override
    @Nullable
    public T fetchById(int id) {
        // queryForId gives null when no row has the id, and null is also returned when the lookup
        // throws.
        T result = null;

        try {
            result = mDao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    @NonNull
    public List<T> fetchAll() {
        List<T> result;

        try {
            result = mDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            // Falls back to an empty list so callers never get null.
            result = Lists.newArrayList();
        }

        return result;
    }

    @Override
    @NonNull
    public List<T> fetchByCriteria(@Nullable SearchCriteria searchCriteria) {
        List<T> result;

        try {
            // Null criteria or an empty map returns all rows; otherwise queryForFieldValues keeps
            // only the rows equal on every key in the map.
            if (ObjectUtils.isNull(searchCriteria) || searchCriteria.getCriteriaMap().isEmpty()) {
                result = mDao.queryForAll();
            } else {
                result = mDao.queryForFieldValues(searchCriteria.getCriteriaMap());
            }
        } catch (SQLException e) {
            e.printStackTrace();
            result = Lists.newArrayList();
        }

        return result;
    }

    /**
     * Gets the dao
     * */
    protected Dao<T, Integer> getDao() {
        return mDao;
    }

    /**
     * A failing lookup is only printed and leaves the DAO field null.
     */
    private void createDao() {
        try {
            mDao = mHelper.getDao(mClazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
