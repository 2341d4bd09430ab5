/*
 * Extends the generic ORMLite repository for message entities so that each write or read of a
 * message also keeps its additional properties, which live in their own table and are linked to
 * messages by relationship rows of type K. Each override runs the base operation first and touches
 * properties only when the base call reports affected rows or finds a result. K is always cast to
 * MessageAdditionalProperty, so the relationship class must be that type or a subclass.
 * Property-level SQL errors are printed and do not change the count returned to the caller.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.calnolin.android.messagessdk.database.ormlite.relationships.MessageAdditionalProperty;
import com.calnolin.android.messagessdk.database.repositories.SearchCriteria;
import com.calnolin.android.messagessdk.models.AdditionalProperty;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class OrmliteBaseNotificationRepository<T extends Message, K> extends OrmliteBaseRepository<T> {

    /**
     * DAO for the property rows themselves, separate from the link rows that attach them to
     * messages.
     */
    private Dao<AdditionalProperty, Integer> mCustomPropertyDao;
    private Dao<K, Integer> mRelationshipDao;
    /**
     * Used to build new link rows by reflection, so the class needs an accessible no-argument
     * constructor.
     */
    private Class<K> mPropertyClazz;

    @Inject
    public OrmliteBaseNotificationRepository(OrmLiteSqliteOpenHelper helper, Class<T> clazz, Class propertyClazz) {
        super(helper, clazz);

        createRelationshipDao(helper, propertyClazz);
    }

    @Override
    public int addElement(@NonNull T element) {
        // Properties are stored only after the message row was created, so each link row can refer
        // to the message just saved.
        int result = super.addElement(element);

        if (result > 0) {
            addAdditionalProperties(element);
        }

        return result;
    }

    @Override
    public int addElements(@NonNull List<T> elements) {
        // When at least one message was created, properties are added for every element in the
        // list, not only for the ones whose create succeeded.
        int result = super.addElements(elements);

        if (result > 0) {
            addAdditionalProperties(elements);
        }

        return result;
    }

    @Override
    public int removeElement(@NonNull T element) {
        // Link and property rows are removed only when the message delete reported at least one
        // row.
        int result = super.removeElement(element);

        if (result > 0) {
            removeAdditionalProperties(element);
        }

        return result;
    }

    @Override
    public int removeElement(@NonNull List<T> elements) {
        int result = super.removeElement(elements);

        if (result > 0) {
            removeAdditionalProperties(elements);
        }

        return result;
    }

    @Override
    public int updateElement(@NonNull T element) {
        // Updating replaces the stored properties: existing links and property rows are deleted,
        // then rows are recreated from the message's current in-memory list.
        int result = super.updateElement(element);

        if (result > 0) {
            updateAdditionalProperties(element);
        }

        return result;
    }

    @Override
    public int updateElements(@NonNull List<T> elements) {
        int result = super.updateElements(elements);

        if (result > 0) {
            updateAdditionalProperties(elements);
        }

        return result;
    }

    @Override
    @Nullable
    public T fetchById(int id) {
        // Returns null when no row has that id; otherwise the returned message carries the
        // properties read from the link table.
        T result = super.fetchById(id);

        if (ObjectUtils.isNotNull(result)) {
            retrieveAdditionalProperties(result);
        }

        return result;
    }

    @Override
    @NonNull
    public List<T> fetchAll() {
        List<T> result = super.fetchAll();

        // Loads properties with one relationship query per message in the result.
        if (ListUtils.isValidList(result)) {
            retrieveAdditionalProperties(result);
        }

        return result;
    }

    @Override
    @NonNull
    public List<T> fetchByCriteria(@Nullable SearchCriteria searchCriteria) {
        List<T> result = super.fetchByCriteria(searchCriteria);

        if (ListUtils.isValidList(result)) {
            retrieveAdditionalProperties(result);
        }

        return result;
    }

    private void addAdditionalProperties(List<T> notifications) {
        for (T current : notifications) {
            addAdditionalProperties(current);
        }
    }

    /**
     * A message whose property list ListUtils.isValidList rejects stores nothing.
     */
    private void addAdditionalProperties(T notification) {
        List<AdditionalProperty> additionalProperties = notification.getAdditionalProperties();

        if (ListUtils.isValidList(additionalProperties)) {
            for (AdditionalProperty current : additionalProperties) {
                storeCustomProperty(current, notification);
            }
        }
    }

    /**
     * The property row is created before the link row so the link can refer to it. If creating the
     * property throws, no link is made; reflection failures are printed and also skip the link.
     */
    private void storeCustomProperty(AdditionalProperty property, T notification) {
        try {
            storeCustomProperty(property);

            K relationship = mPropertyClazz.newInstance();
            ((MessageAdditionalProperty) relationship).setAdditionalProperty(property);
            ((MessageAdditionalProperty) relationship).setNotification(notification);

            mRelationshipDao.create(relationship);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    private void storeCustomProperty(AdditionalProperty property) throws SQLException {
        mCustomPropertyDao.create(property);
    }

    /**
     * A failing relationship DAO aborts construction with IllegalStateException, while a failing
     * property DAO lookup is only printed and leaves that field null.
     */
    private void createRelationshipDao(OrmLiteSqliteOpenHelper helper, Class propertyClazz) {
        try {
            mRelationshipDao = helper.getDao(propertyClazz);
            mPropertyClazz = propertyClazz;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }

        try {
            mCustomPropertyDao = helper.getDao(AdditionalProperty.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the link rows before deleting them, because the property rows they point to are
     * deleted afterward. Links go first, then the properties they reference.
     */
    private void removeAdditionalProperties(T notification) {
        try {
            List<K> list = mRelationshipDao.queryBuilder()
                    .where()
                    .eq("NotificationId", notification)
                    .query();

            DeleteBuilder<K, Integer> builder = mRelationshipDao.deleteBuilder();
            builder.where()
                    .eq("NotificationId", notification);

            builder.delete();

            // Deletes each linked property row on its own; an error on one is printed and the rest
            // are still tried.
            deleteCustomProperties(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void removeAdditionalProperties(List<T> notifications) {
        for (T current : notifications) {
            removeAdditionalProperties(current);
        }
    }

    private void updateAdditionalProperties(List<T> notifications) {
        for (T current : notifications) {
            updateAdditionalProperties(current);
        }
    }

    private void updateAdditionalProperties(T notification) {
        removeAdditionalProperties(notification);
        addAdditionalProperties(notification);
    }

    /**
     * Replaces the message's property list with the rows linked in the database; on an SQL error
     * the list is left unchanged.
     */
    private void retrieveAdditionalProperties(T notification) {
        try {
            List<K> list = mRelationshipDao.queryBuilder()
                                           .where()
                                           .eq("NotificationId", notification)
                                           .query();

            notification.setAdditionalProperties(convertToProperty(list));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void retrieveAdditionalProperties(List<T> notifications) {
        for (T current : notifications) {
            retrieveAdditionalProperties(current);
        }
    }

    /**
     * Returns an empty list, never null, when there are no link rows.
     */
    private List<AdditionalProperty> convertToProperty(List<K> list) {
        List<AdditionalProperty> result = Lists.newArrayList();

        if (ListUtils.isValidList(list)) {
            for (K current : list) {
                result.add(((MessageAdditionalProperty) current).getAdditionalProperty());
            }
        }

        return result;
    }

    private void deleteCustomProperties(List<K> list) {
        for (K current : list) {
            try {
                mCustomPropertyDao.delete(((MessageAdditionalProperty) current).getAdditionalProperty());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
