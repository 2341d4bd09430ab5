/*
 * Receives profile icon, inbox and search clicks from a toolbar.
 */
package com.calnolin.danapoint.handlers;

public interface HomeToolbarHandler {

    void onProfileIconClick();

    void onInboxClick();

    void onSearchClick();

}
