/*
 * Connects a ListHolder to the views and strings of its row: the constructor looks up each view
 * field by id in the given source view, allowing it to be absent, and loads the two format strings
 * from the source's resources. unbind detaches the holder by clearing each view field, and a
 * second call fails because the stored target is cleared on the first.
 */
package com.calnolin.danapoint.list.view.adapters.holders;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class ListHolder_ViewBinding implements Unbinder {
  private ListHolder target;

  @UiThread
  public ListHolder_ViewBinding(ListHolder target, View source) {
    this.target = target;

    // Each lookup allows the id to be absent and casts the found view to the field's type; the
    // quoted text names the field.
    target.mListingsImageSimpleDraweeView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_imageSimpleDraweeView, "field 'mListingsImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mListingsNameAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_nameTextView, "field 'mListingsNameAppCompatTextView'", AppCompatTextView.class);
    target.mListingsMillageAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_millageTextView, "field 'mListingsMillageAppCompatTextView'", AppCompatTextView.class);
    target.mListingsMillageDividerAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_divider, "field 'mListingsMillageDividerAppCompatTextView'", AppCompatTextView.class);
    target.mListingsStateAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_stateTextView, "field 'mListingsStateAppCompatTextView'", AppCompatTextView.class);
    target.mListingsDateAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_dateTextView, "field 'mListingsDateAppCompatTextView'", AppCompatTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Strings come from the row's own Context, so they follow that context's locale and
    // configuration.
    target.mFormatMiles = res.getString(R.string.format_miles);
    target.mOpenUntilFormat = res.getString(R.string.open_until_format);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and the null check
    // turns a repeated unbind into an IllegalStateException.
    ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the loaded strings stay on the holder.
    target.mListingsImageSimpleDraweeView = null;
    target.mListingsNameAppCompatTextView = null;
    target.mListingsMillageAppCompatTextView = null;
    target.mListingsMillageDividerAppCompatTextView = null;
    target.mListingsStateAppCompatTextView = null;
    target.mListingsDateAppCompatTextView = null;
  }
}
