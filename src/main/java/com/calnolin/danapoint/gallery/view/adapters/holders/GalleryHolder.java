/*
 * Binds one gallery Image to a row. The constructor wires the item view's fields through
 * ButterKnife, and configure either loads the image URL into the Fresco view or clears it.
 */
package com.calnolin.danapoint.gallery.view.adapters.holders;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class GalleryHolder extends BaseViewHolder {

    @BindView(R.id.itemGalleryLayout_imageSimpleDraweeView)
    SimpleDraweeView mSimpleDraweeView;

    public GalleryHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
    }

    public void configure(Image image) {
        String url = image.getImageUrl();
        // A URL that fails this check is never parsed. A null Uri is set instead, so a recycled
        // holder does not keep showing its previous image.
        if(StringUtils.isValidString(url)){
            mSimpleDraweeView.setImageURI(Uri.parse(url));
        }else {
            // The cast selects the Uri overload of setImageURI, because a bare null would also
            // match the String overload.
            mSimpleDraweeView.setImageURI((Uri) null);
        }
    }
}
