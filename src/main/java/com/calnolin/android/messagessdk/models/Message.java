/*
 * Message is one push message model that maps to three formats: Gson JSON through the
 * @SerializedName keys, an ORMLite table through the @DatabaseField columns, and an Android Parcel
 * through writeToParcel and the Parcel constructor. The shared string constants name both the JSON
 * keys and the table columns. Field coverage differs by format. additionalProperties goes to JSON
 * and the parcel but not to the table. read and deleted have columns but no JSON key. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. equals and hashCode
 * cover every field.
 */
package com.calnolin.android.messagessdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.android.messagessdk.utils.ObjectUtils;
import com.calnolin.android.messagessdk.utils.ParcelUtils;

import java.util.Date;
import java.util.List;

@DatabaseTable
public class Message implements Parcelable {
    /**
     * Each constant is both a Gson key and an ORMLite column name, so renaming one changes the
     * JSON format and the table schema together.
     */
    public static final String ID = "Id";
    public static final String APPLICATION_ID = "ApplicationId";
    public static final String TITLE = "Title";
    public static final String ALERT = "Alert";
    public static final String MESSAGE = "Message";
    public static final String IMAGE_URL = "ImageUrl";
    public static final String TIME_ZONE_ID = "TimeZoneId";
    public static final String CATEGORY_ID = "CategoryId";
    public static final String SENT_AT = "SentAt";
    public static final String UPDATED_AT = "UpdatedAt";
    public static final String IS_RECURRENT = "IsRecurrent";
    public static final String IS_INBOX = "IsInbox";
    public static final String ADDITIONAL_PROPERTIES = "AdditionalProperties";
    public static final String IS_READ = "IsRead";
    public static final String IS_DELETED = "IsDeleted";

    /**
     * DATE_LONG makes ORMLite store the date as epoch milliseconds in a numeric column rather than
     * as formatted text.
     */
    @SerializedName(SENT_AT)
    @DatabaseField(columnName = SENT_AT, dataType = DataType.DATE_LONG)
    private Date sentAt;

    @SerializedName(IS_RECURRENT)
    @DatabaseField(columnName = IS_RECURRENT)
    private boolean isRecurrent;

    /**
     * id = true makes this the primary key. The value comes from the JSON or the caller and is not
     * generated by ORMLite, so two messages with the same id occupy one row.
     */
    @SerializedName(ID)
    @DatabaseField(columnName = ID, id = true)
    private int id;

    @SerializedName(TITLE)
    @DatabaseField(columnName = TITLE)
    private String title;

    @SerializedName(ALERT)
    @DatabaseField(columnName = ALERT)
    private String alert;

    @SerializedName(MESSAGE)
    @DatabaseField(columnName = MESSAGE)
    private String message;

    @SerializedName(IMAGE_URL)
    @DatabaseField(columnName = IMAGE_URL)
    private String imageUrl;

    @SerializedName(APPLICATION_ID)
    @DatabaseField(columnName = APPLICATION_ID)
    private int applicationId;

    @SerializedName(TIME_ZONE_ID)
    @DatabaseField(columnName = TIME_ZONE_ID)
    private String timeZoneId;

    @SerializedName(CATEGORY_ID)
    @DatabaseField(columnName = CATEGORY_ID)
    private int categoryId;

    @SerializedName(UPDATED_AT)
    @DatabaseField(columnName = UPDATED_AT, dataType = DataType.DATE_LONG)
    private Date updatedAt;

    @SerializedName(IS_INBOX)
    @DatabaseField(columnName = IS_INBOX)
    private boolean inbox;

    @SerializedName(ADDITIONAL_PROPERTIES)
    private List<AdditionalProperty> additionalProperties;

    @DatabaseField(columnName = IS_READ)
    private boolean read;

    @DatabaseField(columnName = IS_DELETED)
    private boolean deleted;

