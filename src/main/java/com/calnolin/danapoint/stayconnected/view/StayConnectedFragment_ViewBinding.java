/*
 * Looks up ten views of the stay-connected form in a given root view and stores each one in the
 * matching field of the target fragment, then clears them all again on unbind. The constructor
 * must run after the layout holding these ids has been inflated. Unbind works once: it clears the
 * target reference first, so a second call throws.
 */
package com.calnolin.danapoint.stayconnected.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class StayConnectedFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings that were already
   * cleared.
   */
  private StayConnectedFragment target;

  @UiThread
  public StayConnectedFragment_ViewBinding(StayConnectedFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so a layout change that drops or retypes one of these views fails
    // here instead of later.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.stay_connected_first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.stay_connected_last_name, "field 'mLastName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.stay_connected_email, "field 'mEmail'", EditText.class);
    target.mEmailConfirmation = Utils.findRequiredViewAsType(source, R.id.stay_connected_email_confirmation, "field 'mEmailConfirmation'", EditText.class);
    target.mEmailNewsletter = Utils.findRequiredViewAsType(source, R.id.stay_connected_email_newsletter, "field 'mEmailNewsletter'", CheckBox.class);
    target.mCalendarContainer = Utils.findRequiredViewAsType(source, R.id.stay_connected_calendar_container, "field 'mCalendarContainer'", LinearLayout.class);
    target.mJobsContainer = Utils.findRequiredViewAsType(source, R.id.stay_connected_job_post_container, "field 'mJobsContainer'", LinearLayout.class);
    target.mNewsContainer = Utils.findRequiredViewAsType(source, R.id.stay_connected_news_container, "field 'mNewsContainer'", LinearLayout.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.stay_connected_submit, "field 'mSubmit'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.stay_connected_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayConnectedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call fails the check above.
    this.target = null;

    // Dropping the view references means the fragment no longer holds its old views after unbind.
    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mEmailConfirmation = null;
    target.mEmailNewsletter = null;
    target.mCalendarContainer = null;
    target.mJobsContainer = null;
    target.mNewsContainer = null;
    target.mSubmit = null;
    target.mProgressBar = null;
  }
}
