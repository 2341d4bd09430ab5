/*
 * Checked exception for failures when fetching or sending page feedback; its four constructors
 * pass an optional message and cause straight to Exception and add no state of their own.
 */
package com.calnolin.android.reviewssdk.exceptions;

/**
 * <h1>PageFeedbacksException</h1>
 * <p>
 * Exceptions wrapper, handles error connection retrieves/sending PageFeedback.
 * </p>
 */
public class PageFeedbacksException extends Exception {

    public PageFeedbacksException() {
    }

    public PageFeedbacksException(String message) {
        super(message);
    }

    public PageFeedbacksException(String message, Throwable cause) {
        super(message, cause);
    }

    public PageFeedbacksException(Throwable cause) {
        super(cause);
    }
}
