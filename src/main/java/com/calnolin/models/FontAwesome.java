/*
 * Holds the data for one icon: its name, colour, CSS name, hex code and unicode. Gson reads it
 * from JSON, ORMLite stores it with a database-generated id, and CMSPage parcels it as a nested
 * value. Instances come from the Builder, from the no-argument constructor the frameworks need, or
 * from the Parcel constructor, whose read order matches writeToParcel. getFormattedString joins
 * the CSS name and the colour into one braced token.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Does not extend TimeStampableModel, so its parcel holds only the six fields written below.
 */
@DatabaseTable
public class FontAwesome implements Parcelable, BaseModel {

    public static final String ID = "Id";
    public static final String ICON_NAME = "iconName";
    public static final String ICON_COLOR = "iconColor";
    public static final String CSS_NAME = "cssName";
    public static final String HEX_CODE = "hexCode";
    public static final String UNICODE = "uniCode";

    @DatabaseField(columnName = ID, generatedId = true)
    private int id;

    @DatabaseField(columnName = ICON_NAME)
    @SerializedName(ICON_NAME)
    private String iconName;

    @DatabaseField(columnName = ICON_COLOR)
    @SerializedName(ICON_COLOR)
    private String iconColor;

    @DatabaseField(columnName = CSS_NAME)
    @SerializedName(CSS_NAME)
    private String cssName;

    @DatabaseField(columnName = HEX_CODE)
    @SerializedName(HEX_CODE)
    private String hexCode;

    @DatabaseField(columnName = UNICODE)
    @SerializedName(UNICODE)
    private String uniCode;

    private FontAwesome(int id, String iconName, String iconColor, String cssName, String hexCode, String uniCode) {
        this.id = id;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.cssName = cssName;
        this.hexCode = hexCode;
        this.uniCode = uniCode;
    }

    public FontAwesome(){}

    protected FontAwesome(Parcel in) {
        this.id = in.readInt();
        this.iconName = in.readString();
        this.iconColor = in.readString();
        this.cssName = in.readString();
        this.hexCode = in.readString();
        this.uniCode = in.readString();
    }

    /**
     * Builds "{cssName iconColor}" with a single space between the parts. For example, cssName
     * fa-home and iconColor #333333 give {fa-home #333333}, and a null part appears as the text
     * null.
     */
    public String getFormattedString(){
        return String.format("{%s %s}", getCssName(), getIconColor());
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getCssName() {
        return cssName;
    }

    public String getHexCode() {
        return hexCode;
    }

    public String getUniCode() {
        return uniCode;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * The order of these writes must match the reads in FontAwesome(Parcel), since values are
     * matched by position only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.iconName);
        dest.writeString(this.iconColor);
        dest.writeString(this.cssName);
        dest.writeString(this.hexCode);
        dest.writeString(this.uniCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR, and CMSPage's readParcelable call relies on
     * it.
     */
    public static final Parcelable.Creator<FontAwesome> CREATOR = new Parcelable.Creator<FontAwesome>() {
        @Override
        public FontAwesome createFromParcel(Parcel source) {
            return new FontAwesome(source);
        }

        @Override
        public FontAwesome[] newArray(int size) {
            return new FontAwesome[size];
        }
    };


    /**
     * Unset values stay 0 or null. build() copies the current values into a new FontAwesome each
     * time it is called.
     */
    public static class Builder{

        private int id;
        private String iconName;
        private String iconColor;
        private String cssName;
        private String hexCode;
        private String uniCode;


        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setIconName(String iconName) {
            this.iconName = iconName;
            return this;
        }

        public Builder setIconColor(String iconColor) {
            this.iconColor = iconColor;
            return this;
        }

        public Builder setCssName(String cssName) {
            this.cssName = cssName;
            return this;
        }

        public Builder setHexCode(String hexCode) {
            this.hexCode = hexCode;
            return this;
        }

        public Builder setUniCode(String uniCode) {
            this.uniCode = uniCode;
            return this;
        }

        public FontAwesome build(){
            return new FontAwesome(
                    id,
                    iconName,
                    iconColor,
                    cssName,
                    hexCode,
                    uniCode
            );
        }
    }
}
