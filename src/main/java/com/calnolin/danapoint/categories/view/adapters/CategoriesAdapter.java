/*
 * Feeds a RecyclerView with category cells built from the list given at construction. The adapter
 * keeps the caller's list reference, and both binding and clicks go through getItemAtPosition,
 * which returns null when ListUtils does not accept the list. Each holder shows an entity's image
 * and title. A tap on a holder reports its position to the shared click listener, which turns that
 * position back into the entity and hands it to the adapter's listener.
 */
package com.calnolin.danapoint.categories.view.adapters;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.ViewUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that shows a grid of {@link CategoryEntity} cells.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesHolder> {

    private ArrayList<CategoryEntity> mCategoryEntities;
    private OnCategoriesViewAdapterListener mListener;

    /**
     * One listener is shared by every holder. It receives a position and resolves it here, so the
     * outside listener gets the entity rather than an index. Nothing is sent when there is no
     * listener or no entity.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            CategoryEntity categoryEntity = getItemAtPosition(position);
            if (ObjectUtils.isNotNull(mListener) && ObjectUtils.isNotNull(categoryEntity)) {
                mListener.onCategoriesEntityClick(categoryEntity);
            }
        }
    };

    public CategoriesAdapter(ArrayList<CategoryEntity> categoryEntities, OnCategoriesViewAdapterListener listener) {
        mCategoryEntities = categoryEntities;
        mListener = listener;
    }

    @Override
    public CategoriesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id itself (see getItemViewType), so it can be
        // inflated directly. attachToRoot is false because the RecyclerView attaches the item view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new CategoriesHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(CategoriesHolder holder, int position) {
        CategoryEntity categoryEntity = getItemAtPosition(position);
        if (ObjectUtils.isNotNull(categoryEntity)) {
            holder.configure(categoryEntity);
        }
    }

    @Override
    public int getItemCount() {
        // A list that ListUtils does not accept counts as zero items, so the RecyclerView never
        // asks for a position in it.
        return ListUtils.isValidList(mCategoryEntities) ? mCategoryEntities.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell uses one layout, and its resource id also serves as the view type that
        // onCreateViewHolder inflates.
        return R.layout.item_category;
    }

    public CategoryEntity getItemAtPosition(int position) {
        if (ListUtils.isValidList(mCategoryEntities)) {
            // Callers must pass a position below getItemCount, because ArrayList.get throws
            // otherwise.
            return mCategoryEntities.get(position);
        }
        return null;
    }

    /**
     * Category OnClickItem listener.
     */
    public interface OnCategoriesViewAdapterListener {
        void onCategoriesEntityClick(CategoryEntity categoryEntity);
    }

    /**
     * One cell: the category image with its title.
     */
    public static class CategoriesHolder extends BaseViewHolder {

        private SimpleDraweeView mImageSimpleDraweeView;
        private AppCompatTextView mTitleAppCompatTextView;

        public CategoriesHolder(View itemView, OnViewHolderClickListener listener) {
            super(itemView, listener);
            // Views are looked up once per holder, so configure can rebind a recycled holder
            // without searching the view tree again.
            mImageSimpleDraweeView = ViewUtils.findViewById(itemView, R.id.itemCategory_imageSimpleDraweeView);
            mTitleAppCompatTextView = ViewUtils.findViewById(itemView, R.id.itemCategory_titleAppCompatTextView);
        }

        public void configure(CategoryEntity categoryEntity) {
            mImageSimpleDraweeView.setImageURI(UriUtil.parseUriOrNull(categoryEntity.getImagePath()));
            mTitleAppCompatTextView.setText(categoryEntity.getTitle());
        }
    }
}
