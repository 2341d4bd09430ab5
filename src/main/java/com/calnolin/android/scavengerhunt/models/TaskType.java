/*
 * Lint-checked set of the four strings a definition's type may hold, applied to
 * Definition.getType.
 */
package com.calnolin.android.scavengerhunt.models;

import android.support.annotation.StringDef;

@StringDef({
        TaskType.QUESTION,
        TaskType.CHECK_IN,
        TaskType.SCAN,
        TaskType.SNAP
})
public @interface TaskType {

    String QUESTION = "Question";
    String CHECK_IN = "CheckIn";
    String SCAN = "Scan";
    String SNAP = "Snap";

}
