/*
 * Describes the app's site-wide setup: logo, title, footer, links to the full site, the app store
 * and a game, a stylesheet, and two child lists of home-screen buttons and images. Gson fills it
 * from JSON keys that match the constants, and ORMLite stores the scalar fields as columns of one
 * table keyed by id. The child lists are not columns here. ORMLite loads them as foreign
 * collections from their own tables, while Gson fills them as plain collections when parsing.
 * Unlike the other models it is not Parcelable and does not implement BaseModel, though it has its
 * own getId and setId.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.List;

@DatabaseTable
public class AppDescriptor {

    public static final String ID = "Id";
    public static final String LOGO = "Logo";
    public static final String SITE_TITLE = "SiteTitle";
    public static final String FOOTER = "Footer";
    public static final String FULLSITE_URL = "FullsiteUrl";
    public static final String FULLSITE_TEXT = "FullsiteText";
    public static final String FULLSITE_IMAGE = "FullsiteImage";
    public static final String APP_STORE_URL = "AppStoreUrl";
    public static final String GAME_URL = "gameURL";
    public static final String STYLESHEET = "Stylesheet";
    public static final String HOME_SCREEN_BUTTONS = "HomeScreenButtons";
    public static final String APP_IMAGES = "AppImages";

    @DatabaseField(columnName = ID, id = true)
    private int id;

    @SerializedName(LOGO)
    @DatabaseField(columnName = LOGO)
    private String logo;

    @SerializedName(SITE_TITLE)
    @DatabaseField(columnName = SITE_TITLE)
    private String siteTitle;

    @SerializedName(FOOTER)
    @DatabaseField(columnName =FOOTER)
    private String footer;

    @SerializedName(FULLSITE_URL)
    @DatabaseField(columnName = FULLSITE_URL)
    private String fullsiteURL;

    @SerializedName(FULLSITE_TEXT)
    @DatabaseField(columnName = FULLSITE_TEXT)
    private String fullsiteText;

    @SerializedName(FULLSITE_IMAGE)
    @DatabaseField(columnName = FULLSITE_IMAGE)
    private String fullsiteImage;

    @SerializedName(APP_STORE_URL)
    @DatabaseField(columnName = APP_STORE_URL)
    private String appStoreURL;

    @SerializedName(GAME_URL)
    @DatabaseField(columnName = GAME_URL)
    private String gameURL;

    @SerializedName(STYLESHEET)
    @DatabaseField(columnName = STYLESHEET)
    private String stylesheet;

    /**
     * ORMLite keeps no column for this. It fills the collection from HomeScreenDescriptor rows
     * whose foreign field refers back to this descriptor, and saving the descriptor does not save
     * those rows. After Gson parsing it holds the list taken from the JSON.
     */
    @SerializedName(HOME_SCREEN_BUTTONS)
    @ForeignCollectionField
    private Collection<HomeScreenDescriptor> homeScreenDescriptorList;

    /**
     * Same arrangement as the button list, but for AppImage rows.
     */
    @SerializedName(APP_IMAGES)
    @ForeignCollectionField
    private Collection<AppImage> appImages;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSiteTitle() {
        return siteTitle;
    }

    public void setSiteTitle(String siteTitle) {
        this.siteTitle = siteTitle;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFullsiteURL() {
        return fullsiteURL;
    }

    public void setFullsiteURL(String fullsiteURL) {
        this.fullsiteURL = fullsiteURL;
    }

    public String getFullsiteText() {
        return fullsiteText;
    }

    public void setFullsiteText(String fullsiteText) {
        this.fullsiteText = fullsiteText;
    }

    public String getFullsiteImage() {
        return fullsiteImage;
    }

    public void setFullsiteImage(String fullsiteImage) {
        this.fullsiteImage = fullsiteImage;
    }

    public String getAppStoreURL() {
        return appStoreURL;
    }

    public void setAppStoreURL(String appStoreURL) {
        this.appStoreURL = appStoreURL;
    }


    public String getGameURL() {
        return gameURL;
    }

    public void setGameURL(String gameURL) {
        this.gameURL = gameURL;
    }

    public String getStylesheet() {
        return stylesheet;
    }

    public void setStylesheet(String stylesheet) {
        this.stylesheet = stylesheet;
    }

    /**
     * Returns whichever collection was last stored: a parsed or set list, or, after a database
     * read, ORMLite's lazily loaded collection. It is null if neither has happened.
     */
    public Collection<HomeScreenDescriptor> getHomeScreenDescriptorList() {
        return homeScreenDescriptorList;
    }

    /**
     * Accepts a List but stores it in the Collection field, so the getter hands back this same
     * list object.
     */
    public void setHomeScreenDescriptorList(List<HomeScreenDescriptor> homeScreenDescriptorList) {
        this.homeScreenDescriptorList = homeScreenDescriptorList;
    }

    public Collection<AppImage> getAppImages() {
        return appImages;
    }

    public void setAppImages(List<AppImage> appImages) {
        this.appImages = appImages;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
