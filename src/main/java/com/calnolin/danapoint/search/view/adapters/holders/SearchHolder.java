/*
 * Displays any of the four search list rows with one holder type. Its view fields are bound by
 * ButterKnife and are nullable because each row layout contains only some of them. The adapter
 * calls the configure method that matches the layout it inflated. The counter, header and
 * previous-search methods skip absent views, while configureListing assumes the listing row's
 * views exist. Listing and previous-search rows also register the adapter's shared click listener.
 */
package com.calnolin.danapoint.search.view.adapters.holders;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.utils.DateUtils;
import com.calnolin.models.Listing;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import net.tribe7.common.base.Joiner;

import static com.calnolin.utils.ObjectUtils.isNotNull;
import static com.calnolin.utils.StringUtils.isValidString;

/**
 * Custom Holder for the rows of the search list: the results counter, each listing,
 * the previous search header and each previous search.
 */
public class SearchHolder extends BaseViewHolder {

    /**
     * Each view field stays null when the inflated layout lacks its id, as the Nullable annotation
     * allows.
     */
    @Nullable @BindView(R.id.itemHeadSearchResultsLayout_countTextView)
    AppCompatTextView mListingHeaderSearchCounterAppCompatTextView;
    @Nullable @BindView(R.id.itemListLayout_imageSimpleDraweeView)
    SimpleDraweeView mListingSearchImageSimpleDraweeView;
    @Nullable @BindView(R.id.itemListLayout_nameTextView)
    AppCompatTextView mListingSearchNameAppCompatTextView;
    @Nullable @BindView(R.id.itemListLayout_millageTextView)
    AppCompatTextView mListingSearchMillageAppCompatTextView;
    @Nullable @BindView(R.id.itemListLayout_stateTextView)
    AppCompatTextView mListingSearchStateAppCompatTextView;
    @Nullable @BindView(R.id.itemListLayout_dateTextView)
    AppCompatTextView mListingSearchDateAppCompatTextView;

    @Nullable @BindView(R.id.itemHeadPreviousSearchLayout_title)
    AppCompatTextView mHeaderTitleAppCompatTextView;

    @Nullable @BindView(R.id.itemPreviousSearchLayout_title)
    AppCompatTextView mPreviousSearchTitleAppCompatTextView;

    /**
     * Format strings read from resources at bind time and used only by configureListing.
     */
    @BindString(R.string.format_miles) String mFormatMiles;
    @BindString(R.string.open_until_format) String mOpenUntilFormat;

    public SearchHolder(View views) {
        super(views);
        ButterKnife.bind(this, views);
    }

    public void configureTitle( @StringRes int title) {
        if (isNotNull(mHeaderTitleAppCompatTextView)) {
            mHeaderTitleAppCompatTextView.setText(title);
        }
    }

    public void configurePrevious(String previousSearch, OnViewHolderClickListener onViewHolderClickListener) {
        // The listener is set on every bind, so a recycled holder takes whichever listener is
        // passed now.
        setOnViewHolderClickListener(onViewHolderClickListener);
        if (isNotNull(mPreviousSearchTitleAppCompatTextView)) {
            mPreviousSearchTitleAppCompatTextView.setText(previousSearch);
        }
    }

    public void configureCounter(String counter) {
        if (isNotNull(mListingHeaderSearchCounterAppCompatTextView)) {
            mListingHeaderSearchCounterAppCompatTextView.setText(counter);
        }
    }

    /**
     * Must only be called for holders inflated from the listing row layout, because none of the
     * views used here are null-checked.
     */
    public void configureListing(ListingMileModel listingMileModel, OnViewHolderClickListener onViewHolderClickListener) {
        setOnViewHolderClickListener(onViewHolderClickListener);
        Listing listing = listingMileModel.getListing();
        loadImage(listing.getImage(), mListingSearchImageSimpleDraweeView);

        mListingSearchNameAppCompatTextView.setText(listing.getTitle());
        String miles = String.format(mFormatMiles, listingMileModel.getMiles());
        mListingSearchMillageAppCompatTextView.setText(miles);

        // Only nulls are skipped: city "Irvine" with state "CA" gives "Irvine, CA", and a null
        // state gives just "Irvine".
        mListingSearchStateAppCompatTextView.setText(Joiner.on(", ").skipNulls().join(listing.getCity(), listing.getState()));

        String openUntil = DateUtils.extractOpenUntil(listing);
        // Hiding the view first keeps a recycled row from showing a date left by an earlier
        // listing. It reappears only when isValidString accepts the extracted value.
        mListingSearchDateAppCompatTextView.setVisibility(View.GONE);
        if (isValidString(openUntil)) {
            mListingSearchDateAppCompatTextView.setVisibility(View.VISIBLE);
            mListingSearchDateAppCompatTextView.setText(String.format(mOpenUntilFormat, openUntil));
        }
    }

    /**
     * A URL that isValidString rejects clears the image, so a recycled row does not keep the
     * previous listing's picture.
     */
    private void loadImage(String url, SimpleDraweeView simpleDraweeView) {
        if (isValidString(url)) {
            simpleDraweeView.setImageURI(Uri.parse(url));
        } else {
            // The cast selects the Uri overload; a bare null would be ambiguous with the String
            // overload of setImageURI.
            simpleDraweeView.setImageURI((Uri) null);
        }
    }

}
