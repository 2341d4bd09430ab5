/*
 * Converts HomeScreenDescriptor objects to and from the shapes a content provider uses: cursor
 * rows built from a projection, and ContentValues keyed by column name. The nested AppDescriptor
 * travels as Gson JSON under the AppDescriptorId column. This holds both in outgoing rows and in
 * stored values, and fromContentValues parses it back into an object. The static block registers
 * HomeScreenDescriptor with the inherited field-set setup before any static method here can run.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.List;

import net.tribe7.common.collect.Lists;

@SuppressWarnings({"unused", "unchecked"})
public class HomeScreenDescriptorContentProviderHelper extends ContentProviderHelper<HomeScreenDescriptor> {
   /*
      Generate the fieldSet
    */

    static {
        initFieldSet(HomeScreenDescriptor.class);
    }

    public static List<Object> convertToCursorColumns(HomeScreenDescriptor homeScreenDescriptor, String[] projection) {

        List<Object> columns = Lists.newArrayList();

        Object value = null;

        // Builds one value per projection entry in the same order, so the list lines up with the
        // cursor's column indexes; a repeated column name yields a repeated value.
        for (String column : projection) {
            value = getValue(homeScreenDescriptor, column);

            // The match ignores case, so "appdescriptorid" is converted too, and a null value
            // stays null rather than becoming JSON text.
            if (column.equalsIgnoreCase("AppDescriptorId")) {
                if (ObjectUtils.isNotNull(value)) {


                    AppDescriptor appDescriptor = (AppDescriptor) value;

                    Gson gson = new Gson();

                    value = gson.toJson(appDescriptor);

                }
            }

            columns.add(value);
        }
        return columns;

    }

    public static ContentValues toContentValues(HomeScreenDescriptor homeScreenDescriptor) {
        ContentValues cv = new ContentValues();
        String name = homeScreenDescriptor.getName();
        String image = homeScreenDescriptor.getImage();
        int pageId = homeScreenDescriptor.getPageId();
        String group = homeScreenDescriptor.getGroup();
        int pageType = homeScreenDescriptor.getPageType();
        int rssType = homeScreenDescriptor.getRssType();
        int hasChildren = homeScreenDescriptor.getHasChildren();
        String appDescriptor = convertToGson(homeScreenDescriptor.getAppDescriptor());

        cv.put("name", name);
        cv.put("image", image);
        cv.put("pageID", pageId);
        cv.put("Group", group);
        cv.put("pageType", pageType);
        cv.put("rssType", rssType);
        cv.put("HasChildren", hasChildren);
        // The key is AppDescriptorId, but the value stored is the JSON text from convertToGson,
        // which fromContentValues reads back as JSON.
        cv.put("AppDescriptorId", appDescriptor);

        return cv;
    }

    public static HomeScreenDescriptor fromContentValues(ContentValues cv) {
        HomeScreenDescriptor homeScreenDescriptor;
        String name = cv.getAsString("name");
        String image = cv.getAsString("image");
        // getAsInteger returns an Integer, so a missing or unconvertible pageID, pageType, rssType
        // or HasChildren value throws a NullPointerException on unboxing.
        int pageId = cv.getAsInteger("pageID");
        String group = cv.getAsString("Group");
        int pageType = cv.getAsInteger("pageType");
        int rssType = cv.getAsInteger("rssType");
        int hasChildren = cv.getAsInteger("HasChildren");
        String appDescriptorJson = cv.getAsString("AppDescriptorId");
        AppDescriptor appDescriptor = null;
        // The JSON is parsed only when StringUtils accepts it; otherwise the descriptor keeps a
        // null AppDescriptor.
        if (StringUtils.isValidString(appDescriptorJson)) {
            Gson gson = new Gson();

            appDescriptor = gson.fromJson(appDescriptorJson, AppDescriptor.class);
        }
        homeScreenDescriptor = new HomeScreenDescriptor();
        homeScreenDescriptor.setName(name);
        homeScreenDescriptor.setImage(image);
        homeScreenDescriptor.setPageId(pageId);
        homeScreenDescriptor.setGroup(group);
        homeScreenDescriptor.setPageType(pageType);
        homeScreenDescriptor.setRssType(rssType);
        homeScreenDescriptor.setHasChildren(hasChildren);
        homeScreenDescriptor.setAppDescriptor(appDescriptor);

        return homeScreenDescriptor;
    }
}
