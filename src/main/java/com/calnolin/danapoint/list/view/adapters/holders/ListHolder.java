/*
 * Fills one list row from a ListEntity: the image, title, a mileage label with its divider, a
 * "city, state" line and an optional subtitle. Views and string resources are bound through
 * ButterKnife in the constructor, which must run before configureListing. The divider's layout
 * text is captured then, so it can be restored on a recycled row that an earlier listing had
 * cleared.
 */
package com.calnolin.danapoint.list.view.adapters.holders;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import net.tribe7.common.base.Joiner;

public class ListHolder extends BaseViewHolder {

    @Nullable
    @BindView(R.id.itemListLayout_imageSimpleDraweeView)
    SimpleDraweeView mListingsImageSimpleDraweeView;

    @Nullable
    @BindView(R.id.itemListLayout_nameTextView)
    AppCompatTextView mListingsNameAppCompatTextView;

    @Nullable
    @BindView(R.id.itemListLayout_millageTextView)
    AppCompatTextView mListingsMillageAppCompatTextView;

    @Nullable
    @BindView(R.id.itemListLayout_divider)
    AppCompatTextView mListingsMillageDividerAppCompatTextView;

    @Nullable
    @BindView(R.id.itemListLayout_stateTextView)
    AppCompatTextView mListingsStateAppCompatTextView;

    @Nullable
    @BindView(R.id.itemListLayout_dateTextView)
    AppCompatTextView mListingsDateAppCompatTextView;

    @BindString(R.string.open_until_format)
    String mOpenUntilFormat;
    @BindString(R.string.format_miles)
    String mFormatMiles;

    /**
     * Holds the divider text from the inflated layout; configureListing clears the divider for
     * rows without miles and puts this text back for rows with them.
     */
    private CharSequence mDividerText;

    public ListHolder(View itemView, BaseViewHolder.OnViewHolderClickListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
        // The divider view is optional in the binding, so its text is only read when the view
        // exists.
        if (mListingsMillageDividerAppCompatTextView != null) {
            mDividerText = mListingsMillageDividerAppCompatTextView.getText();
        }
    }

    public void configureListing(ListEntity listing) {
        loadImage(listing.getImagePath(), mListingsImageSimpleDraweeView);
        mListingsNameAppCompatTextView.setText(listing.getTitle());

        // Mileage and divider are shown together only for a positive distance; zero or negative
        // clears both, and both branches set text because holders are reused.
        if (listing.getMiles() > 0) {
            String miles = String.format(mFormatMiles, listing.getMiles());
            mListingsMillageAppCompatTextView.setText(miles);
            mListingsMillageDividerAppCompatTextView.setText(mDividerText);
        } else {
            mListingsMillageAppCompatTextView.setText("");
            mListingsMillageDividerAppCompatTextView.setText("");
        }

        String city = listing.getCity();
        String state = listing.getState();
        // skipNulls drops a missing part, so city "Austin" with state "TX" gives "Austin, TX", and
        // a null city gives just "TX".
        String cityState = Joiner.on(", ").skipNulls().join(city, state);

        mListingsStateAppCompatTextView.setText(cityState);
        String subTitle = listing.getSubtitle();
        // Hidden first so a recycled row never keeps an earlier listing's subtitle; it is shown
        // again only for a string that passes StringUtils.isValidString.
        mListingsDateAppCompatTextView.setVisibility(View.GONE);
        if (StringUtils.isValidString(subTitle)) {
            mListingsDateAppCompatTextView.setVisibility(View.VISIBLE);
            mListingsDateAppCompatTextView.setText(subTitle);
        }
    }

    private void loadImage(String url, SimpleDraweeView simpleDraweeView) {
        if (StringUtils.isValidString(url)) {
            simpleDraweeView.setImageURI(Uri.parse(url));
        } else {
            // A null Uri clears the image, so a recycled row does not keep the previous picture
            // when the new listing has no usable path.
            simpleDraweeView.setImageURI((Uri) null);
        }
    }
}
