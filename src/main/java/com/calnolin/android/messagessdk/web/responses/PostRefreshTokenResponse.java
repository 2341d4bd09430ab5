package com.calnolin.android.messagessdk.web.responses;

import java.util.Date;

/**
 * The token returned for the refresh token request {@link com.calnolin.android.messagessdk.web.requests.PostRefreshTokenRequest}:
 * the same token as an access token request returns.
 */
@SuppressWarnings( "unused" )
public class PostRefreshTokenResponse extends PostAccessTokenResponse
{
	public PostRefreshTokenResponse( String accessToken, String tokenType, long expiresIn, String refreshToken, Date issuedAt, Date expiresAt )
	{
		super( accessToken, tokenType, expiresIn, refreshToken, issuedAt, expiresAt );
	}
}
