package com.calnolin.android.core.exceptions;

/**
 * Thrown when a sign-in or a token refresh is refused or cannot be made.
 */
public class AuthorizationException extends Exception {

    public AuthorizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
