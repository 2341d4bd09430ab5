package com.calnolin.danapoint.entities;

import android.os.Parcel;

/**
 * This class represents a visitor center object
 */

public class VisitorCenterEntity extends MapEntity {

    public VisitorCenterEntity(int id, int type, String title, String description, String imageUrl, double latitude, double longitude, double altitude, boolean visible) {
        super(id, type, title, description, imageUrl, latitude, longitude, altitude, visible);
    }

    public VisitorCenterEntity(Parcel in) {
        super(in);
    }
}
