/*
 * Connects a SearchHolder to the views of one inflated row and to two format strings, and later
 * disconnects it. ButterKnife.bind in SearchHolder's constructor creates one of these for each
 * holder. The constructor assigns every annotated field, and unbind nulls the view fields and can
 * succeed only once.
 */
package com.calnolin.danapoint.search.view.adapters.holders;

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

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  /**
   * Every lookup is optional: an id missing from this row's layout yields null instead of an
   * exception, which lets one holder serve all four layouts. The quoted field name is used only in
   * the error raised when a found view has the wrong type.
   */
  @UiThread
  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    target.mListingHeaderSearchCounterAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemHeadSearchResultsLayout_countTextView, "field 'mListingHeaderSearchCounterAppCompatTextView'", AppCompatTextView.class);
    target.mListingSearchImageSimpleDraweeView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_imageSimpleDraweeView, "field 'mListingSearchImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mListingSearchNameAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_nameTextView, "field 'mListingSearchNameAppCompatTextView'", AppCompatTextView.class);
    target.mListingSearchMillageAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_millageTextView, "field 'mListingSearchMillageAppCompatTextView'", AppCompatTextView.class);
    target.mListingSearchStateAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_stateTextView, "field 'mListingSearchStateAppCompatTextView'", AppCompatTextView.class);
    target.mListingSearchDateAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_dateTextView, "field 'mListingSearchDateAppCompatTextView'", AppCompatTextView.class);
    target.mHeaderTitleAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemHeadPreviousSearchLayout_title, "field 'mHeaderTitleAppCompatTextView'", AppCompatTextView.class);
    target.mPreviousSearchTitleAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemPreviousSearchLayout_title, "field 'mPreviousSearchTitleAppCompatTextView'", AppCompatTextView.class);

    // The strings come from the row view's context, so they follow that context's configuration,
    // such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mFormatMiles = res.getString(R.string.format_miles);
    target.mOpenUntilFormat = res.getString(R.string.open_until_format);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder target = this.target;
    // A second unbind fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder before clearing the holder's fields.
    this.target = null;

    // Only the view fields are cleared; mFormatMiles and mOpenUntilFormat keep their values.
    target.mListingHeaderSearchCounterAppCompatTextView = null;
    target.mListingSearchImageSimpleDraweeView = null;
    target.mListingSearchNameAppCompatTextView = null;
    target.mListingSearchMillageAppCompatTextView = null;
    target.mListingSearchStateAppCompatTextView = null;
    target.mListingSearchDateAppCompatTextView = null;
    target.mHeaderTitleAppCompatTextView = null;
    target.mPreviousSearchTitleAppCompatTextView = null;
  }
}
