/*
 * Maps CMSPage objects to and from content-provider formats without a shared base class, keeping
 * its own reflection table of CMSPage fields. convertToCursorColumns reads fields by projection
 * name through getValue and turns the FontAwesome object into Gson JSON. toContentValues writes
 * the same JSON under the fontAwesome key, and fromContentValues parses it back when reading a
 * row. The static table is filled during class initialization, before any of these methods can
 * run.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.calnolin.models.CMSPage;
import com.calnolin.models.FontAwesome;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import net.tribe7.common.collect.Lists;

@SuppressWarnings({"unused", "unchecked"})
public class PageContentProviderHelper {

    // Keys are lowercased field names, so lookups ignore the case of column names; two fields
    // differing only in case would leave only the later one in the table.
    private static Dictionary<String, Field> sFieldSet = new Hashtable<String, Field>();

    static {
        for (Field field : CMSPage.class.getDeclaredFields()) {
            // Opening each field here lets getValue read private fields without repeating
            // setAccessible on every call.
            field.setAccessible(true);
            sFieldSet.put(field.getName().toLowerCase(), field);
        }
    }

    public static CMSPage fromCursor(Cursor cursor) {
        CMSPage cmsPage = null;

        String[] projection = cursor.getColumnNames();

        for (String column : projection) {
            final int index = cursor.getColumnIndex(column);
        }


        return cmsPage;
    }

    public static List<Object> convertToCursorColumns(CMSPage cmsPage, String[] projection) {

        List<Object> columns = Lists.newArrayList();

        Object value = null;

        // One entry per projection column, in projection order, so position i in the list matches
        // column i of the cursor built from the same projection.
        for (String column : projection) {
            value = getValue(cmsPage, column);

            // Only a non-null value is serialized, so the column holds either the same JSON string
            // that toContentValues stores or null.
            if (column.equalsIgnoreCase("fontAwesome")) {
                if (ObjectUtils.isNotNull(value)) {

                    FontAwesome fontAwesome = (FontAwesome) value;

                    Gson gson = new Gson();

                    value = gson.toJson(fontAwesome);
                }
            }

            columns.add(value);
        }
        return columns;

    }

    public static Object getValue(CMSPage cmsPage, String column) {
        // Example: column "PageName" becomes "pagename", which finds a CMSPage field named
        // pageName if one is declared; an unknown column gives null.
        final String fieldName = column.toLowerCase();

        final Field field = sFieldSet.get(fieldName);

        if (ObjectUtils.isNotNull(field)) {
            try {
                return field.get(cmsPage);
            } catch (IllegalAccessException e) {
                // An access failure is printed and then falls through to the null return, so
                // callers cannot tell it apart from an unknown column.
                e.printStackTrace();
            }
        }

        return null;
    }

    public static ContentValues toContentValues(CMSPage cmsPage) {
        ContentValues cv = new ContentValues();

        final int parentPageId = cmsPage.getParentPageId();
        final int pageId = cmsPage.getPageId();
        final int sortOrder = cmsPage.getSortOrder();
        final String pageName = cmsPage.getPageName();
        final int pageType = cmsPage.getPageType();
        final int hasChildren = cmsPage.getHasChildren();
        final String pageData = cmsPage.getPageData();
        final String buttonImage = cmsPage.getButtonImage();
        final String rssLink = cmsPage.getRssLink();
        // active and restricted are stored as Boolean values, which fromContentValues reads back
        // with getAsBoolean.
        final boolean active = cmsPage.isActive();
        final String pageRedirect = cmsPage.getPageRedirect();
        final int rssType = cmsPage.getRssType();
        final String backgroundImage = cmsPage.getBackgroundImage();
        final FontAwesome fontAwesome = cmsPage.getFontAwesome();
        final String imageCaption = cmsPage.getImageCaption();
        final boolean restricted = cmsPage.isRestricted();

        // a missing fontAwesome is stored as a real null
        String fontAwesomeJson = null;

        if (ObjectUtils.isNotNull(fontAwesome)) {
            fontAwesomeJson = new Gson().toJson(fontAwesome);
        }

        cv.put("ParentPageID", parentPageId);
        cv.put("PageID", pageId);
        cv.put("SortOrder", sortOrder);
        cv.put("PageName", pageName);
        cv.put("pageType", pageType);
        cv.put("HasChildren", hasChildren);
        cv.put("PageData", pageData);
        cv.put("ButtonImage", buttonImage);
        cv.put("rssLink", rssLink);
        cv.put("active", active);
        cv.put("pageRedirect", pageRedirect);
        cv.put("rssType", rssType);
        cv.put("BackgroundImage", backgroundImage);
        cv.put("fontAwesome", fontAwesomeJson);
        cv.put("ImageCaption", imageCaption);
        cv.put("restricted", restricted);

        return cv;
    }

    public static CMSPage fromContentValues(ContentValues cv) {

        // Each int and boolean local unboxes the wrapper from getAsInteger or getAsBoolean, so a
        // missing key or a value that cannot be converted throws a NullPointerException; string
        // keys just yield null.
        final int parentPageId = cv.getAsInteger("ParentPageID");
        final int pageId = cv.getAsInteger("PageID");
        final int sortOrder = cv.getAsInteger("SortOrder");
        final String pageName = cv.getAsString("PageName");
        final int pageType = cv.getAsInteger("pageType");
        final int hasChildren = cv.getAsInteger("HasChildren");
        final String pageData = cv.getAsString("PageData");
        final String buttonImage = cv.getAsString("ButtonImage");
        final String rssLink = cv.getAsString("rssLink");
        final boolean active = cv.getAsBoolean("active");
        final String pageRedirect = cv.getAsString("pageRedirect");
        final int rssType = cv.getAsInteger("rssType");
        final String backgroundImage = cv.getAsString("BackgroundImage");
        final String fontAwesomeJson = cv.getAsString("fontAwesome");
        final String imageCaption = cv.getAsString("ImageCaption");
        final boolean restricted = cv.getAsBoolean("restricted");

        FontAwesome fontAwesome = null;

        if (StringUtils.isValidString(fontAwesomeJson)) {
            //just try to create the fontAwesome from a valid json
            fontAwesome = new Gson().fromJson(fontAwesomeJson, FontAwesome.class);
        }


        // Every value read above is passed to the builder, including a null FontAwesome when the
        // JSON was absent or rejected.
        return new CMSPage.Builder()
                .setParentPageId(parentPageId)
                .setPageId(pageId)
                .setSortOrder(sortOrder)
                .setPageName(pageName)
                .setPageType(pageType)
                .setHasChildren(hasChildren)
                .setPageData(pageData)
                .setButtonImage(buttonImage)
                .setRssLink(rssLink)
                .setActive(active)
                .setPageRedirect(pageRedirect)
                .setRssType(rssType)
                .setBackgroundImage(backgroundImage)
                .setImageCaption(imageCaption)
                .setRestricted(restricted)
                .setFontAwesome(fontAwesome)
                .build();
    }

}
