package com.calnolin.utils.interfaces;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

/**
 * Defines the action bar handling structure
 */
public interface ActionBarHandler {
  /**
   * Returns the action bar currently associated with the host
   * @return Action bar associated with the host activity
   */
  ActionBar getActionbar();

  /**
   * Returns the toolbar currently associated with the host
   * @return Toolbar associated with the host activity
   */
  Toolbar getToolbar();

  /**
   * Sets the title for the action bar
   * @param title String title value
   */
  void setTitle(String title);

  /**
   * Sets the title for the action bar from resources
   * @param titleResId Resource id of the title
   */
  void setTitle(int titleResId);
}
