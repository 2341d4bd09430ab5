/*
 * Checked exception with no extra fields; a message, a cause, or both go unchanged to Exception,
 * and callers must handle or declare it.
 */
package com.calnolin.danapoint.error.checkin;

public class CheckInLocationTimeOutException extends Exception {

    public CheckInLocationTimeOutException(String pMessage) {
        super(pMessage);
    }

    public CheckInLocationTimeOutException(String pMessage, Throwable pThrowable) {
        super(pMessage, pThrowable);
    }

    public CheckInLocationTimeOutException(Throwable pThrowable) {
        super(pThrowable);
    }

}
