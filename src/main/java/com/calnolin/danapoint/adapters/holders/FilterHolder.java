package com.calnolin.danapoint.adapters.holders;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

/**
 * {@link BaseViewHolder} subclass for {@link com.calnolin.danapoint.adapters.FilterAdapter}.
 */
public class FilterHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * {@link AppCompatCheckBox} to show {@link FilterEntity} label.
     */
    @Nullable
    @BindView(R.id.itemFilterLayout_filterAppCompatCheckBox)
    AppCompatCheckBox mFilterAppCompatCheckBox;

    /**
     * {@link AppCompatCheckBox} to show 'More' item label.
     */
    @Nullable
    @BindView(R.id.itemMoreFilterLayout_moreAppCompatCheckBox)
    AppCompatCheckBox mMoreFilterAppCompatCheckBox;

    // OnFilterHolderListener instance
    private OnFilterHolderListener mListener;

    /**
     * Constructor for FilterHolder.
     *
     * @param view     instance of {@link View}.
     * @param listener instance of {@link OnFilterHolderListener}.
     */
    public FilterHolder(View view, OnFilterHolderListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (ObjectUtils.isNotNull(mListener)) {
            switch (view.getId()) {
                case R.id.itemFilterLayout_filterAppCompatCheckBox:
                    mListener.onItemClick(view, getAdapterPosition());
                    break;
                case R.id.itemMoreFilterLayout_moreAppCompatCheckBox:
                    mListener.onMoreItemClick(view);
                    break;
            }
        }
    }

    /**
     * Configures the {@link FilterHolder}.
     *
     * @param filterEntity instance of {@link FilterEntity}.
     */
    public void configure(FilterEntity filterEntity) {
        mFilterAppCompatCheckBox.setOnClickListener(this);
        if (ObjectUtils.isNotNull(filterEntity)) {
            mFilterAppCompatCheckBox.setText(filterEntity.getLabel());
            mFilterAppCompatCheckBox.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    android.R.color.white));
            mFilterAppCompatCheckBox.setChecked(filterEntity.isChecked());
            if (filterEntity.isChecked()) {
                mFilterAppCompatCheckBox.setTextColor(
                        ContextCompat.getColor(itemView.getContext(), R.color.colorDarkPink));
            }
        }
    }

    /**
     * Configures the 'More' item in the {@link FilterHolder}.
     */
    public void configureMoreFilter() {
        mMoreFilterAppCompatCheckBox.setOnClickListener(this);
    }

    /**
     * Filter OnClickItem listener.
     */
    public interface OnFilterHolderListener {
        void onItemClick(View view, int filterEntityPosition);

        void onMoreItemClick(View view);
    }

}
