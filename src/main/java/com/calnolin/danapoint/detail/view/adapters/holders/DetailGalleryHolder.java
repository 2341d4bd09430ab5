/*
 * Shows one gallery image in a list row: the constructor binds the image view through ButterKnife,
 * and configure loads the image's URL into it, or clears the view when the URL is not a valid
 * string.
 */
package com.calnolin.danapoint.detail.view.adapters.holders;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

/**
 * GalleryHolder
 */
public class DetailGalleryHolder extends BaseViewHolder {

    @BindView(R.id.itemDineDetailGalleryImageLayout_imageSimpleDraweeView)
    SimpleDraweeView mImageSimpleDraweeView;

    public DetailGalleryHolder(View itemView, OnViewHolderClickListener viewHolderClickListener) {
        super(itemView, viewHolderClickListener);
        ButterKnife.bind(this, itemView);
    }

    public void configure(Image image){
        initImage(image.getImageUrl(), mImageSimpleDraweeView);
    }

    private void initImage(String url, SimpleDraweeView draweeView){
        if(StringUtils.isValidString(url)){
            draweeView.setImageURI(Uri.parse(url));
        } else{
            // The cast selects the Uri overload over the String one, and a null Uri clears
            // whatever image a reused view held, so no stale picture stays visible.
            draweeView.setImageURI((Uri) null);
        }
    }
}
