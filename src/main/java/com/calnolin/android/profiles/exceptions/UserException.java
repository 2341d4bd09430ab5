package com.calnolin.android.profiles.exceptions;

/**
 * Thrown when a request about the user's profile is refused or cannot be made; the message is the
 * server's when it answered.
 */
public class UserException extends Exception {

    public UserException(String message, Throwable cause) {
        super(message, cause);
    }
}
