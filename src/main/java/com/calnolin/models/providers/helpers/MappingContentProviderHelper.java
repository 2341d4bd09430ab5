/*
 * Copies the four Mapping properties into ContentValues under the keys Id, Name, Field and Type,
 * and rebuilds a Mapping from the same keys, so both methods must keep identical key spellings.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.Mapping;

@SuppressWarnings({"unused", "unchecked"})
public class MappingContentProviderHelper extends ContentProviderHelper<Mapping> {
    /*
    Generate the fieldSet
   */

    static {
        initFieldSet(Mapping.class);
    }

    public static ContentValues toContentValues(Mapping mapping) {
        ContentValues cv = new ContentValues();

        int id = mapping.getId();
        String name = mapping.getName();
        String field = mapping.getField();
        String type = mapping.getType();

        cv.put("Id", id);
        cv.put("Name", name);
        cv.put("Field", field);
        cv.put("Type", type);

        return cv;
    }

    public static Mapping fromContentValues(ContentValues cv) {
        Mapping mapping;

        // Unboxing the Integer means a ContentValues without a convertible Id throws a
        // NullPointerException, while the string keys simply come back null.
        int id = cv.getAsInteger("Id");
        String name = cv.getAsString("Name");
        String field = cv.getAsString("Field");
        String type = cv.getAsString("Type");

        mapping = new Mapping();

        mapping.setId(id);
        mapping.setName(name);
        mapping.setField(field);
        mapping.setType(type);

        return mapping;
    }
}
