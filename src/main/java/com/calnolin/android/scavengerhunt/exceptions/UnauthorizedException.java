/*
 * Checked exception the controller uses to report failed requests, holding either a server Error
 * object or a message with an optional cause.
 */
package com.calnolin.android.scavengerhunt.exceptions;

import com.calnolin.android.core.models.Error;

public class UnauthorizedException extends Exception {

    private Error error;

    /**
     * Only this constructor sets error, and it passes no message, so getMessage returns null and
     * callers must read getError; the other constructors leave error null.
     */
    public UnauthorizedException(Error error) {
        this.error = error;
    }

    public UnauthorizedException(String message) {
        super(message);
    }

    public UnauthorizedException(String message, Throwable cause) {
        super(message, cause);
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
     */

    public Error getError() {
        return this.error;
    }
}
