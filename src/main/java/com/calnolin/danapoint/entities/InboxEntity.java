/*
 * Inbox message model, built either from raw fields or from a messages SDK Message, and carried
 * between Android components as a Parcel. The Message constructor pulls an action title and URL
 * out of the message's additional properties, formats the sent time into date text, and copies the
 * read flag. Every field except isRead is public and final. Only isRead changes later, through
 * setRead.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnolin.android.messagessdk.models.AdditionalProperty;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.danapoint.utils.FormatUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

public class InboxEntity implements Parcelable{

    public static final Creator<InboxEntity> CREATOR = new Creator<InboxEntity>() {
        @Override
        public InboxEntity createFromParcel(Parcel in) {
            return new InboxEntity(in);
        }

        @Override
        public InboxEntity[] newArray(int size) {
            return new InboxEntity[size];
        }
    };

    public final int id;
    public final String title;
    public final String subtitle;
    public final String message;
    public final String date;
    public final String imageUrl;
    public final String actionTitle;
    public final String actionUrl;
    private boolean isRead;

    /**
     * This path never sets isRead, so entries built here start unread.
     */
    public InboxEntity(int id, String title, String subtitle, String message, String date,
                       final String imageUrl, final String actionTitle, final String actionUrl) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.date = date;
        this.imageUrl = imageUrl;
        this.actionTitle = actionTitle;
        this.actionUrl = actionUrl;
    }

    /**
     * Action title and URL default to empty strings and keep those values when no matching
     * additional property exists.
     */
    public InboxEntity(final Message message) {
        String tempActionTitle = "";
        String tempActionUrl = "";

        final List<AdditionalProperty> additionalProperties = message.getAdditionalProperties();
        if (ListUtils.isValidList(additionalProperties)) {
            // count tallies matches, not distinct names. Two ActionTitle properties reach 2 and
            // end the scan before a later ActionURL is seen. With one of each, the loop stops as
            // soon as the second is found.
            int count = 0;
            for (AdditionalProperty property : additionalProperties) {
                // Null entries are skipped. Names are compared exactly, so a name in a different
                // letter case does not match.
                if (ObjectUtils.isNotNull(property)) {
                    if (property.getName().equals("ActionTitle")) {
                        tempActionTitle = property.getValue();
                        ++count;
                    } else if (property.getName().equals("ActionURL")) {
                        tempActionUrl = property.getValue();
                        ++count;
                    }
                    if (count == 2) {
                        break;
                    }
                }
            }
        }
        // The date text comes from FormatUtils.dateTo, given the sent time and the DanaPoint
        // notification stamp pattern.
        final String tempDate = FormatUtils.dateTo(message.getSentAt(), DanaPoint.NOTIFICATION_DATE_STAMP);
        id = message.getId();
        title = message.getTitle();
        subtitle = message.getAlert();
        this.message = message.getMessage();
        date = tempDate;
        imageUrl = message.getImageUrl();
        actionTitle = tempActionTitle;
        actionUrl = tempActionUrl;
        isRead = message.isRead();
    }


    /**
     * Read order: an int id, seven strings (title, subtitle, message, date, imageUrl, actionTitle,
     * actionUrl), then the read flag as a byte. This must match writeToParcel.
     */
    protected InboxEntity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        message = in.readString();
        date = in.readString();
        imageUrl = in.readString();
        actionTitle = in.readString();
        actionUrl = in.readString();
        isRead = in.readByte() != 0;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(message);
        dest.writeString(date);
        dest.writeString(imageUrl);
        dest.writeString(actionTitle);
        dest.writeString(actionUrl);
        dest.writeByte((byte) (isRead ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
