package com.calnolin.utils.interfaces;

/**
 * Defines the method for handling operations related to menu handling
 */
public interface MenuHandler {
  /**
   * Toggles the state of the left menu drawer
   */
  void toggleLeftDrawer();
}
