package com.calnolin.utils.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.calnolin.utils.interfaces.ActionBarHandler;
import com.calnolin.utils.interfaces.FragmentHolder;

/**
 * The base class for any fragment usage
 */
public class BaseFragment extends Fragment {

  /**
   * Instance of the fragment holder data structure
   */
  private FragmentHolder mFragmentHolder;
  /**
   * Instance of the action bar handler
   */
  private ActionBarHandler mActionBarHandler;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    FragmentActivity activity = getActivity();
    if (!(activity instanceof FragmentHolder)) {
      throw new IllegalArgumentException("Expected an instance of FragmentHolder");
    }
    mFragmentHolder = (FragmentHolder) activity;
    if (activity instanceof ActionBarHandler) {
      mActionBarHandler = (ActionBarHandler) activity;
    }
  }

  /**
   * Gets the holder object
   * @return the holder object for fragments
   */
  protected FragmentHolder getFragmentHolder() {
    return mFragmentHolder;
  }

  /**
   * Adds fragment into the specified container layout
   * @param fragment Fragment object that is being added
   * @param containerLayoutId Id of the container to which the fragment is added
   * @param addToBackStack A boolean indicating if fragment needs to be added to backstack
   */
  protected void addFragment(Fragment fragment,
                             String containerLayoutId, boolean addToBackStack) {
    mFragmentHolder.addFragment(fragment, containerLayoutId, addToBackStack);
  }

  /**
   * Gets the current action bar handler object associated with the hosted activity
   * @return current action bar handler associated with the hosted activity
   */
  protected ActionBarHandler getActionBarHandler() {
    return mActionBarHandler;
  }

}
