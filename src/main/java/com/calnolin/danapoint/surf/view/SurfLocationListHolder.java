package com.calnolin.danapoint.surf.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.SurfLocationEntity;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

/**
 * One row of the surf spots list: the spot's icon and name.
 */
public class SurfLocationListHolder extends BaseViewHolder {

    @BindView(R.id.item_surf_location_list_image) SimpleDraweeView mImage;
    @BindView(R.id.item_surf_location_list_title) TextView mTitle;

    public SurfLocationListHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
    }

    public void configure(SurfLocationEntity entity) {
        mImage.setImageURI(entity.getIconUrl());
        mTitle.setText(StringUtils.fromHtml(entity.getTitle()));
    }
}
