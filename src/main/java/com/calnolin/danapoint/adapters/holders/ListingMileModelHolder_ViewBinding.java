package com.calnolin.danapoint.adapters.holders;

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

/**
 * Fills a ListingMileModelHolder from its item view by assigning its five optional views and
 * reading the two format strings from the view's resources. Because the lookups are optional, a
 * missing view leaves its field null rather than failing. unbind releases the view fields and the
 * target. It leaves the strings in place, since they hold no reference to the view.
 */
public class ListingMileModelHolder_ViewBinding implements Unbinder {
    private ListingMileModelHolder target;

    @UiThread
    public ListingMileModelHolder_ViewBinding(ListingMileModelHolder target, View source) {
        this.target = target;

        // Each lookup matches an id from item_list_layout and checks the view against the named
        // type.
        target.mListingSearchImageSimpleDraweeView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_imageSimpleDraweeView, "field 'mListingSearchImageSimpleDraweeView'", SimpleDraweeView.class);
        target.mListingSearchNameAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_nameTextView, "field 'mListingSearchNameAppCompatTextView'", AppCompatTextView.class);
        target.mListingSearchMillageAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_millageTextView, "field 'mListingSearchMillageAppCompatTextView'", AppCompatTextView.class);
        target.mListingSearchStateAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_stateTextView, "field 'mListingSearchStateAppCompatTextView'", AppCompatTextView.class);
        target.mListingSearchDateAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemListLayout_dateTextView, "field 'mListingSearchDateAppCompatTextView'", AppCompatTextView.class);

        // The format strings come from the Context of the inflated view, so they follow that
        // context's resources, including its locale.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // These strings serve as format patterns in the holder's configureListing, for the miles
        // value and the open-until text.
        target.mFormatMiles = resources.getString(R.string.format_miles);
        target.mOpenUntilFormat = resources.getString(R.string.open_until_format);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ListingMileModelHolder target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled here. mFormatMiles and mOpenUntilFormat keep their
        // values.
        target.mListingSearchImageSimpleDraweeView = null;
        target.mListingSearchNameAppCompatTextView = null;
        target.mListingSearchMillageAppCompatTextView = null;
        target.mListingSearchStateAppCompatTextView = null;
        target.mListingSearchDateAppCompatTextView = null;
    }
}
