/*
 * Extends MapEntity with a list of FilterEntity items and carries both through a Parcel. The
 * parent's fields are written and read first, then the filter list follows. For that reason
 * super.writeToParcel and super(in) must stay the first step on each side, or the list would be
 * read from the wrong position.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeMapEntity extends MapEntity implements Parcelable {

    private final ArrayList<FilterEntity> filterEntities;

    /**
     * Key-only form: the filter list is null.
     */
    public HomeMapEntity(int id) {
        super(id);
        this.filterEntities = null;
    }

    public HomeMapEntity(int id, int categoryId, String imagePath, String title, String subtitle, double miles,
                         double latitude, double longitude, boolean isFavorite, ArrayList<FilterEntity> filterEntities) {
        super(id, categoryId, imagePath, title, subtitle, miles, latitude, longitude, isFavorite);
        this.filterEntities = filterEntities;
    }

    protected HomeMapEntity(Parcel in) {
        super(in);
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        filterEntities = in.createTypedArrayList(FilterEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(filterEntities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<FilterEntity> getFilterEntities() {
        return filterEntities;
    }

    /**
     * Android calls this to rebuild map entries, including the filter list, and to allocate arrays
     * of them.
     */
    public static final Creator<HomeMapEntity> CREATOR = new Creator<HomeMapEntity>() {
        @Override
        public HomeMapEntity createFromParcel(Parcel in) {
            return new HomeMapEntity(in);
        }

        @Override
        public HomeMapEntity[] newArray(int size) {
            return new HomeMapEntity[size];
        }
    };

}
