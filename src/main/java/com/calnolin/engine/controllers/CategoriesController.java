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
  public Category getCategoryName(String categoryId) {
    return (Category) mCategoryRepository.queryBuilder()
        .where()
        .like("CategoryName", categoryId)
        .queryForFirst();
  }

  @NonNull
  public List<Category> getCategories() {
    return mCategoryRepository.fetchAll();
  }
}
