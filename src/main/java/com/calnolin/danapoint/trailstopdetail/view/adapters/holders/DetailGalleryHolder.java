/*
 * Displays one gallery image in a drawee view; tap handling comes from BaseViewHolder, which
 * receives the click listener through the constructor.
 */
package com.calnolin.danapoint.trailstopdetail.view.adapters.holders;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class DetailGalleryHolder extends BaseViewHolder {

    // region Views and Binding
    @BindView(R.id.itemDineDetailGalleryImageLayout_imageSimpleDraweeView)
    SimpleDraweeView mImageSimpleDraweeView;
    // endregion

    public DetailGalleryHolder(View itemView, OnViewHolderClickListener onViewHolderClickListener) {
        super(itemView, onViewHolderClickListener);
        // Fills mImageSimpleDraweeView from itemView; configure depends on this binding.
        ButterKnife.bind(this, itemView);
    }

    public void configure(Image image) {
        // image must be non-null; the adapter checks this before it calls configure.
        initImage(image.getImageUrl(), mImageSimpleDraweeView);
    }

    /**
     * Loads the url into the view, or clears the view when the url is not valid.
     */
    private void initImage(String url, SimpleDraweeView simpleDraweeView) {
        if (StringUtils.isValidString(url)) {
            simpleDraweeView.setImageURI(Uri.parse(url));
        } else {
            // Without this, a recycled holder would keep showing the image from its previous
            // position.
            simpleDraweeView.setImageURI((Uri) null);
        }
    }
}
