package com.calnolin.danapoint.adapters.holders;

import android.net.Uri;
import android.support.annotation.Nullable;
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
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import net.tribe7.common.base.Joiner;

/**
 * {@link BaseViewHolder} subclass for
 * {@link com.calnolin.danapoint.adapters.ListingMileModelAdapter}.
 */
public class ListingMileModelHolder extends BaseViewHolder {

    /**
     * {@link com.calnolin.models.Listing} 'open until' date.
     */
    @Nullable
    @BindView(R.id.itemListLayout_dateTextView)
    AppCompatTextView mListingSearchDateAppCompatTextView;
    /**
     * {@link com.calnolin.models.Listing} image.
     */
    @Nullable
    @BindView(R.id.itemListLayout_imageSimpleDraweeView)
    SimpleDraweeView mListingSearchImageSimpleDraweeView;
    /**
     * {@link com.calnolin.models.Listing} miles.
     */
    @Nullable
    @BindView(R.id.itemListLayout_millageTextView)
    AppCompatTextView mListingSearchMillageAppCompatTextView;
    /**
     * {@link com.calnolin.models.Listing} name.
     */
    @Nullable
    @BindView(R.id.itemListLayout_nameTextView)
    AppCompatTextView mListingSearchNameAppCompatTextView;
    /**
     * {@link com.calnolin.models.Listing} city and state.
     */
    @Nullable
    @BindView(R.id.itemListLayout_stateTextView)
    AppCompatTextView mListingSearchStateAppCompatTextView;

    /**
     * 'Miles' format that comes from strings.xml.
     */
    @BindString(R.string.format_miles)
    String mFormatMiles;

    /**
     * 'Open Until' format that comes from strings.xml.
     */
    @BindString(R.string.open_until_format)
    String mOpenUntilFormat;

    /**
     * Constructor for ListingMileModelHolder.
     *
     * @param itemView instance of {@link View}.
     * @param listener instance of {@link com.calnolin.utils.adapters.holders.BaseViewHolder
     *                 .OnViewHolderClickListener}, use for item click.
     */
    public ListingMileModelHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Configures {@link com.calnolin.danapoint.models.ListingMileModel} information.
     *
     * @param listingMileModel instance of {@link com.calnolin.danapoint.models.ListingMileModel}.
     */
    public void configureListing(ListingMileModel listingMileModel) {
        Listing listing = listingMileModel.getListing();

        loadImage(listing.getImage(), mListingSearchImageSimpleDraweeView);
        mListingSearchNameAppCompatTextView.setText(listing.getTitle());
        String millage = String.format(mFormatMiles, Double.valueOf(listingMileModel.getMiles()));
        mListingSearchMillageAppCompatTextView.setText(millage);

        Joiner joiner = Joiner.on(", ")
                .skipNulls();
        String state = joiner
                .join(listing.getCity(), listing.getState());
        mListingSearchStateAppCompatTextView.setText(state);

        String untilOpen = DateUtils.extractOpenUntil(listing);
        mListingSearchDateAppCompatTextView.setVisibility(View.GONE);
        if (StringUtils.isValidString(untilOpen)) {
            mListingSearchDateAppCompatTextView.setVisibility(View.VISIBLE);
            mListingSearchDateAppCompatTextView.setText(String.format(mOpenUntilFormat, untilOpen));
        }
    }

    /**
     * Loads the {@code url} into the {@link SimpleDraweeView}, or clears it when the
     * {@code url} is not valid.
     *
     * @param url               {@link String} url to load, may be null.
     * @param simpleDraweeView  instance of {@link SimpleDraweeView} to be loaded.
     */
    private void loadImage(String url, SimpleDraweeView simpleDraweeView) {
        if (StringUtils.isValidString(url)) {
            simpleDraweeView.setImageURI(Uri.parse(url));
        } else {
            simpleDraweeView.setImageURI((Uri) null);
        }
    }

}
