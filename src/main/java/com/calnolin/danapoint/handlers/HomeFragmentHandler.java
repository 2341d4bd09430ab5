/*
 * Receives the index of the fragment that is now current.
 */
package com.calnolin.danapoint.handlers;

public interface HomeFragmentHandler {

    void setCurrentFragmentIndex(int currentFragmentIndex);

}