    /**
     * ORMLite requires a no-argument constructor to instantiate rows, and it leaves every field at
     * its default (false, 0 or null).
     */
    public Message() {
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through this
     * message.
     */
    public Message(Date sentAt, boolean isRecurrent, int id, String title, String alert, String message, String imageUrl, int applicationId, String timeZoneId, int categoryId, Date updatedAt, boolean inbox, List<AdditionalProperty> additionalProperties, boolean read, boolean deleted) {
        this.sentAt = sentAt;
        this.isRecurrent = isRecurrent;
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.message = message;
        this.imageUrl = imageUrl;
        this.applicationId = applicationId;
        this.timeZoneId = timeZoneId;
        this.categoryId = categoryId;
        this.updatedAt = updatedAt;
        this.inbox = inbox;
        this.additionalProperties = additionalProperties;
        this.read = read;
        this.deleted = deleted;
    }

    /**
     * Reads must follow writeToParcel step for step. Booleans come back from single bytes, where
     * any nonzero byte means true, and the two dates are read last.
     */
    protected Message(Parcel in) {
        isRecurrent = in.readByte() != 0;
        id = in.readInt();
        title = in.readString();
        alert = in.readString();
        message = in.readString();
        imageUrl = in.readString();
        applicationId = in.readInt();
        timeZoneId = in.readString();
        categoryId = in.readInt();
        inbox = in.readByte() != 0;
        // A list written as null by writeTypedList comes back null here rather than empty.
        additionalProperties = in.createTypedArrayList(AdditionalProperty.CREATOR);
        read = in.readByte() != 0;
        deleted = in.readByte() != 0;
        sentAt = ParcelUtils.readDate(in);
        updatedAt = ParcelUtils.readDate(in);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout. For example, a recurrent message with id 7
        // starts with byte 1, then int 7, then the title string.
        dest.writeByte((byte) (isRecurrent ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(alert);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeInt(applicationId);
        dest.writeString(timeZoneId);
        dest.writeInt(categoryId);
        dest.writeByte((byte) (inbox ? 1 : 0));
        dest.writeTypedList(additionalProperties);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeByte((byte) (deleted ? 1 : 0));
        // The dates go after all the other fields, matching the last two reads in the Parcel
        // constructor.
        ParcelUtils.writeDate(dest, sentAt);
        ParcelUtils.writeDate(dest, updatedAt);
    }

    /**
     * Android uses this CREATOR to rebuild Message objects from a Parcel and to size arrays of
     * them.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is already false for null, and it lets subclasses compare equal to a Message.
        if (obj == null || !(obj instanceof Message)) {
            return false;
        }

        Message that = (Message) obj;

        // Primitive fields are compared first with ==, so the cheaper checks can short-circuit
        // before the ObjectUtils comparisons of strings, dates and the list.
        return
                this.id == that.id
                        && this.applicationId == that.applicationId
                        && this.read == that.read
                        && this.deleted == that.deleted
                        && this.isRecurrent == that.isRecurrent
                        && this.inbox == that.inbox
                        && ObjectUtils.equals(this.sentAt, that.sentAt)
                        && ObjectUtils.equals(this.title, that.title)
                        && ObjectUtils.equals(this.alert, that.alert)
                        && ObjectUtils.equals(this.message, that.message)
                        && ObjectUtils.equals(this.imageUrl, that.imageUrl)
                        && ObjectUtils.equals(this.timeZoneId, that.timeZoneId)
                        && ObjectUtils.equals(this.updatedAt, that.updatedAt)
                        && ObjectUtils.equals(this.categoryId, that.categoryId)
                        && ObjectUtils.equals(this.additionalProperties, that.additionalProperties);
    }

    @Override
    public int hashCode() {
        // Starting from seed 25, each line folds one more field into the running result, covering
        // the same fields that equals compares.
        int result = 25;
        result = ObjectUtils.hash(result, this.id);
        result = ObjectUtils.hash(result, this.applicationId);
        result = ObjectUtils.hash(result, this.isRecurrent);
        result = ObjectUtils.hash(result, this.inbox);
        result = ObjectUtils.hash(result, this.read);
        result = ObjectUtils.hash(result, this.deleted);
        result = ObjectUtils.hash(result, this.sentAt);
        result = ObjectUtils.hash(result, this.title);
        result = ObjectUtils.hash(result, this.alert);
        result = ObjectUtils.hash(result, this.message);
        result = ObjectUtils.hash(result, this.imageUrl);
        result = ObjectUtils.hash(result, this.timeZoneId);
        result = ObjectUtils.hash(result, this.updatedAt);
        result = ObjectUtils.hash(result, this.categoryId);
        result = ObjectUtils.hash(result, this.additionalProperties);

        return result;
    }

    public Date getSentAt() {
        return sentAt;
    }

    public void setSentAt(Date sentAt) {
        this.sentAt = sentAt;
    }

    public boolean isRecurrent() {
        return isRecurrent;
    }

    public void setRecurrent(boolean recurrent) {
        isRecurrent = recurrent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isInbox() {
        return inbox;
    }

    public void setInbox(boolean inbox) {
        this.inbox = inbox;
    }

    /**
     * Returns the held list itself, so a caller that changes it also changes this message's equals
     * and hashCode.
     */
    public List<AdditionalProperty> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * deleted is a stored flag only: nothing in this class filters on it.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
