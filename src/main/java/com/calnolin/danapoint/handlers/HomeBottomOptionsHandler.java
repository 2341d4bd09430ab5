/*
 * Lets a caller mark which bottom option is selected, given its view resource ID.
 */
package com.calnolin.danapoint.handlers;

import android.support.annotation.IdRes;

public interface HomeBottomOptionsHandler {

    void setSelectedItemId(@IdRes int itemId);

}
