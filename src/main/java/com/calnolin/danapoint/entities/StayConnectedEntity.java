/*
 * Parcelable sign-up form: keeps names and both email entries as fields and, at construction,
 * packs names, email and twenty-four yes/no choices into a Bundle under fixed string keys. The
 * choices live only inside that Bundle, with no boolean fields or getters, so getBundle is the way
 * to read them. The Parcel constructor and writeToParcel move the four strings and the Bundle in
 * one fixed order.
 */
package com.calnolin.danapoint.entities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class StayConnectedEntity implements Parcelable {
    private final String firstName;
    private final String lastName;
    private final String email;
    /**
     * Kept as a field and parceled, but not placed in the bundle; only this field holds it.
     */
    private final String emailConfirmation;
    /**
     * Holds 27 entries: FirstName, LastName and Email as strings, plus 24 ints, one per boolean
     * argument.
     */
    private final Bundle bundle;

    public StayConnectedEntity(final String firstName,
                               final String lastName,
                               final String email,
                               final String emailConfirmation,
                               final boolean newsletterSignup,
                               final boolean calendarAcc,
                               final boolean calendarCcm,
                               final boolean calendarChooh,
                               final boolean calendarDv,
                               final boolean calendarHtf,
                               final boolean calendarIr,
                               final boolean calendarNw,
                               final boolean calendarPc,
                               final boolean calendarScwdm,
                               final boolean calendarSe,
                               final boolean calendarTc,
                               final boolean calendarTi,
                               final boolean calendarT,
                               final boolean calendarWsc,
                               final boolean calendarWq,
                               final boolean calendarYb,
                               final boolean calendarH,
                               final boolean calendarM,
                               final boolean jobFt,
                               final boolean jobTo,
                               final boolean newsAcc,
                               final boolean newsDptceu,
                               final boolean newsBas) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.emailConfirmation = emailConfirmation;

        // 32 is only an initial capacity hint; the Bundle grows if more keys are added.
        bundle = new Bundle(32);
        // Strings are taken from the fields just set, so the bundle's name and email values match
        // the getters at construction.
        bundle.putString("FirstName", this.firstName);
        bundle.putString("LastName", this.lastName);
        bundle.putString("Email", this.email);
        // Each choice is stored as int 1 for true and 0 for false rather than as a boolean; for
        // example newsletterSignup true gives NewsletterSignup = 1. Key spelling and case must
        // match whatever reads the bundle, and a second put with the same key would overwrite the
        // first.
        bundle.putInt("NewsletterSignup", newsletterSignup ? 1 : 0);
        bundle.putInt("CalendarACC", calendarAcc ? 1 : 0);
        bundle.putInt("CalendarCCM", calendarCcm ? 1 : 0);
        bundle.putInt("CalendarCHOOH", calendarChooh ? 1 : 0);
        bundle.putInt("CalendarDV", calendarDv ? 1 : 0);
        bundle.putInt("CalendarHTF", calendarHtf ? 1 : 0);
        bundle.putInt("CalendarIR", calendarIr ? 1 : 0);
        bundle.putInt("CalendarNW", calendarNw ? 1 : 0);
        bundle.putInt("CalendarPC", calendarPc ? 1 : 0);
        bundle.putInt("CalendarSCWDM", calendarScwdm ? 1 : 0);
        bundle.putInt("CalendarSE", calendarSe ? 1 : 0);
        bundle.putInt("CalendarTC", calendarTc ? 1 : 0);
        bundle.putInt("CalendarTI", calendarTi ? 1 : 0);
        bundle.putInt("CalendarT", calendarT ? 1 : 0);
        bundle.putInt("CalendarWSC", calendarWsc ? 1 : 0);
        bundle.putInt("CalendarWQ", calendarWq ? 1 : 0);
        bundle.putInt("CalendarYB", calendarYb ? 1 : 0);
        bundle.putInt("CalendarH", calendarH ? 1 : 0);
        bundle.putInt("CalendarM", calendarM ? 1 : 0);
        bundle.putInt("JobFT", jobFt ? 1 : 0);
        bundle.putInt("JobTO", jobTo ? 1 : 0);
        bundle.putInt("NewsACC", newsAcc ? 1 : 0);
        bundle.putInt("NewsDPTCEU", newsDptceu ? 1 : 0);
        bundle.putInt("NewsBAS", newsBas ? 1 : 0);
    }

    protected StayConnectedEntity(final Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        emailConfirmation = in.readString();
        // Reads the Bundle last, after the four strings, as writeToParcel wrote it; no class
        // loader is passed, and the bundle built here holds only strings and ints.
        bundle = in.readBundle();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailConfirmation() {
        return emailConfirmation;
    }

    /**
     * Returns the stored Bundle itself, so puts by a caller change what this object later parcels.
     */
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(emailConfirmation);
        // Order must mirror the Parcel constructor: four strings, then the bundle.
        dest.writeBundle(bundle);
    }

    public static final Creator<StayConnectedEntity> CREATOR = new Creator<StayConnectedEntity>() {
        @Override
        public StayConnectedEntity createFromParcel(final Parcel in) {
            return new StayConnectedEntity(in);
        }

        @Override
        public StayConnectedEntity[] newArray(final int size) {
            return new StayConnectedEntity[size];
        }
    };
}
