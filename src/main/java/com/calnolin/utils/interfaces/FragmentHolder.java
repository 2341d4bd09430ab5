package com.calnolin.utils.interfaces;

import android.support.v4.app.Fragment;

/**
 * Interface defining the structure that hosting activity needs in order to add fragments
 */
public interface FragmentHolder {
  /**
   * Adds fragment into the specified container layout
   * @param fragment Fragment object that is being added
   * @param containerLayoutId Id of the container to which the fragment is added
   * @param addToBackStack A boolean indicating if fragment needs to be added to backstack
   */
  void addFragment(Fragment fragment, String containerLayoutId, boolean addToBackStack);
}
