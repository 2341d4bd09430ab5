/*
 * Immutable Parcelable menu item: an int id plus seven strings for title, description, deeplink,
 * image and icon URLs, and a website description and URL. Values are set once by the public
 * constructor or rebuilt by CREATOR through the Parcel constructor, which reads what writeToParcel
 * wrote. Getters return the stored strings unchanged, null included.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuEntity implements Parcelable {
    private final int menuId;
    private final String title;
    private final String description;
    private final String deeplink;
    private final String imageUrl;
    private final String iconUrl;
    private final String websiteDescription;
    private final String websiteUrl;

    public MenuEntity(final int menuId, final String title, final String description,
                      final String deeplink, final String imageUrl, final String iconUrl,
                      final String websiteDescription, final String websiteUrl) {
        this.menuId = menuId;
        this.title = title;
        this.description = description;
        this.deeplink = deeplink;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.websiteDescription = websiteDescription;
        this.websiteUrl = websiteUrl;
    }

    /**
     * Reads menuId first, then the seven strings in declaration order; this must mirror
     * writeToParcel, since Parcel values carry no names and a mismatched order would silently swap
     * strings.
     */
    protected MenuEntity(final Parcel in) {
        menuId = in.readInt();
        title = in.readString();
        description = in.readString();
        deeplink = in.readString();
        imageUrl = in.readString();
        iconUrl = in.readString();
        websiteDescription = in.readString();
        websiteUrl = in.readString();
    }

    /**
     * Used by the platform to unparcel; newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<MenuEntity> CREATOR = new Creator<MenuEntity>() {
        @Override
        public MenuEntity createFromParcel(final Parcel in) {
            return new MenuEntity(in);
        }

        @Override
        public MenuEntity[] newArray(final int size) {
            return new MenuEntity[size];
        }
    };

    public int getMenuId() {
        return menuId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getWebsiteDescription() {
        return websiteDescription;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    @Override
    public int describeContents() {
        // Zero states that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Order here is the contract read back by the Parcel constructor; any new field must go at
        // the same position in both.
        dest.writeInt(menuId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(deeplink);
        dest.writeString(imageUrl);
        dest.writeString(iconUrl);
        dest.writeString(websiteDescription);
        dest.writeString(websiteUrl);
    }
}
