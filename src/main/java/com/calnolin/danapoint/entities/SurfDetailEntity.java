/*
 * Immutable Parcelable set of a day's surf and weather details: day name, weather description,
 * feels-like value, weather icon URL and swell height. All five are strings, including the
 * numeric-looking feels-like and swell values, so nothing here parses, converts or formats them.
 */
package com.calnolin.danapoint.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class SurfDetailEntity implements Parcelable {
    private final String dayOfWeek;
    private final String weatherDescription;
    private final String feelsLikeF;
    private final String weatherIconUrl;
    private final String swellHeightFt;

    public SurfDetailEntity(final String dayOfWeek,
                            final String weatherDescription,
                            final String feelsLikeF,
                            final String weatherIconUrl,
                            final String swellHeightFt) {
        this.dayOfWeek = dayOfWeek;
        this.weatherDescription = weatherDescription;
        this.feelsLikeF = feelsLikeF;
        this.weatherIconUrl = weatherIconUrl;
        this.swellHeightFt = swellHeightFt;
    }

    /**
     * Reads the five strings in the order writeToParcel writes them; since all share one type, a
     * mismatch would not fail but would put values in the wrong fields.
     */
    protected SurfDetailEntity(final Parcel in) {
        dayOfWeek = in.readString();
        weatherDescription = in.readString();
        feelsLikeF = in.readString();
        weatherIconUrl = in.readString();
        swellHeightFt = in.readString();
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getWeatherDescription() {
        return weatherDescription;
    }

    public String getFeelsLikeF() {
        return feelsLikeF;
    }

    public String getWeatherIconUrl() {
        return weatherIconUrl;
    }

    public String getSwellHeightFt() {
        return swellHeightFt;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Order here is the contract for the Parcel constructor above; both must change together
        // when a field is added.
        dest.writeString(dayOfWeek);
        dest.writeString(weatherDescription);
        dest.writeString(feelsLikeF);
        dest.writeString(weatherIconUrl);
        dest.writeString(swellHeightFt);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors among the contents.
        return 0;
    }

    public static final Creator<SurfDetailEntity> CREATOR = new Creator<SurfDetailEntity>() {
        @Override
        public SurfDetailEntity createFromParcel(final Parcel in) {
            // Rebuilds an instance through the protected Parcel constructor.
            return new SurfDetailEntity(in);
        }

        @Override
        public SurfDetailEntity[] newArray(final int size) {
            return new SurfDetailEntity[size];
        }
    };
}
