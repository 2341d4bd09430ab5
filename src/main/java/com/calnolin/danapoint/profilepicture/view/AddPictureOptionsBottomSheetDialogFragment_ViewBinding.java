/*
 * Attaches the fragment's two click methods to the take-photo and gallery layouts and detaches
 * them on unbind. Both views are required, so a layout lacking either id throws while binding
 * instead of leaving a handler unattached. Clicks go through DebouncingOnClickListener, which
 * ignores quick repeat taps, so one tap calls the fragment once.
 */
package com.calnolin.danapoint.profilepicture.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class AddPictureOptionsBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private AddPictureOptionsBottomSheetDialogFragment target;

  /**
   * The views are kept so unbind can remove the listeners from the same views it set them on.
   */
  private View takePhotoLayoutView;
  private View chooseFromGalleryLayoutView;

  @UiThread
  public AddPictureOptionsBottomSheetDialogFragment_ViewBinding(final AddPictureOptionsBottomSheetDialogFragment target,
                                                                View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addPictureOptions_takePhotoLayout, "method 'onTakePhotoClick'");
    takePhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPictureOptions_chooseFromGalleryLayout, "method 'onChooseFromGalleryClick'");
    chooseFromGalleryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseFromGalleryClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops later taps from reaching the fragment after the binding is
    // cleared.
    takePhotoLayoutView.setOnClickListener(null);
    takePhotoLayoutView = null;
    chooseFromGalleryLayoutView.setOnClickListener(null);
    chooseFromGalleryLayoutView = null;
  }
}
