/*
 * Wraps a Listing with its distance in miles as a Parcelable, so the pair can be passed through
 * Bundles. Equality and hashing depend only on the listing when both sides have one, so the miles
 * value never affects whether two models match or which hash bucket they fall into.
 */
package com.calnolin.danapoint.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnolin.models.Listing;
import com.calnolin.utils.ObjectUtils;

public class ListingMileModel implements Parcelable {
    private Listing listing;
    private double miles;

    public ListingMileModel(Listing listing, double miles) {
        this.listing = listing;
        this.miles = miles;
    }

    /**
     * The Parcel must be read as it was written, listing first and then the double; the listing
     * uses Listing's class loader so its own Creator can be found.
     */
    protected ListingMileModel(Parcel in) {
        listing = in.readParcelable(Listing.class.getClassLoader());
        miles = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(listing, flags);
        dest.writeDouble(miles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListingMileModel> CREATOR = new Creator<ListingMileModel>() {
        @Override
        public ListingMileModel createFromParcel(Parcel in) {
            return new ListingMileModel(in);
        }

        @Override
        public ListingMileModel[] newArray(int size) {
            return new ListingMileModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ListingMileModel) {
            Listing paramListing = ((ListingMileModel)obj).getListing();
            Listing thisListing = getListing();

            if (ObjectUtils.isNotNull(paramListing) && ObjectUtils.isNotNull(thisListing)) {
                return paramListing.equals(thisListing);
            }
        }

        // Used when obj is another type or one listing is null; comparing by identity then means
        // two separate models with null listings are never equal.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        Listing thisListing = getListing();
        if (ObjectUtils.isNotNull(thisListing)) {
            return thisListing.hashCode();
        }
        // Falls back to the identity hash when there is no listing, consistent with the identity
        // comparison in equals.
        return super.hashCode();
    }

    public Listing getListing() { return listing; }

    public void setListing(Listing listing) { this.listing = listing; }

    /**
     * There is no setter for miles, so a new model is needed to change the distance.
     */
    public double getMiles() { return miles; }
}
