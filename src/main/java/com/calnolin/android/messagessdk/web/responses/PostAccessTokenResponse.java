/*
 * Carries the token answer that the token client decodes with the shared Gson, whose
 * yyyy-MM-dd'T'HH:mm:ssZ format parses issuedAt and expiresAt. BaseCredentialsController copies
 * every field into a Credentials record, and PostRefreshTokenResponse inherits these same fields.
 */
package com.calnolin.android.messagessdk.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.messagessdk.models.Credentials;

import java.util.Date;

/**
 * The token returned for the access token request {@link com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest}; the JSON keys are those of {@link Credentials}.
 */
@SuppressWarnings( "unused" )
public class PostAccessTokenResponse
{
	/**
	 * Keys come from Credentials constants, so the response JSON and the stored entity share
	 * names; changing a constant changes what Gson reads here.
	 */
	@SerializedName( Credentials.ACCESS_TOKEN )
	private String accessToken;

	@SerializedName( Credentials.TOKEN_TYPE )
	private String tokenType;

	/**
	 * Lifetime of the access token in seconds
	 */
	@SerializedName( Credentials.EXPIRES_IN )
	private long expiresIn;

	@SerializedName( Credentials.REFRESH_TOKEN )
	private String refreshToken;

	@SerializedName( Credentials.ISSUED_AT )
	private Date issuedAt;

	/**
	 * BaseCredentialsController.isExpired treats a null expiresAt as not expired, so a response
	 * without this key yields credentials that are never treated as expired.
	 */
	@SerializedName( Credentials.EXPIRES_AT )
	private Date expiresAt;

	public PostAccessTokenResponse( String accessToken, String tokenType, long expiresIn, String refreshToken, Date issuedAt, Date expiresAt )
	{
		this.accessToken = accessToken;
		this.tokenType = tokenType;
		this.expiresIn = expiresIn;
		this.refreshToken = refreshToken;
		this.issuedAt = issuedAt;
		this.expiresAt = expiresAt;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public String getTokenType()
	{
		return tokenType;
	}

	public long getExpiresIn()
	{
		return expiresIn;
	}

	public String getRefreshToken()
	{
		return refreshToken;
	}

	public Date getIssuedAt()
	{
		return issuedAt;
	}

	public Date getExpiresAt()
	{
		return expiresAt;
	}
}
