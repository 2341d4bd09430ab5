package com.calnolin.danapoint.handlers;

import android.support.v4.app.Fragment;

/**
 * FragmentHandler
 * Used to replace and add fragments.
 */

public interface FragmentHandler {
    void addFragment(Fragment fragment, String tag, boolean shouldAddBackStack);
}
