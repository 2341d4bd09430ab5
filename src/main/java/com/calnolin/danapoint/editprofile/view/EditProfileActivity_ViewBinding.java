/*
 * Binds the edit profile activity's views to its fields and three buttons to its click methods,
 * and undoes this in unbind. The constructor looks up every view under a root view and writes the
 * view fields and the save button field on the target. It also attaches debounced listeners that
 * call onSaveClicked, onChangePhotoClicked and onChangePasswordClicked. The three clicked views
 * are kept so unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.calnolin.danapoint.editprofile.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditProfileActivity target;

  /**
   * Only the save button also has a field on the target; the photo and password buttons are kept
   * here solely so their listeners can be removed.
   */
  private View mSaveButtonView;

  private View mChangePhotoButtonView;

  private View mChangePasswordButtonView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field in its description, so a missing or wrongly typed view fails
    // with that name instead of leaving the field null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mPhotoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.activityEditProfile_photoSimpleDraweeView, "field 'mPhotoSimpleDraweeView'", SimpleDraweeView.class);
    target.mFirstNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityEditProfile_firstNameAppCompatEditText, "field 'mFirstNameAppCompatEditText'", AppCompatEditText.class);
    target.mLastNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityEditProfile_lastNameAppCompatEditText, "field 'mLastNameAppCompatEditText'", AppCompatEditText.class);
    target.mEmailAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.activityEditProfile_emailAppCompatTextView, "field 'mEmailAppCompatTextView'", AppCompatTextView.class);
    target.mZipCodeAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityEditProfile_zipCodeAppCompatEditText, "field 'mZipCodeAppCompatEditText'", AppCompatEditText.class);
    target.mPhoneAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityEditProfile_phoneAppCompatEditText, "field 'mPhoneAppCompatEditText'", AppCompatEditText.class);
    // The view is fetched once and used for both the field and the listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.activityEditProfile_saveAppCompatButton, "field 'mSaveAppCompatButton' and method 'onSaveClicked'");
    target.mSaveAppCompatButton = Utils.castView(view, R.id.activityEditProfile_saveAppCompatButton, "field 'mSaveAppCompatButton'", AppCompatButton.class);
    mSaveButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later pass
    // of the main thread, so a fast double tap calls onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEditProfile_changePhotoAppCompatButton, "method 'onChangePhotoClicked'");
    mChangePhotoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEditProfile_changePasswordAppCompatButton, "method 'onChangePasswordClicked'");
    mChangePasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // Clearing the target first makes a later call fail here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProgressBar = null;
    target.mPhotoSimpleDraweeView = null;
    target.mFirstNameAppCompatEditText = null;
    target.mLastNameAppCompatEditText = null;
    target.mEmailAppCompatTextView = null;
    target.mZipCodeAppCompatEditText = null;
    target.mPhoneAppCompatEditText = null;
    target.mSaveAppCompatButton = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    mSaveButtonView.setOnClickListener(null);
    mSaveButtonView = null;
    mChangePhotoButtonView.setOnClickListener(null);
    mChangePhotoButtonView = null;
    mChangePasswordButtonView.setOnClickListener(null);
    mChangePasswordButtonView = null;
  }
}
