/*
 * Callback for an alert's two choices, primary and secondary action.
 */
package com.calnolin.danapoint.interfaces;

public interface AlertActionsListener {

    void onPrimaryActionSelected();

    void onSecondaryActionSelected();
}
