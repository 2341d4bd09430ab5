/*
 * Holds one static, process-wide map from lower-cased field name to reflective Field, filled by
 * each subclass's initFieldSet call. It uses the map to read object properties by column name, and
 * it turns objects into JSON. Because the map is shared and keyed only by name, a later
 * registration replaces any earlier entry with the same lower-cased name.
 */
package com.calnolin.models.providers.helpers;

import com.google.gson.Gson;
import com.calnolin.utils.ObjectUtils;

import java.lang.reflect.Field;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import net.tribe7.common.collect.Lists;

public abstract class ContentProviderHelper<T> {

    private static Dictionary<String, Field> sFieldSet = new Hashtable<>();
    private T object;

    /**
     * The requested name is lower-cased before lookup, so ImageUrl and imageurl both find a field
     * named imageUrl. An unknown name or an IllegalAccessException yields null.
     */
    public static <T> Object getValue(T object, String fieldName) {
        Object value = null;
        // Fields are keyed by their lower-cased names
        final Field field = sFieldSet.get(fieldName.toLowerCase());

        if (ObjectUtils.isNotNull(field)) {
            try {
                value = field.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return value;
    }


    public static void initFieldSet(Class c) {
        for (Field field : c.getDeclaredFields()) {
            // setAccessible lets getValue read private fields later without an access check.
            field.setAccessible(true);

            String key = field.getName().toLowerCase();

            sFieldSet.put(key, field);
        }
    }

    public static <T> List<Object> convertToCursorColumns(T object, String[] columns) {
        List<Object> objectFields = Lists.newArrayList();

        for (String columnName : columns) {
            Object field = getValue(object, columnName);

            objectFields.add(field);
        }

        return objectFields;
    }

    public static Dictionary<String, Field> getFieldSet() {
        return sFieldSet;
    }

    /**
     * Returns an empty string rather than null for a null object, so a column written from it is
     * never null.
     */
    public static <T> String convertToGson(final T object) {
        String objectGson = "";

        if(ObjectUtils.isNotNull(object)) {
            final Gson gson = new Gson();
            objectGson = gson.toJson(object);
        }

        return objectGson;
    }

}
