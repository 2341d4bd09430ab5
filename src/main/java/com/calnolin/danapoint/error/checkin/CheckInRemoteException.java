/*
 * Checked exception whose three constructors forward a message, a cause, or both directly to
 * Exception.
 */
package com.calnolin.danapoint.error.checkin;

public class CheckInRemoteException extends Exception {

    public CheckInRemoteException(String pMessage) {
        super(pMessage);
    }

    public CheckInRemoteException(String pMessage, Throwable pThrowable) {
        super(pMessage, pThrowable);
    }

    public CheckInRemoteException(Throwable pThrowable) {
        super(pThrowable);
    }

}
