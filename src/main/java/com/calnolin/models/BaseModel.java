/*
 * Lets generic code read and assign an integer id on any model.
 */
package com.calnolin.models;

public interface BaseModel {

    void setId(int id);

    int getId();
}
