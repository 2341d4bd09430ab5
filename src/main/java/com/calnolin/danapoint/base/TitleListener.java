/*
 * Host callback that sets a screen title; the title may be null.
 */
package com.calnolin.danapoint.base;

import android.support.annotation.Nullable;

public interface TitleListener {
    void setTitle(@Nullable String title);
}
