/*
 * A rating record for a listing. Gson fills it from JSON and ORMLite stores it in its own table.
 * Both use the same key strings, so each constant is at once a JSON key and a column name.
 * Parceling runs the base class fields first and then each field here, in one fixed order that the
 * constructor and writeToParcel must share.
 */
package com.calnolin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class TripAdvisorRating extends TimeStampableModel implements BaseModel, Parcelable {

    /**
     * Renaming any of these constants changes both the parsed JSON key and the stored column at
     * once.
     */
    public static final String ID = "Id";
    public static final String ACCOUNT_ID = "AccountID";
    public static final String LISTING_ID = "ListingID";
    public static final String COMPANY = "Company";
    public static final String TRIP_ADVISOR_ID= "TripAdvisorID";
    public static final String RATING = "Rating";
    public static final String REVIEW_COUNT = "ReviewCount";
    public static final String RATING_IMAGE_URL = "RatingImageUrl";
    public static final String RANKING = "Ranking";
    public static final String RANKING_TEXT = "RankingText";
    public static final String RANKING_COUNT = "RankingCount";
    public static final String ACTIVE = "Active";

    /**
     * id = true makes this the table's primary key, so ORMLite looks up and updates rows by this
     * value.
     */
    @SerializedName(ID)
    @DatabaseField(columnName = ID, id = true)
    private int id;

    @SerializedName(ACCOUNT_ID)
    @DatabaseField(columnName = ACCOUNT_ID)
    private int accountId;

    @SerializedName(LISTING_ID)
    @DatabaseField(columnName = LISTING_ID)
    private int listingId;

    @SerializedName(COMPANY)
    @DatabaseField(columnName = COMPANY)
    private String company;

    /**
     * Held as a double, although getTripAdvisorUrl truncates it to an int when building the link.
     */
    @SerializedName(TRIP_ADVISOR_ID)
    @DatabaseField(columnName = TRIP_ADVISOR_ID)
    private double tripAdvisorId;

    @SerializedName(RATING)
    @DatabaseField(columnName = RATING)
    private double rating;

    @SerializedName(REVIEW_COUNT)
    @DatabaseField(columnName = REVIEW_COUNT)
    private int reviewCount;

    @SerializedName(RATING_IMAGE_URL)
    @DatabaseField(columnName = RATING_IMAGE_URL)
    private String ratingImageUrl;

    @SerializedName(RANKING)
    @DatabaseField(columnName = RANKING)
    private int ranking;

    @SerializedName(RANKING_TEXT)
    @DatabaseField(columnName = RANKING_TEXT)
    private String rankingText;

    @SerializedName(RANKING_COUNT)
    @DatabaseField(columnName = RANKING_COUNT)
    private int rankingCount;

    @SerializedName(ACTIVE)
    @DatabaseField(columnName = ACTIVE)
    private boolean active;

    public TripAdvisorRating() {
    }

    /**
     * super(in) consumes domainId and timestamp first. The fields then follow in exactly the order
     * writeToParcel writes them. A new field has to go in at the same position in both methods.
     */
    protected TripAdvisorRating(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.accountId = in.readInt();
        this.listingId = in.readInt();
        this.company = in.readString();
        this.tripAdvisorId = in.readDouble();
        this.rating = in.readDouble();
        this.reviewCount = in.readInt();
        this.ratingImageUrl = in.readString();
        this.ranking = in.readInt();
        this.rankingText = in.readString();
        this.rankingCount = in.readInt();
        // The boolean travels as one byte, and any nonzero value reads back as true, to match the
        // 1 or 0 written at the end of writeToParcel.
        this.active = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the base fields first matches the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.accountId);
        dest.writeInt(this.listingId);
        dest.writeString(this.company);
        dest.writeDouble(this.tripAdvisorId);
        dest.writeDouble(this.rating);
        dest.writeInt(this.reviewCount);
        dest.writeString(this.ratingImageUrl);
        dest.writeInt(this.ranking);
        dest.writeString(this.rankingText);
        dest.writeInt(this.rankingCount);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
    }

    /**
     * This CREATOR hides the base class's, so unparceling through it builds a TripAdvisorRating
     * and restores the subclass fields too.
     */
    public static final Parcelable.Creator<TripAdvisorRating> CREATOR = new

            Parcelable.Creator<TripAdvisorRating>() {
                public TripAdvisorRating createFromParcel(Parcel source) {
                    return new TripAdvisorRating(source);
                }

                public TripAdvisorRating[] newArray(int size) {
                    return new TripAdvisorRating[size];
                }
            };

    /**
     * Implements the id accessors required by BaseModel, backed by the primary key column.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getListingId() {
        return listingId;
    }

    public void setListingId(int listingId) {
        this.listingId = listingId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public double getTripAdvisorId() {
        return tripAdvisorId;
    }

    public void setTripAdvisorId(double tripAdvisorId) {
        this.tripAdvisorId = tripAdvisorId;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getRatingImageUrl() {
        return ratingImageUrl;
    }

    public void setRatingImageUrl(String ratingImageUrl) {
        this.ratingImageUrl = ratingImageUrl;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getRankingText() {
        return rankingText;
    }

    public void setRankingText(String rankingText) {
        this.rankingText = rankingText;
    }

    public int getRankingCount() {
        return rankingCount;
    }

    public void setRankingCount(int rankingCount) {
        this.rankingCount = rankingCount;
    }

    public String getTripAdvisorUrl(){
        // The double is narrowed to an int before formatting. For example, 12345.7 becomes 12345,
        // so the link ends in "/12345". Values beyond the int range clamp to Integer.MAX_VALUE or
        // MIN_VALUE.
        return String.format("http://www.tripadvisor.com/%d", (new Double(this.tripAdvisorId)).intValue());
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }
}
