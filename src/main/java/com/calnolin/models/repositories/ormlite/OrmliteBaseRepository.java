/*
 * Implements the generic repository contract on top of one Integer-keyed ORMLite DAO that the open
 * helper returns for the entity class at construction. Each operation forwards to that DAO and
 * turns a SQLException into a printed stack trace plus a neutral result: 0 rows, 0 count, an empty
 * list or null. Batch adds and updates loop over the single-element methods, so a subclass
 * overriding addElement or updateElement changes the batch path too.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.calnolin.models.repositories.Repository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.builders.QueryBuilder;
import com.calnolin.models.repositories.ormlite.builders.OrmliteQueryBuilder;
import com.calnolin.utils.ObjectUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class OrmliteBaseRepository<T> implements Repository<T> {

	private Class<T> mClazz;
	private OrmLiteSqliteOpenHelper mHelper;
	private Dao<T, Integer> mDao;

	@Inject
	public OrmliteBaseRepository(OrmLiteSqliteOpenHelper helper,
			Class<T> clazz) {
		super();
		mClazz = clazz;
		mHelper = helper;
		// A DAO lookup failure is rethrown as IllegalStateException, so no repository exists
		// without a DAO.
		createDao();
	}

	
	
	@Override
	public QueryBuilder<T> queryBuilder() {
		return new OrmliteQueryBuilder<T>(mDao);
	}



	@Override
	public int addElement(T model) {
		int out = 0;
		try {
			out = mDao.create(model);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return out;
	}
	
	
	@Override
	public void refreshElement(T model) {
		try {
			mDao.refresh(model);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	
	
	@Override
	public long getCountOf(SearchCriteria criteria) {
		long out = 0;
		try {
			// A null criteria counts every row.
			if (ObjectUtils.isNull(criteria)) {
				out = mDao.countOf();
			} else {
				com.j256.ormlite.stmt.QueryBuilder<T, Integer> builder = mDao.queryBuilder();
				Map<String, Object> criteriaMap = criteria.getCriteriaMap();
				Where<T, Integer> where = builder.where();
				for (Map.Entry<String, Object> e : criteriaMap.entrySet()) {
					Object value = e.getValue();
					// Each value is bound as a SelectArg placeholder, and each key adds one
					// equality clause.
					SelectArg arg = new SelectArg(value);
					where.eq(e.getKey(), arg);
				}
				// An empty map yields 0 rather than a full count; otherwise the clauses are joined
				// with AND, so keys a and b count rows WHERE a = ? AND b = ?.
				if (criteriaMap.size() == 0) {
					return 0L;
				}
				where.and(criteriaMap.size());
				out = builder.countOf();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return out;
	}

	@Override
	public int addElements(final List<T> elements) {
		int out = 0;
		try {
			// The sum runs inside one DAO batch; because addElement catches its own SQLException,
			// a failing element adds 0 instead of ending the batch.
			out = mDao.callBatchTasks(new Callable<Integer>() {
				
				@Override
				public Integer call() throws Exception {
					int rows = 0;
					for (T t : elements) {
						rows += addElement(t);
					}
					return rows;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return out;
	}

	@Override
	public int removeElement(T model) {
		int out = 0;
		try {
			out = mDao.delete(model);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return out;
	}

	@Override
	public int removeElements(List<T> elements) {
		int out = 0;
		try {
			out = mDao.delete(elements);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return out;
	}

	@Override
	public int updateElement(T model) {
		int out = 0;
		try {
			out = mDao.update(model);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return out;
	}

	@Override
	public int updateElements(final List<T> elements) {
		int out = 0;
		try {
			out = mDao.callBatchTasks(new Callable<Integer>() {
				
				@Override
				public Integer call() throws Exception {
					int rows = 0;
					for (T t : elements) {
						rows += updateElement(t);
					}
					return rows;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return out;
	}

	@Override
	public List<T> fetchAll() {
		try {
			return mDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// A failed query returns a new empty list, the same result as an empty table.
		return Lists.newArrayList();
	}

	@Override
	public List<T> fetchByCriteria(SearchCriteria criteria) {
		try {
			// Every map entry becomes an equality test on that column, combined with AND; a null
			// criteria throws here, unlike in getCountOf.
			return mDao.queryForFieldValuesArgs(criteria.getCriteriaMap());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return Lists.newArrayList();
	}

	@Override
	public T fetchById(int id) {
		try {
			return mDao.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Null covers both a missing id and a caught query failure.
		return null;
	}

	protected OrmLiteSqliteOpenHelper getHelper() {
		return mHelper;
	}

	private void createDao() {
		try {
			mDao = mHelper.getDao(mClazz);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

}
