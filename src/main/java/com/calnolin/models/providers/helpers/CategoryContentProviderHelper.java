/*
 * Converts a Category to and from a ContentValues row, and builds cursor column values from a
 * Category by reflection. Its FontAwesome property is the only nested object. It is written as
 * JSON text, both in ContentValues and in cursor columns, and parsed back with Gson on read.
 * Category fields are registered in the shared lookup when this class is initialised.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.calnolin.models.Category;
import com.calnolin.models.FontAwesome;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.List;

import net.tribe7.common.collect.Lists;

public class CategoryContentProviderHelper extends ContentProviderHelper<Category> {
    static {
        initFieldSet(Category.class);
    }

    /**
     * Hides, rather than overrides, the static base method with the same signature, so only calls
     * made through this class get the JSON step. Values are returned in the order of columns, with
     * null for any name that has no field in the lookup.
     */
    public static <T> List<Object> convertToCursorColumns(T object, String[] columns) {
        final List<Object> objectFields = Lists.newArrayList();

        for(String columnName : columns) {
            Object field = ContentProviderHelper.getValue(object, columnName);

            // The font awesome column is stored as JSON
            if(columnName.equalsIgnoreCase("fontAwesome")) {
                // A null FontAwesome stays null in the cursor, whereas toContentValues writes an
                // empty string for it.
                if(ObjectUtils.isNotNull(field)) {
                    FontAwesome fontAwesome = (FontAwesome)field;

                    field = new Gson().toJson(fontAwesome);
                }
            }

            objectFields.add(field);
        }

        return objectFields;
    }

    public static ContentValues toContentValues(Category category) {
        final ContentValues values = new ContentValues();

        final int id = category.getId();
        final String name = category.getName();
        final String imageUrl = category.getImageUrl();
        final String fontAwesome = convertToGson(category.getFontAwesome());

        values.put("CategoryID", id);
        values.put("CategoryName", name);
        values.put("ImageUrl", imageUrl);
        values.put("fontAwesome", fontAwesome);

        return values;
    }

    public static Category fromContentValues(ContentValues values) {
        // CategoryID is unboxed into int, so a missing id throws NullPointerException.
        final int id = values.getAsInteger("CategoryID");
        final String name = values.getAsString("CategoryName");
        final String imageUrl = values.getAsString("ImageUrl");
        final String fontAwesomeJson = values.getAsString("fontAwesome");

        FontAwesome fontAwesome = null;

        if(StringUtils.isValidString(fontAwesomeJson)) {
            final Gson gson = new Gson();

            fontAwesome = gson.fromJson(fontAwesomeJson, FontAwesome.class);
        }

        Category cat = new Category();

        cat.setId(id);
        cat.setName(name);
        cat.setImageUrl(imageUrl);
        cat.setFontAwesome(fontAwesome);

        return cat;
    }
}
