/*
 * Immutable holder for a login screen's title, logo URL and background URL, with helpers that turn
 * each URL string into a Uri or null.
 */
package com.calnolin.danapoint.entities;

import android.net.Uri;

import com.calnolin.utils.StringUtils;

public final class LoginEntity {
    public final String title;
    public final String logoImageUrl;
    public final String backgroundImageUrl;

    public LoginEntity(final String title, final String logoImageUrl, final String backgroundImageUrl) {
        this.title = title;
        this.logoImageUrl = logoImageUrl;
        this.backgroundImageUrl = backgroundImageUrl;
    }

    /**
     * Returns null when StringUtils.isValidString rejects the string; otherwise Uri.parse builds a
     * Uri without checking that the address resolves.
     */
    public Uri obtainBackgroundImageUri() {
        if (StringUtils.isValidString(backgroundImageUrl)) {
            return Uri.parse(backgroundImageUrl);
        }

        return null;
    }

    public Uri obtainLogoImageUri() {
        if (StringUtils.isValidString(logoImageUrl)) {
            return Uri.parse(logoImageUrl);
        }

        return null;
    }
}
