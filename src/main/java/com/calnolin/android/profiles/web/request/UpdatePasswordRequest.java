/*
 * Carries the new password that a password update sends.
 */
package com.calnolin.android.profiles.web.request;

public class UpdatePasswordRequest {
    private String password;

    public UpdatePasswordRequest(String password) {
        this.password = password;
    }
}
