/*
 * Carries the email address for which a password reset is asked.
 */
package com.calnolin.android.profiles.web.request;

public class ResetPasswordRequest {
    private String email;

    public ResetPasswordRequest(String email) {
        this.email = email;
    }
}
