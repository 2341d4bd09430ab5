/*
 * Shows one favorite in a rectangle cell with its image and title.
 */
package com.calnolin.danapoint.profile.view.adapters.holders;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class ProfileFavoritesHolder extends BaseViewHolder {

    /**
     * Optional binding: the field stays null when the inflated layout lacks this id.
     */
    @Nullable
    @BindView(R.id.itemFavoritesRectangle_imageSimpleDraweeView)
    SimpleDraweeView mImageSimpleDraweeView;

    @Nullable
    @BindView(R.id.itemFavoritesRectangle_titleAppCompatTextView)
    AppCompatTextView mTitleAppCompatTextView;

    public ProfileFavoritesHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both views are used without null checks, so configure needs a layout that contains both ids.
     */
    public void configure(FavoriteEntity entity) {
        mImageSimpleDraweeView.setImageURI(UriUtil.parseUriOrNull(entity.getImagePath()));
        mTitleAppCompatTextView.setText(entity.getTitle());
    }
}
