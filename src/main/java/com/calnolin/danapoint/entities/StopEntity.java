/*
 * Parcelable stop with fixed details (id, position, value, titles, description, image list,
 * address, radius, coordinates) and two mutable fields set after creation: a distance in meters
 * that may be absent and a completion flag. The public constructor leaves distance null and
 * completion false; setters change them later. Parceling writes every field, encoding the nullable
 * distance with a leading presence byte so null survives the round trip.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StopEntity implements Parcelable {
    private final int id;
    private final int position;
    private final int value;
    private final String title;
    /**
     * Passed in separately rather than derived from title, so nothing here keeps it in step with
     * title.
     */
    private final String titleUpperCase;
    private final String description;
    private final List<String> images;
    private final String address;
    private final double radius;
    private final double latitude;
    private final double longitude;
    /**
     * Boxed so null can mean no distance yet, distinct from a real distance of 0.
     */
    private Integer distanceInMeters;
    private boolean isCompleted;

    public StopEntity(final int id,
                      final int position,
                      final int value,
                      final String title,
                      final String titleUpperCase,
                      final String description,
                      final List<String> images,
                      final String address,
                      final double radius,
                      final double latitude,
                      final double longitude) {
        this.id = id;
        this.position = position;
        this.value = value;
        this.title = title;
        this.titleUpperCase = titleUpperCase;
        this.description = description;
        this.images = images;
        this.address = address;
        this.radius = radius;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected StopEntity(final Parcel in) {
        id = in.readInt();
        position = in.readInt();
        value = in.readInt();
        title = in.readString();
        titleUpperCase = in.readString();
        description = in.readString();
        // createStringArrayList returns a new ArrayList, or null when writeStringList was given
        // null.
        images = in.createStringArrayList();
        address = in.readString();
        radius = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // Byte 0 means no distance was written, so no int follows; byte 1 means the next int is
        // the distance. Reading the int without this check would consume the completion byte.
        if (in.readByte() == 0) {
            distanceInMeters = null;
        } else {
            distanceInMeters = in.readInt();
        }
        isCompleted = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUpperCase() {
        return titleUpperCase;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRadius() {
        return radius;
    }

    public Integer getDistanceInMeters() {
        return distanceInMeters;
    }

    public void setDistanceInMeters(final Integer distanceInMeters) {
        this.distanceInMeters = distanceInMeters;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(final boolean completed) {
        isCompleted = completed;
    }

    public String getImage() {
        // First image or null; a null list and an empty list both give null, so callers need no
        // size check.
        return images != null && images.size() > 0 ? images.get(0) : null;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(id);
        dest.writeInt(position);
        dest.writeInt(value);
        dest.writeString(title);
        dest.writeString(titleUpperCase);
        dest.writeString(description);
        dest.writeStringList(images);
        dest.writeString(address);
        dest.writeDouble(radius);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // Example: distance null writes one byte 0; distance 250 writes byte 1 then int 250. The
        // reader relies on this to know whether an int follows.
        if (distanceInMeters == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(distanceInMeters);
        }
        // Completion goes last as one byte, 1 or 0, read back as true when nonzero.
        dest.writeByte((byte) (isCompleted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StopEntity> CREATOR = new Creator<StopEntity>() {
        @Override
        public StopEntity createFromParcel(final Parcel in) {
            return new StopEntity(in);
        }

        @Override
        public StopEntity[] newArray(final int size) {
            return new StopEntity[size];
        }
    };
}
