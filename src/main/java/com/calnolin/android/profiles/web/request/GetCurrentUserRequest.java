package com.calnolin.android.profiles.web.request;

/**
 * Asks for the signed-in user, whom the request's token names.
 */
public class GetCurrentUserRequest {
}
