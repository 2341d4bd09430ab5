package com.calnolin.android.messagessdk.database.ormlite.relationships;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.android.messagessdk.models.AdditionalProperty;
import com.calnolin.android.messagessdk.models.Message;

/**
 * Represents the {@link Message <--> AdditionalProperty} DAO  relationship
 */
@DatabaseTable
public class MessageAdditionalProperty<T extends Message> {

    /** Column name representing the notification id */
    public static final String NOTIFICATION = "NotificationId";
    /** Column name representing the additional property id */
    public static final String CUSTOM_PROPERTY = "AdditionalProperty";
    /** Additional property notification */
    @DatabaseField(columnName = NOTIFICATION, foreign = true, foreignColumnName = "Id")
    private T notification;
    /** Additional property associated to the provided notification */
    @DatabaseField(columnName = CUSTOM_PROPERTY, foreign = true, foreignColumnName = AdditionalProperty.ID)
    private AdditionalProperty additionalProperty;

    /**
     * Constructor
     *
     * @param notification the notification
     * @param additionalProperty The additional property associated to the provided notification
     */
    public MessageAdditionalProperty(T notification, AdditionalProperty additionalProperty) {
        this.notification = notification;
        this.additionalProperty = additionalProperty;
    }

    public MessageAdditionalProperty() {}

    public T getNotification() {
        return notification;
    }

    public void setNotification(T notification) {
        this.notification = notification;
    }

    public AdditionalProperty getAdditionalProperty() {
        return additionalProperty;
    }

    public void setAdditionalProperty(AdditionalProperty additionalProperty) {
        this.additionalProperty = additionalProperty;
    }
}
