/*
 * Generic persistence contract extended by the model repositories. It offers single and bulk
 * create, update and delete operations that return int results, lookups by id, by SearchCriteria
 * or through a fluent QueryBuilder, and a criteria count.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.repositories.builders.QueryBuilder;

import java.util.List;

public interface Repository<T> {
    public T fetchById(int id);
    public List<T> fetchAll();
    public void refreshElement(T element);
    public long getCountOf(SearchCriteria searchCriteria);
    public int addElement(T element);
    public int addElements(List<T> elements);
    public int updateElement(T element);
    public int updateElements(List<T> elements);
    public int removeElement(T element);
    public int removeElements(List<T> elements);
    public List<T> fetchByCriteria(SearchCriteria searchCriteria);
    public QueryBuilder<T> queryBuilder();
}
