/*
 * Looks up categories through the injected repository, returning either all of them or the first
 * whose CategoryName matches the given value.
 */
package com.calnolin.engine.controllers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.models.Category;
import com.calnolin.models.repositories.CategoryRepository;

import java.util.List;

import javax.inject.Inject;

public class CategoriesController {

  private CategoryRepository mCategoryRepository;

  @Inject
  public CategoriesController(CategoryRepository categoryRepository) {
    mCategoryRepository = categoryRepository;
  }

  @Nullable
  public Category getCategoryByName(String categoryName) {
    // Matches with like rather than eq. When no row matches, the result is null, as the Nullable
    // annotation declares.
    return mCategoryRepository.queryBuilder()
        .where()
        .like("CategoryName", categoryName)
        .queryForFirst();
  }

  @NonNull
  public List<Category> getCategories() {
    return mCategoryRepository.fetchAll();
  }
}
