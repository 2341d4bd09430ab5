package com.calnolin.android.analytics.utils;

import android.support.annotation.Nullable;

/**
 * Checks on the values handed to Firebase Analytics.
 */
public final class FirebasePreconditions {

    /**
     * A Firebase name: a letter, then letters, digits or underscores.
     */
    private static final String NAME_PATTERN = "[A-Za-z][A-Za-z0-9_]*";

    private FirebasePreconditions() {
    }

    /**
     * Whether the text is a valid Firebase name: it starts with a letter and holds only letters,
     * digits and underscores.
     *
     * @param text The text to check.
     * @return true if the text is a valid name.
     */
    public static boolean isValidName(@Nullable final String text) {
        return text != null && text.matches(NAME_PATTERN);
    }
}
