package com.calnolin.danapoint.homemap.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.widget.IconButton;
import com.calnolin.danapoint.R;

public class HomeMapItemFragment_ViewBinding implements Unbinder {
  private HomeMapItemFragment target;

  private View favoriteIconView;
  private View masterView;

  @UiThread
  public HomeMapItemFragment_ViewBinding(final HomeMapItemFragment target, View source) {
    this.target = target;

    View view;
    target.mImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.fragmentMapCarousel_imageSimpleDraweeView, "field 'mImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mNameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.fragmentMapCarousel_nameAppCompatTextView, "field 'mNameAppCompatTextView'", AppCompatTextView.class);
    target.mCategoryAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.fragmentMapCarousel_categoryAppCompatTextView, "field 'mCategoryAppCompatTextView'", AppCompatTextView.class);
    target.mMilesAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.fragmentMapCarousel_milesAppCompatTextView, "field 'mMilesAppCompatTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fragmentMapCarousel_favoriteIconButton, "field 'mFavoriteIconButton' and method 'onFavoriteClicked'");
    target.mFavoriteIconButton = Utils.castView(view, R.id.fragmentMapCarousel_favoriteIconButton, "field 'mFavoriteIconButton'", IconButton.class);
    favoriteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentMapCarousel_master, "method 'onItemClicked'");
    masterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });

    Context context = source.getContext();
    target.mFormatMiles = context.getResources().getString(R.string.format_miles);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMapItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageSimpleDraweeView = null;
    target.mNameAppCompatTextView = null;
    target.mCategoryAppCompatTextView = null;
    target.mMilesAppCompatTextView = null;
    target.mFavoriteIconButton = null;

    favoriteIconView.setOnClickListener(null);
    favoriteIconView = null;
    masterView.setOnClickListener(null);
    masterView = null;
  }
}
