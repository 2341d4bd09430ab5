/*
 * Answers a push message query against the ORMLite message table, either as a count of matches or
 * as a list of messages with their additional properties attached. handle builds one WHERE clause
 * from the query's filters, then counts or loads the matching rows; for each loaded message a
 * second lookup goes through the relationship DAO created in the constructor. SQL errors are
 * printed and never thrown, so callers get a zero count or an empty list instead.
 */
package com.calnolin.android.messagessdk.database.cqrs.handlers.queries.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.cqrs.queries.FindPushMessagesQuery;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.ormlite.relationships.MessageAdditionalProperty;
import com.calnolin.android.messagessdk.models.AdditionalProperty;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.utils.ListUtils;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

public class BaseFindPushMessagesQueryHandler implements FindPushMessagesQueryHandler {

    /**
     * Link rows between messages and properties, looked up once in the constructor and reused by
     * every handle call.
     */
    private Dao<MessageAdditionalProperty, Integer> mRelationshipDao;
    private OrmliteMessagesHelper mHelper;

    @Inject
    public BaseFindPushMessagesQueryHandler(OrmliteMessagesHelper helper) {
        this.mHelper = helper;

        createDao();
    }

    @Override
    public FindPushMessagesQuery.QueryResult handle(FindPushMessagesQuery query) {
        query.getDate();
        List<Message> pushMessages = Lists.newArrayList();
        int count = 0;

        try {
            Dao<Message, Integer> dao = mHelper.getDao(Message.class);
            QueryBuilder<Message, Integer> builder = dao.queryBuilder();
            // Base filter: only messages with a SentAt value, in the query's category. CategoryId
            // is always compared, so a query built with the no-argument constructor (category 0)
            // matches only category 0.
            Where<Message, Integer> where = builder.where().isNotNull("SentAt")
                    .and().eq("CategoryId", query.getCategoryId());

            // An application id of 0 or less means no application filter at all.
            if (query.getApplicationId() > 0) {
                where = where.and().eq("ApplicationId", query.getApplicationId());
            }

            where = where.and().eq("IsDeleted", query.isDeleted());

            // read=true adds no read filter, so read and unread messages both match; read=false
            // keeps only unread messages.
            if (!query.isRead()) {
                where = where.and().eq("IsRead", false);
            }

            // The two modes fill different fields: in count mode the message list stays empty, and
            // in list mode the count stays 0, so totalCount is not the list size.
            if (query.isOnlyCount()) {
                count = (int) where.countOf();
            } else {
                pushMessages = where.query();

                retrieveProperties(pushMessages);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The list is never null: it starts empty and is replaced only by a successful query.
        return new FindPushMessagesQuery.QueryResult(count, pushMessages);
    }

    /**
     * Nothing is done for a list that ListUtils.isValidList rejects; otherwise each message has
     * its property list replaced.
     */
    private void retrieveProperties(List<Message> pushMessages) {
        if (ListUtils.isValidList(pushMessages)) {
            for (Message current : pushMessages) {
                current.setAdditionalProperties(retrieveProperties(current));
            }
        }
    }

    /**
     * Runs one extra query per message, matching link rows whose NotificationId refers to this
     * message; on an SQL error the message gets an empty list.
     */
    private List<AdditionalProperty> retrieveProperties(Message current) {
        List<AdditionalProperty> result = Lists.newArrayList();

        try {
            List<MessageAdditionalProperty> properties = mRelationshipDao.queryBuilder()
                                                                            .where()
                                                                            .eq("NotificationId", current)
                                                                            .query();

            // Unwraps each link row to the property it points to, keeping the order in which the
            // query returned the rows.
            result = FluentIterable.from(properties)
                               .transform(new Function<MessageAdditionalProperty, AdditionalProperty>() {
                                   @Override
                                   public AdditionalProperty apply(MessageAdditionalProperty input) {
                                       return input.getAdditionalProperty();
                                   }
                               }).toList();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * If the DAO lookup fails the error is only printed and the relationship DAO field stays null.
     */
    private void createDao() {
        try {
            mRelationshipDao = mHelper.getDao(MessageAdditionalProperty.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
