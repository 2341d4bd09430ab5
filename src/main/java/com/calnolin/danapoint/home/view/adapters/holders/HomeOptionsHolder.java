/*
 * Holds one option row's image and title views and fills them from a HomeWelcomeEntity; click
 * handling is left to BaseViewHolder through the listener passed in.
 */
package com.calnolin.danapoint.home.view.adapters.holders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.HomeWelcomeEntity;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.calnolin.utils.views.FontTextView;

public class HomeOptionsHolder extends BaseViewHolder {

  @BindView(R.id.itemHomeOption_imageSimpleDraweeView)
  SimpleDraweeView mImageSimpleDraweeView;

  @BindView(R.id.itemHomeOption_titleFontTextView)
  FontTextView mTitleFontTextView;

  public HomeOptionsHolder(View itemView, OnViewHolderClickListener onViewHolderClickListener) {
    super(itemView, onViewHolderClickListener);
    // Binding sets both view fields inside the constructor, so they are ready before any configure
    // call, which uses them without checks.
    ButterKnife.bind(this, itemView);
  }

  public void configure(HomeWelcomeEntity entity) {
    // entity must be non-null; the adapter calls configure only after checking for that.
    mImageSimpleDraweeView.setImageURI(UriUtil.parseUriOrNull(entity.getImagePath()));
    mTitleFontTextView.setText(entity.getName());
  }
}
