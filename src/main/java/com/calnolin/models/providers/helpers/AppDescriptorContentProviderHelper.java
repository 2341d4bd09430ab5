/*
 * Converts an AppDescriptor to and from a ContentValues row. Scalar properties map one to one onto
 * columns. The two nested collections, home screen descriptors and app images, are flattened into
 * JSON text with Gson on write and parsed back into typed lists on read. A null or empty
 * collection is written as a null column rather than as "[]". On read, JSON is parsed only when
 * the column passes StringUtils.isValidString; otherwise the list stays null.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.AppImage;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.tribe7.common.collect.Lists;

public class AppDescriptorContentProviderHelper extends ContentProviderHelper<AppDescriptor> {
    static {
        initFieldSet(AppDescriptor.class);
    }

    /**
     * Builds the row. Each nested collection is copied into an ArrayList first, which makes it a
     * List, so the call binds to the private List overload below rather than the inherited generic
     * convertToGson.
     */
    public static ContentValues toContentValues(AppDescriptor appDescriptor) {
        final ContentValues values = new ContentValues();

        final int id = appDescriptor.getId();
        final String logo = appDescriptor.getLogo();
        final String siteTitle = appDescriptor.getSiteTitle();
        final String footer = appDescriptor.getFooter();
        final String fullsiteUrl = appDescriptor.getFullsiteURL();
        final String fullSiteText = appDescriptor.getFullsiteText();
        final String fullSiteImage = appDescriptor.getFullsiteImage();
        final String appStoreUrl = appDescriptor.getAppStoreURL();
        final String gameUrl = appDescriptor.getGameURL();
        final String stylesheet = appDescriptor.getStylesheet();

        final Collection<HomeScreenDescriptor> homeScreenDescriptors = appDescriptor.getHomeScreenDescriptorList();
        final Collection<AppImage> appImages = appDescriptor.getAppImages();

        String homeScreenDescriptorsJson = null;
        String appImagesJson = null;

        // Only a non-empty collection is serialised. Otherwise the column is put as an explicit
        // null value.
        if (homeScreenDescriptors != null && !homeScreenDescriptors.isEmpty()) {
            homeScreenDescriptorsJson = convertToGson(Lists.newArrayList(homeScreenDescriptors));
        }

        if (appImages != null && !appImages.isEmpty()) {
            appImagesJson = convertToGson(Lists.newArrayList(appImages));
        }

        values.put("Id", id);
        values.put("Logo", logo);
        values.put("SiteTitle", siteTitle);
        values.put("Footer", footer);
        values.put("FullsiteUrl", fullsiteUrl);
        values.put("FullsiteText", fullSiteText);
        values.put("FullsiteImage", fullSiteImage);
        values.put("AppStoreUrl", appStoreUrl);
        values.put("gameURL", gameUrl);
        values.put("Stylesheet", stylesheet);
        // The descriptor list goes under the key HomeScreenButtons, and fromContentValues reads
        // that same key back.
        values.put("HomeScreenButtons", homeScreenDescriptorsJson);
        values.put("AppImages", appImagesJson);

        return values;
    }

    public static AppDescriptor fromContentValues(ContentValues values) {
        // Id is unboxed into int, so a row without an Id column throws NullPointerException.
        final int id = values.getAsInteger("Id");
        final String logo = values.getAsString("Logo");
        final String siteTitle = values.getAsString("SiteTitle");
        final String footer = values.getAsString("Footer");
        final String fullsiteUrl = values.getAsString("FullsiteUrl");
        final String fullSiteText = values.getAsString("FullsiteText");
        final String fullSiteImage = values.getAsString("FullsiteImage");
        final String appStoreUrl = values.getAsString("AppStoreUrl");
        final String gameUrl = values.getAsString("gameURL");
        final String stylesheet = values.getAsString("Stylesheet");
        final String homeScreenDescriptorsJson = values.getAsString("HomeScreenButtons");
        final String appImagesJson = values.getAsString("AppImages");

        List<HomeScreenDescriptor> homescreenDescriptorList = null;
        List<AppImage> appImageList = null;

        if (StringUtils.isValidString(homeScreenDescriptorsJson)) {
            final Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps ArrayList<HomeScreenDescriptor> available at
            // runtime. With a plain class literal, erasure would drop the element type and Gson
            // would produce generic maps instead of HomeScreenDescriptor objects.
            final Type arrayListType = new TypeToken<ArrayList<HomeScreenDescriptor>>() {}.getType();

            homescreenDescriptorList = gson.fromJson(homeScreenDescriptorsJson, arrayListType);
        }

        if (StringUtils.isValidString(appImagesJson)) {
            final Gson gson = new Gson();
            final Type arrayListType = new TypeToken<ArrayList<AppImage>>() {}.getType();

            // Uses the same TypeToken technique as above, so the elements come back as AppImage
            // instances.
            appImageList = gson.fromJson(appImagesJson, arrayListType);
        }

        // Uses setters rather than a builder. Either list may be null when its column was empty or
        // absent, so code reading the result must expect a null list.
        AppDescriptor appDescriptor = new AppDescriptor();

        appDescriptor.setId(id);
        appDescriptor.setLogo(logo);
        appDescriptor.setSiteTitle(siteTitle);
        appDescriptor.setFooter(footer);
        appDescriptor.setFullsiteURL(fullsiteUrl);
        appDescriptor.setFullsiteText(fullSiteText);
        appDescriptor.setFullsiteImage(fullSiteImage);
        appDescriptor.setAppStoreURL(appStoreUrl);
        appDescriptor.setGameURL(gameUrl);
        appDescriptor.setStylesheet(stylesheet);
        appDescriptor.setHomeScreenDescriptorList(homescreenDescriptorList);
        appDescriptor.setAppImages(appImageList);

        return appDescriptor;
    }

    /**
     * Serialises a whole list as one JSON array. Unlike the inherited convertToGson it does no
     * null check, and its callers only pass non-empty lists.
     */
    private static <T> String convertToGson(final List<T> collection) {
        final Gson gson = new Gson();
        return gson.toJson(collection);
    }

}
