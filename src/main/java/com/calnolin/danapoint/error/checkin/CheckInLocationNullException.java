/*
 * Checked exception whose constructors only pass a message, a cause, or both to Exception, so
 * throwing methods must declare it.
 */
package com.calnolin.danapoint.error.checkin;

public class CheckInLocationNullException extends Exception {

    public CheckInLocationNullException(String pMessage) {
        super(pMessage);
    }

    public CheckInLocationNullException(String pMessage, Throwable pThrowable) {
        super(pMessage, pThrowable);
    }

    public CheckInLocationNullException(Throwable pThrowable) {
        super(pThrowable);
    }

}
