/*
 * Holds one help row, binding its title view through ButterKnife and filling it with the entity's
 * title passed through StringUtils.fromHtml.
 */
package com.calnolin.danapoint.help.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class HelpViewHolder extends BaseViewHolder {

    @BindView(R.id.help_item_title)
    AppCompatTextView title;

    public HelpViewHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
    }

    public void configure(HelpEntity entity) {
        // A null entity leaves the text unchanged, so a recycled row keeps its previous title.
        if (ObjectUtils.isNotNull(entity)) {
            title.setText(StringUtils.fromHtml(entity.getTitle()));
        }
    }
}
