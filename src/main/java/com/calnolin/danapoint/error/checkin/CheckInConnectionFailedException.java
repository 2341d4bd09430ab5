/*
 * Checked exception with no state of its own: each constructor hands a message, a cause, or both
 * straight to Exception, so callers must catch or declare it.
 */
package com.calnolin.danapoint.error.checkin;

public class CheckInConnectionFailedException extends Exception {

    public CheckInConnectionFailedException(String pMessage) {
        super(pMessage);
    }

    public CheckInConnectionFailedException(String pMessage, Throwable pThrowable) {
        super(pMessage, pThrowable);
    }

    public CheckInConnectionFailedException(Throwable pThrowable) {
        super(pThrowable);
    }

}
