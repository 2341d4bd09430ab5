package com.calnolin.android.messagessdk.database.repositories;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.android.messagessdk.database.repositories.builders.QueryBuilder;

import java.util.List;

/**
 * Repository interface representing CRUD actions that can be performed on a store
 *
 * @param <T> the model that we will perform operations
 */
public interface Repository<T> {

	/**
	 * Returns all persisted object of the current repository type available in the store
	 *
	 * @return List of all {@link T} persisted objects
	 */
	@NonNull
	List<T> fetchAll();

	/**
	 * Returns a list of all persisted objects that fit the provided criteria
	 *
	 * @param criteria the query information to apply to the store
	 * @return a list with all {@link T} objects that fit the criteria
	 */
	@NonNull
	List<T> fetchByCriteria(@Nullable SearchCriteria criteria);

	/**
	 * Returns the object {@link T} identified by the provided id.
     *
	 * @param id The identifier to use in order to fetch the object {@link T}.
	 * @return The fetched {@link T} object or {@code null}.
	 */
	@Nullable
	T fetchById(int id);

	/**
	 * Adds the provided object to the repository store
     *
	 * @param object the object to be persisted
	 * @return the number of objects added to the store
	 */
	int addElement(@NonNull T object);

	/**
	 * Adds the provided objects to the repository store
     *
	 * @param objects the objects to be persisted
	 * @return the number of objects added to the store
	 */
	int addElements(@NonNull List<T> objects);

	/**
	 * Updates the provided object in the repository store
     *
	 * @param object the object to be updated
	 * @return the number of objects that were updated in the store
	 */
	int updateElement(@NonNull T object);

	/**
	 * Updates the provided objects in the repository store
     *
     * @param objects the objects to be updated
	 * @return the number of objects that were updated in the store
	 */
	int updateElements(@NonNull List<T> objects);

	/**
     * Removes the provided object
     *
	 * @param object the object to be removed from the store
	 * @return the number of objects removed
	 */
	int removeElement(@NonNull T object);

	/**
     * Removes the provided list of objects
     *
	 * @param objects the objects to be removed from the store
	 * @return the number of objects removed
	 */
	int removeElement(@NonNull List<T> objects);

    /**
     * Returns the count of all object that matched the criteria.
     *
     * @param criteria the criteria to check the data store
     * @return the number of objects that fit the criteria
     */
    long getCountOf(SearchCriteria criteria);

    /**
     * Returns whether a object exists or not
     *
     * @param id the id of the object to check if exists or not
     * @return true if the object exists in the data store; false otherwise
     */
    boolean exists(int id);

    /**
     * Provides a query builder interface to create queries for the current repository type
     *
     * @return a {@link QueryBuilder} object
     */
    QueryBuilder<T> queryBuilder();
}
