/*
 * Lint-checked set of the three strings allowed for a definition's completion trigger, applied to
 * Definition.getCompleteOn.
 */
package com.calnolin.android.scavengerhunt.models;

import android.support.annotation.StringDef;

@StringDef({
        CompleteOnType.NONE,
        CompleteOnType.ON_ENTER,
        CompleteOnType.ON_EXIT
})
public @interface CompleteOnType {

    String NONE = "None";
    String ON_ENTER = "Entering";
    String ON_EXIT = "Exiting";
}
