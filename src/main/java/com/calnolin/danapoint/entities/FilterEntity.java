/*
 * Selectable filter option made of an id, a label and a checked flag, passed between Android
 * components as a Parcel. Equality and hashing use only the id, so label and checked state never
 * affect collection lookups.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterEntity implements Parcelable{

    /**
     * Label and id for the More entry. Because equals uses id alone, any FilterEntity with id 10
     * equals it whatever its label.
     */
    public static final String FILTER_MORE_LABEL = "More";
    public static final int FILTER_MORE_ID = 10;

    private int id;
    private String label;
    private boolean checked;

    /**
     * checked is not set here, so it starts false.
     */
    public FilterEntity(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    protected FilterEntity(Parcel in) {
        id = in.readInt();
        label = in.readString();
        // checked is carried as a single byte, written as 1 or 0; non-zero reads back as true.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(label);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterEntity> CREATOR = new Creator<FilterEntity>() {
        @Override
        public FilterEntity createFromParcel(Parcel in) {
            return new FilterEntity(in);
        }

        @Override
        public FilterEntity[] newArray(int size) {
            return new FilterEntity[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if(object instanceof FilterEntity){
            return ((FilterEntity) object).getId() == getId();
        } else {
            return super.equals(object);
        }
    }

    @Override
    public int hashCode() {
        return getId();
    }

}
