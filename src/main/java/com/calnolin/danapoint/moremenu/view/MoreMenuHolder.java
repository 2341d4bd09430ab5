/*
 * Holds one more menu row. It binds the icon, title and divider views and passes the click
 * listener to BaseViewHolder. configure fills the row from a MenuEntity: it loads the icon from
 * the entity's URL, sets the title and shows the divider only when asked.
 */
package com.calnolin.danapoint.moremenu.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class MoreMenuHolder extends BaseViewHolder {
    @BindView(R.id.item_more_menu_icon)
    SimpleDraweeView image;

    @BindView(R.id.item_more_menu_title)
    AppCompatTextView title;

    @BindView(R.id.item_more_menu_divider_line)
    View dividerLine;

    public MoreMenuHolder(View itemView, OnViewHolderClickListener onViewHolderClickListener) {
        super(itemView, onViewHolderClickListener);
        ButterKnife.bind(this, itemView);
    }

    public void configure(MenuEntity entity, boolean isSelected, boolean hasDivider) {
        // A null entity leaves the row showing whatever it held before.
        if (ObjectUtils.isNotNull(entity)) {
            image.setImageURI(entity.getIconUrl());
            title.setText(entity.getTitle());

            // Visibility is set in both branches because a recycled row may still show a divider
            // from an earlier entity.
            if (hasDivider) {
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
            }
        }
    }
}
