/*
 * Ties the base repository to Category rows, so every inherited query, count and write uses the
 * helper's DAO for Category.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Category;
import com.calnolin.models.repositories.CategoryRepository;

import javax.inject.Inject;

public class OrmliteCategoryRepository extends OrmliteBaseRepository<Category> implements CategoryRepository {
	@Inject
	public OrmliteCategoryRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, Category.class);
	}
}
