/*
 * Holds one named field mapping as both a database row and a JSON object. Each string constant
 * serves as the ORMLite column name and the Gson key alike, so the Id, Name, Field and Type keys
 * of incoming JSON land in columns of the same names.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A misc mapping of the CMS: a display name for a field of the given type ("Events" or
 * "Listings").
 */
@DatabaseTable
public class Mapping extends TimeStampableModel implements BaseModel {

    /**
     * Renaming any of these constants changes the table schema and the expected JSON key together.
     */
    public static final String ID = "Id";
    public static final String NAME = "Name";
    public static final String FIELD = "Field";
    public static final String TYPE = "Type";

    /**
     * With id = true the key is not generated, so a record must carry its own id, and records with
     * equal ids share one key.
     */
    @DatabaseField(columnName = ID, id = true)
    @SerializedName(ID)
    private int id;

    @DatabaseField(columnName = NAME)
    @SerializedName(NAME)
    private String name;

    @DatabaseField(columnName = FIELD)
    @SerializedName(FIELD)
    private String field;

    @DatabaseField(columnName = TYPE)
    @SerializedName(TYPE)
    private String type;

    public Mapping() {
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
