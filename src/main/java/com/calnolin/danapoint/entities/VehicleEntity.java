/*
 * Carries one vehicle's id, coordinates, name, description and heading, and can pass between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same types: int, double, double, String, String, int. The
 * order matters because the Parcel holds no field names. CREATOR is the entry point Android uses
 * to rebuild an instance from that stream.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A trolley on the route map: its position, name and heading in degrees clockwise from north.
 */
public class VehicleEntity implements Parcelable {
    public static final Parcelable.Creator<VehicleEntity> CREATOR = new Parcelable.Creator<VehicleEntity>() {
        @Override
        public VehicleEntity createFromParcel(Parcel source) {
            return new VehicleEntity(source);
        }

        @Override
        public VehicleEntity[] newArray(int size) {
            return new VehicleEntity[size];
        }
    };

    private final int id;
    private final double lat;
    private final double lon;
    private final String name;
    private final String description;
    private final int heading;

    public VehicleEntity(int id, double lat, double lon, String name, String description, int heading) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.description = description;
        this.heading = heading;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side alone
     * would shift every later value.
     */
    protected VehicleEntity(Parcel in) {
        this.id = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.name = in.readString();
        this.description = in.readString();
        this.heading = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.heading);
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * @return the heading as a marker rotation.
     */
    public float getHeadingDegrees() {
        // The int is widened to float, so a stored heading of 270 comes back as 270.0f with no
        // scaling.
        return heading;
    }
}
