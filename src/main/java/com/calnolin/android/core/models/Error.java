package com.calnolin.android.core.models;

/**
 * Error reported by a server: the message of its JSON error body, the HTTP status code and the
 * HTTP reason phrase.
 */
public class Error {
    private String message;
    private int code;
    private String reason;

    public Error(String message, int code, String reason) {
        this.message = message;
        this.code = code;
        this.reason = reason;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
