/*
 * Adds no fields or behavior to MapEntity; both constructors pass their arguments straight to the
 * parent, so parcel reading follows MapEntity's format.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;

/**
 * This class represents a visitor center object
 */

public class VisitorCenterEntity extends MapEntity {

    public VisitorCenterEntity(int id, int categoryId, String imagePath, String title, String subtitle, double miles, double latitude, double longitude, boolean favorite) {
        super(id, categoryId, imagePath, title, subtitle, miles, latitude, longitude, favorite);
    }

    public VisitorCenterEntity(Parcel in) {
        super(in);
    }
}
