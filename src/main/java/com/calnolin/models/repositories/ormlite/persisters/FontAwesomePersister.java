/*
 * Lets OrmLite store a FontAwesome field as a JSON string column: Gson serialises the object on
 * write and parses the stored text back on read. A single shared instance is exposed through
 * getSingleton(), which OrmLite calls when a field names this class as its persister. Nulls pass
 * through unchanged in both directions.
 */
package com.calnolin.models.repositories.ormlite.persisters;

import com.google.gson.Gson;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.BaseDataType;
import com.j256.ormlite.support.DatabaseResults;
import com.calnolin.models.FontAwesome;

import java.sql.SQLException;

public class FontAwesomePersister extends BaseDataType {
    private static final String TAG = "FontAwesomePersister";
    private static final FontAwesomePersister INSTANCE = new FontAwesomePersister();

    public static FontAwesomePersister getSingleton() {
        return INSTANCE;
    }

    private FontAwesomePersister() {
        // Binds this persister to FontAwesome fields only, stored in a STRING SQL column.
        super(SqlType.STRING, new Class[] { FontAwesome.class });
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
        if (javaObject == null){
            return null;
        }

        // A new Gson is built for each write; the resulting JSON text is what lands in the column.
        final Gson gson = new Gson();
        final String result = gson.toJson(javaObject);
        return result;
    }

    @Override
    public Object parseDefaultString(FieldType fieldType, String defaultStr) throws SQLException {
        // A default from the field annotation is kept as the raw string rather than parsed into a
        // FontAwesome.
        return defaultStr;
    }

    @Override
    public Object resultToSqlArg(FieldType fieldType, DatabaseResults dbResults,
                                 int columnPos) throws SQLException {
        // Reads the column as plain text; sqlArgToJava then turns it back into an object.
        String s = dbResults.getString(columnPos);
        return s;
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos)
            throws SQLException {
        String input = (String) sqlArg;
        if (input == null) {
            return null;
        }

        final Gson gson = new Gson();
        // Throws Gson's parse exception if the stored text is not valid JSON for FontAwesome.
        final FontAwesome result = gson.fromJson(input , FontAwesome.class);
        return result;
    }

}
