/*
 * Maps one image file name of an AppDescriptor to a database row and reads it from JSON. The file
 * name is both a column and a JSON key, and the id is generated by the database. The descriptor is
 * stored as a foreign key to that table's Id column. Gson skips the transient descriptor field, so
 * JSON fills only the file name.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An image file of an {@link AppDescriptor}.
 */
@DatabaseTable
public class AppImage {

    public static final String ID = "id";
    public static final String FILE_NAME = "Filename";
    public static final String APP_DESCRIPTOR = "AppDescriptorId";

    @DatabaseField(columnName = ID, generatedId = true)
    private int id;

    @DatabaseField(columnName = FILE_NAME)
    @SerializedName(FILE_NAME)
    private String fileName;

    @DatabaseField(columnName = APP_DESCRIPTOR, foreign = true, foreignColumnName = "Id")
    private transient AppDescriptor appDescriptor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public AppDescriptor getAppDescriptor() {
        return appDescriptor;
    }

    public void setAppDescriptor(AppDescriptor appDescriptor) {
        this.appDescriptor = appDescriptor;
    }
}
