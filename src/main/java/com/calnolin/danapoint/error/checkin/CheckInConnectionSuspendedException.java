/*
 * Checked exception that adds nothing to Exception; its three constructors forward a message, a
 * cause, or both unchanged to the superclass.
 */
package com.calnolin.danapoint.error.checkin;

public class CheckInConnectionSuspendedException extends Exception {

    public CheckInConnectionSuspendedException(String pMessage) {
        super(pMessage);
    }

    public CheckInConnectionSuspendedException(String pMessage, Throwable pThrowable) {
        super(pMessage, pThrowable);
    }

    public CheckInConnectionSuspendedException(Throwable pThrowable) {
        super(pThrowable);
    }

}
