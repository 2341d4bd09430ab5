/*
 * Connects ProfilePictureActivity's layout to its fields and click methods with ButterKnife: the
 * constructor finds each required view, casts it into the matching field and attaches listeners
 * that call the activity's @OnClick methods. Each clickable view is also kept in its own field, so
 * unbind can detach its listener and then null the activity's view fields. unbind is valid only
 * once, because it clears target before clearing the views.
 */
package com.calnolin.danapoint.profilepicture.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class ProfilePictureActivity_ViewBinding implements Unbinder {
  private ProfilePictureActivity target;

  private View view2131361872;

  private View view2131361874;

  private View view2131361871;

  private View view2131361869;

  @UiThread
  public ProfilePictureActivity_ViewBinding(ProfilePictureActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfilePictureActivity_ViewBinding(final ProfilePictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProfilePictureSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.activityProfilePicture_imageSimpleDraweeView, "field 'mProfilePictureSimpleDraweeView'", SimpleDraweeView.class);
    target.mSelectProfileContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.activityProfilePicture_selectProfileContainer, "field 'mSelectProfileContainerLinearLayout'", LinearLayout.class);
    target.mSaveProfileContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.activityProfilePicture_saveProfileContainer, "field 'mSaveProfileContainerLinearLayout'", LinearLayout.class);
    // The save button is looked up once and used both for the mSaveAndSubmit field and for the
    // onSaveAndFinishClick handler.
    view = Utils.findRequiredView(source, R.id.activityProfilePicture_saveFontButton, "field 'mSaveAndSubmit' and method 'onSaveAndFinishClick'");
    target.mSaveAndSubmit = Utils.castView(view, R.id.activityProfilePicture_saveFontButton, "field 'mSaveAndSubmit'", Button.class);
    // Kept so that unbind can remove this listener later.
    view2131361872 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a rapid double tap calls onSaveAndFinishClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAndFinishClick(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.activityProfilePicture_selectFontButton, "method 'onSelectPictureProfileClick'");
    view2131361874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPictureProfileClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityProfilePicture_noThanksFontButton, "method 'onNoThanksClick'");
    view2131361871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoThanksClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityProfilePicture_changePictureFontButton, "method 'onChangeProfilePictureClick'");
    view2131361869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeProfilePictureClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePictureActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProfilePictureSimpleDraweeView = null;
    target.mSelectProfileContainerLinearLayout = null;
    target.mSaveProfileContainerLinearLayout = null;
    target.mSaveAndSubmit = null;
    target.mProgressBar = null;

    // Removing the listeners drops the anonymous classes' references to the activity, and nulling
    // the fields releases the views.
    view2131361872.setOnClickListener(null);
    view2131361872 = null;
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
    view2131361871.setOnClickListener(null);
    view2131361871 = null;
    view2131361869.setOnClickListener(null);
    view2131361869 = null;
  }
}
