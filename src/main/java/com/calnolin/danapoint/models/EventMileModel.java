/*
 * Pairs an Event with a distance in miles and makes the pair Parcelable so it can travel in
 * Bundles and arguments. When both events are present, equality and hashing follow the event
 * alone, so two models with the same event but different miles count as equal.
 */
package com.calnolin.danapoint.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnolin.models.Event;
import com.calnolin.utils.ObjectUtils;

public class EventMileModel implements Parcelable {
    private Event event;
    private double miles;

    public EventMileModel(Event event, double miles) {
        this.event = event;
        this.miles = miles;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, event then miles; changing one
     * order without the other corrupts every read.
     */
    protected EventMileModel(Parcel in) {
        event = in.readParcelable(Event.class.getClassLoader());
        miles = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(event, flags);
        dest.writeDouble(miles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventMileModel> CREATOR = new Creator<EventMileModel>() {
        @Override
        public EventMileModel createFromParcel(Parcel in) {
            return new EventMileModel(in);
        }

        @Override
        public EventMileModel[] newArray(int size) {
            return new EventMileModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EventMileModel) {
            Event paramEvent = ((EventMileModel)obj).getEvent();
            Event thisEvent = getEvent();

            if (ObjectUtils.isNotNull(paramEvent) && ObjectUtils.isNotNull(thisEvent)) {
                return paramEvent.equals(thisEvent);
            }
        }

        // Reached when obj is not an EventMileModel or either event is null; the Object identity
        // test then decides, so two distinct models without events never compare equal.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        Event thisEvent = getEvent();
        if (ObjectUtils.isNotNull(thisEvent)) {
            return thisEvent.hashCode();
        }
        // Without an event the identity hash is used, which matches the identity fallback in
        // equals.
        return super.hashCode();
    }

    public Event getEvent() { return event; }

    public void setEvent(Event event) { this.event = event; }

    /**
     * Miles has no setter; it is fixed by the constructor or by reading from a Parcel.
     */
    public double getMiles() { return miles; }
}
