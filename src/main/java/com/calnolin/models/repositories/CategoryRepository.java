/*
 * Category persistence contract relying solely on the generic Repository operations.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Category;

public interface CategoryRepository extends Repository<Category> {
}
