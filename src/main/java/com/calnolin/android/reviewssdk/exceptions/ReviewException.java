package com.calnolin.android.reviewssdk.exceptions;

/**
 * <h1>ReviewException</h1>
 * <p>
 * Exceptions wrapper, handles error connection retrieves/sending reviews.
 * </p>
 */
public class ReviewException extends Exception {

    /**
     * With no message and no cause, getMessage() and getCause() return null.
     */
    public ReviewException() {
    }

    public ReviewException(String message) {
        super(message);
    }

    /**
     * Wraps a lower-level failure and keeps it as the cause for diagnostics.
     */
    public ReviewException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReviewException(Throwable cause) {
        super(cause);
    }
}
