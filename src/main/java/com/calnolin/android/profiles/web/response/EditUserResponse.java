package com.calnolin.android.profiles.web.response;

import com.calnolin.android.profiles.models.User;

/**
 * The user as edited.
 */
public class EditUserResponse extends User {
}
