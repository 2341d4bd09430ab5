/*
 * Immutable Parcelable profile page: page name, background and main image paths, title, subtitle
 * and two lists, favorites and events. Both lists are parceled as typed lists whose element
 * CREATORs rebuild them, so FavoriteEntity and EventEntity must themselves be Parcelable.
 * hasFavorites and hasEvents let callers check a list through ListUtils.isValidList before using
 * it.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

public class ProfileEntity implements Parcelable {
    private final String pageName;
    private final String backgroundImagePath;
    private final String imagePath;
    private final String title;
    private final String subtitle;
    /**
     * Holds the caller's ArrayList reference itself, and the getter hands back that same list, so
     * changes made through either side show up in both.
     */
    private final ArrayList<FavoriteEntity> favoriteEntities;
    private final ArrayList<EventEntity> eventEntities;

    public ProfileEntity(final String pageName,
                         final String backgroundImagePath,
                         final String imagePath,
                         final String title,
                         final String subtitle,
                         final ArrayList<FavoriteEntity> favoriteEntities,
                         final ArrayList<EventEntity> eventEntities) {
        this.pageName = pageName;
        this.backgroundImagePath = backgroundImagePath;
        this.imagePath = imagePath;
        this.title = title;
        this.subtitle = subtitle;
        this.favoriteEntities = favoriteEntities;
        this.eventEntities = eventEntities;
    }

    protected ProfileEntity(final Parcel in) {
        pageName = in.readString();
        backgroundImagePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        subtitle = in.readString();
        // createTypedArrayList returns a new ArrayList, or null when a null list was written, so a
        // null list stays null after unparceling.
        favoriteEntities = in.createTypedArrayList(FavoriteEntity.CREATOR);
        eventEntities = in.createTypedArrayList(EventEntity.CREATOR);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(pageName);
        dest.writeString(backgroundImagePath);
        dest.writeString(imagePath);
        dest.writeString(title);
        dest.writeString(subtitle);
        // writeTypedList writes the size and then each element through its own writeToParcel; the
        // two lists must be read back in this same order.
        dest.writeTypedList(favoriteEntities);
        dest.writeTypedList(eventEntities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileEntity> CREATOR = new Creator<ProfileEntity>() {
        @Override
        public ProfileEntity createFromParcel(final Parcel in) {
            return new ProfileEntity(in);
        }

        @Override
        public ProfileEntity[] newArray(final int size) {
            return new ProfileEntity[size];
        }
    };

    public String getPageName() {
        return pageName;
    }

    public String getBackgroundImagePath() {
        return backgroundImagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArrayList<FavoriteEntity> getFavoriteEntities() {
        return favoriteEntities;
    }

    /**
     * Result comes entirely from ListUtils.isValidList on the stored list, which may be null.
     */
    public boolean hasFavorites() {
        return ListUtils.isValidList(favoriteEntities);
    }

    public ArrayList<EventEntity> getEventEntities() {
        return eventEntities;
    }

    public boolean hasEvents() {
        return ListUtils.isValidList(eventEntities);
    }
}
