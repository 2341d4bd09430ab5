/*
 * Wraps the signed-in user's User object, which getUser returns exactly as it was passed in.
 */
package com.calnolin.android.profiles.web.response;

import com.calnolin.android.profiles.models.User;

public class GetCurrentUserResponse {
    private User user;

    public GetCurrentUserResponse(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
