/*
 * Feeds a list of images into a RecyclerView, one image cell per entry, and reports a tapped cell
 * to its listener together with the whole list. Every holder gets the same click listener when it
 * is created. Binding and clicks both turn an adapter position into an image through
 * getItemAtPosition, reading the same list.
 */
package com.calnolin.danapoint.trailstopdetail.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.trailstopdetail.view.adapters.holders.DetailGalleryHolder;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class DetailGalleryAdapter extends RecyclerView.Adapter<DetailGalleryHolder> {

    // region Attributes
    private ArrayList<Image> mImages;

    private OnDetailViewGalleryAdapterListener mListener;
    // endregion

    // region Constructors
    public DetailGalleryAdapter(ArrayList<Image> images, OnDetailViewGalleryAdapterListener listener) {
        super();
        this.mImages = images;
        this.mListener = listener;
    }
    // endregion

    // region RecyclerView.Adapter
    @Override
    public DetailGalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(viewType, parent, false);

        // All holders share one click listener; it receives the clicked adapter position, which is
        // mapped back to an image.
        return new DetailGalleryHolder(itemView, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(DetailGalleryHolder holder, int position) {
        final Image image = getItemAtPosition(position);
        if (ObjectUtils.isNotNull(image)) {
            holder.configure(image);
        }
    }

    @Override
    public int getItemCount() {
        // A null or invalid list counts as zero items, so binding never calls getItemAtPosition on
        // it.
        return ListUtils.isValidList(mImages) ? mImages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell uses the same layout, and returning its resource id lets onCreateViewHolder
        // inflate it with no lookup.
        return R.layout.item_dine_detail_gallery_image_layout;
    }
    // endregion

    // region OnViewHolderClickListener
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new
            BaseViewHolder.OnViewHolderClickListener() {
                @Override
                public void onViewHolderClick(View view, int position) {
                    final Image image = getItemAtPosition(position);
                    // The listener is optional; with none set, taps are ignored.
                    if (ObjectUtils.isNotNull(mListener)) {
                        mListener.onImageClick(mImages, image);
                    }
                }
            };
    // endregion

    // region Helpers
    public Image getItemAtPosition(int position) {
        if (ListUtils.isValidList(mImages)) {
            // The position must lie inside the list, since ArrayList.get throws otherwise.
            return mImages.get(position);
        }

        return null;
    }
    // endregion

    // region OnDetailViewGalleryAdapterListener
    public interface OnDetailViewGalleryAdapterListener {
        /**
         * Receives the full list as well as the tapped image.
         */
        void onImageClick(ArrayList<Image> images, Image image);
    }
    // endregion

}
