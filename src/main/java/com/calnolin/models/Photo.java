/*
 * Stores one gallery photo's file name and image URL, mapped to table columns by ORMLite and to
 * JSON keys by Gson through shared constants. Code can fill a photo through the nested Builder,
 * which hands its collected values to the private constructor, while the no-argument constructor
 * serves the libraries.
 */
package com.calnolin.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A photo of the site's photo gallery.
 */
@DatabaseTable
public class Photo extends TimeStampableModel implements BaseModel {

    public static final String ID = "Id";
    public static final String FILE_NAME = "Filename";
    public static final String FILE_URL = "ImageUrl";

    /**
     * The database assigns this key on insert, and without a SerializedName Gson does not read it
     * from the Id key.
     */
    @DatabaseField(columnName = ID, generatedId = true)
    private int id;

    @DatabaseField(columnName = FILE_NAME)
    @SerializedName(FILE_NAME)
    private String fileName;

    @DatabaseField(columnName = FILE_URL)
    @SerializedName(FILE_URL)
    private String fileUrl;

    public Photo() {
    }

    private Photo(int id, String fileName, String fileUrl) {
        this.id = id;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Each setter returns the builder for chaining, and any field never set keeps its Java
     * default, so a bare build() gives id 0 and a null name and URL.
     */
    public static class Builder {

        private int id;
        private String fileName;
        private String fileUrl;

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }

        public Photo build() {
            return new Photo(id, fileName, fileUrl);
        }
    }
}
