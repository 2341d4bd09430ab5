/*
 * Shows the success alert after submission as an AlertFragment built from three string resources:
 * a title, a body and the primary action text. It returns without showing anything when either the
 * activity or its fragment manager is missing.
 */
package com.calnolin.danapoint.stayconnected.router;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.stayconnected.StayConnectedContract;
import com.calnolin.utils.ObjectUtils;

/**
 * Stay Connected router.
 *
 */
public class StayConnectedRouter implements StayConnectedContract.Router {

  private FragmentActivity fragmentActivity;

  public StayConnectedRouter(FragmentActivity activity) {
    fragmentActivity = activity;
  }

  @Override
  public void presentSubmitSuccessAlert() {
    // Without an activity there are no resources and no fragment manager to read, so nothing is
    // shown.
    if(fragmentActivity == null) return;
    String title = fragmentActivity.getResources()
        .getString(R.string.stay_connected_success_alert_title);
    String body = fragmentActivity.getResources()
        .getString(R.string.stay_connected_success_alert_body);
    String primaryAction = fragmentActivity.getResources()
        .getString(R.string.stay_connected_success_alert_primary_action);
    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
    if (ObjectUtils.isNotNull(fragmentManager)) {
      AlertFragment alertDialogFragment = new AlertFragment.Builder()
          .addEntity(new AlertEntity(title, body, primaryAction,
                  null,null))
          .build();
      // AlertFragment.TAG is the name the dialog is registered under in the fragment manager.
      alertDialogFragment.show(fragmentManager, AlertFragment.TAG);
    }
  }
}
