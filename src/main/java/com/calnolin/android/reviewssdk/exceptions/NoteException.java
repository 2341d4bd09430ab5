package com.calnolin.android.reviewssdk.exceptions;

/**
 * <h1>NoteException</h1>
 * <p>
 * Exceptions wrapper, handles error connection retrieves/sending Notes.
 * </p>
 */
public class NoteException extends Exception {

    /**
     * Carries no message and no cause, so getMessage() and getCause() both return null.
     */
    public NoteException() {
    }

    public NoteException(String message) {
        super(message);
    }

    /**
     * Wraps a lower-level failure so callers can catch one type for note traffic while keeping the
     * original stack.
     */
    public NoteException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoteException(Throwable cause) {
        super(cause);
    }
}
