/*
 * Holds an access and refresh token pair with its type and lifetime, the client id and secret it
 * belongs to, and its issue and expiry times, as one generated-id database row. The snake_case
 * constants serve as both JSON keys and column names for the token fields, while id, clientId and
 * clientSecret carry no @SerializedName and only get column names. Parceling writes nine values in
 * a fixed order that the Parcel constructor reads back, and equals and hashCode both cover every
 * field.
 */
package com.calnolin.android.messagessdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.android.messagessdk.utils.ObjectUtils;
import com.calnolin.android.messagessdk.utils.ParcelUtils;

import java.util.Date;

/**
 * Representation of a {@link Credentials} object
 */
@DatabaseTable
@SuppressWarnings("unused")
public class Credentials implements Parcelable {

    public static final String ID = "Id";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String TOKEN_TYPE = "token_type";
    public static final String EXPIRES_IN = "expires_in";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String CLIENT_ID = "ClientId";
    public static final String CLIENT_SECRET = "ClientSecret";
    public static final String ISSUED_AT = "issued_at";
    public static final String EXPIRES_AT = "expires_at";

    /**
     * The store generates this key on insert. setId is the only setter in the class, so the key is
     * the one field that can change after construction.
     */
    @DatabaseField(columnName = ID, generatedId = true)
    private int id;

    @SerializedName(ACCESS_TOKEN)
    @DatabaseField(columnName = ACCESS_TOKEN)
    private String accessToken;

    @SerializedName(TOKEN_TYPE)
    @DatabaseField(columnName = TOKEN_TYPE)
    private String tokenType;

    /**
     * Raw lifetime number kept beside the issuedAt and expiresAt dates; nothing in this class
     * derives one from the other.
     */
    @SerializedName(EXPIRES_IN)
    @DatabaseField(columnName = EXPIRES_IN)
    private long expiresIn;

    @SerializedName(REFRESH_TOKEN)
    @DatabaseField(columnName = REFRESH_TOKEN)
    private String refreshToken;

    @DatabaseField(columnName = CLIENT_ID)
    private int clientId;

    @DatabaseField(columnName = CLIENT_SECRET)
    private String clientSecret;

    /**
     * Stored as Date columns. When parceled, the dates go through ParcelUtils helpers rather than
     * Parcel primitives.
     */
    @SerializedName(ISSUED_AT)
    @DatabaseField(columnName = ISSUED_AT)
    private Date issuedAt;

    @SerializedName(EXPIRES_AT)
    @DatabaseField(columnName = EXPIRES_AT)
    private Date expiresAt;

    public Credentials() {
    }

    public Credentials(int id, String accessToken, String tokenType, long expiresIn, String refreshToken,
                       int clientId, String clientSecret, Date issuedAt, Date expiresAt) {
        this.id = id;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public Date getIssuedAt() {
        return issuedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(accessToken);
        dest.writeString(tokenType);
        dest.writeLong(expiresIn);
        dest.writeString(refreshToken);
        // clientSecret is written before clientId, the reverse of the field declaration order. The
        // Parcel constructor mirrors this, so both sides must change together.
        dest.writeString(clientSecret);
        dest.writeInt(clientId);
        ParcelUtils.writeDate(dest, issuedAt);
        ParcelUtils.writeDate(dest, expiresAt);
    }

    /**
     * Reads the same nine values in write order: id, accessToken, tokenType, expiresIn,
     * refreshToken, clientSecret, clientId, issuedAt, expiresAt.
     */
    protected Credentials(Parcel parcel) {
        id = parcel.readInt();
        accessToken = parcel.readString();
        tokenType = parcel.readString();
        expiresIn = parcel.readLong();
        refreshToken = parcel.readString();
        clientSecret = parcel.readString();
        clientId = parcel.readInt();
        // Same order as written in writeToParcel
        issuedAt = ParcelUtils.readDate(parcel);
        expiresAt = ParcelUtils.readDate(parcel);
    }

    /**
     * Android unmarshals Credentials through this public static CREATOR, which calls the Parcel
     * constructor.
     */
    public static final Creator<Credentials> CREATOR = new Creator<Credentials>() {

        @Override
        public Credentials createFromParcel(Parcel source) {
            return new Credentials(source);
        }

        @Override
        public Credentials[] newArray(int size) {
            return new Credentials[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof rather than getClass, so a subclass instance can compare equal to a
        // Credentials with the same field values.
        if (!(other instanceof Credentials)) {
            return false;
        }

        Credentials otherCredentials = (Credentials)other;

        // Strings and dates are compared through ObjectUtils.equals, while the primitive id,
        // expiresIn and clientId use ==.
        return id == otherCredentials.id
                && ObjectUtils.equals(accessToken, otherCredentials.accessToken)
                && ObjectUtils.equals(tokenType, otherCredentials.tokenType)
                && expiresIn == otherCredentials.expiresIn
                && ObjectUtils.equals(refreshToken, otherCredentials.refreshToken)
                && ObjectUtils.equals(refreshToken, otherCredentials.refreshToken)
                && ObjectUtils.equals(clientSecret, otherCredentials.clientSecret)
                && clientId == otherCredentials.clientId
                && ObjectUtils.equals(expiresAt, otherCredentials.expiresAt)
                && ObjectUtils.equals(issuedAt, otherCredentials.issuedAt);
    }

    @Override
    public int hashCode() {
        // Starts from 0 and folds each field in turn through ObjectUtils.hash. It uses the same
        // set of fields that equals compares, so the two stay consistent.
        int hashCode = 0;
        hashCode = ObjectUtils.hash(hashCode, id);
        hashCode = ObjectUtils.hash(hashCode, accessToken);
        hashCode = ObjectUtils.hash(hashCode, tokenType);
        hashCode = ObjectUtils.hash(hashCode, expiresIn);
        hashCode = ObjectUtils.hash(hashCode, refreshToken);
        hashCode = ObjectUtils.hash(hashCode, clientSecret);
        hashCode = ObjectUtils.hash(hashCode, clientId);
        hashCode = ObjectUtils.hash(hashCode, expiresAt);
        hashCode = ObjectUtils.hash(hashCode, issuedAt);

        return hashCode;
    }
}
