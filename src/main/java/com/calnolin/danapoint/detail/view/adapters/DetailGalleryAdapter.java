/*
 * Shows a list of images, each inflated from the same gallery image layout. Every holder shares
 * one click listener that reports its adapter position. The position is turned back into an Image,
 * and the listener receives the whole list together with the clicked item.
 */
package com.calnolin.danapoint.detail.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.detail.view.adapters.holders.DetailGalleryHolder;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class DetailGalleryAdapter extends RecyclerView.Adapter<DetailGalleryHolder>
{
    // FIELDS
    private ArrayList<Image> mImages;

    private OnDetailViewGalleryAdapterListener mListener;

    // CONSTRUCTORS
    public DetailGalleryAdapter(ArrayList<Image> images, OnDetailViewGalleryAdapterListener listener)
    {
        // The list is stored as given, so later changes to it show up the next time the adapter is
        // queried.
        mImages = images;
        mListener = listener;
    }

    @Override
    public DetailGalleryHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(type, parent, false);
        // Each holder gets the shared position-based click listener, not a listener tied to a
        // particular image.
        return new DetailGalleryHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(DetailGalleryHolder holder, int position)
    {
        final Image image = getItemAtPosition(position);

        if(ObjectUtils.isNotNull(image))
        {
            holder.configure(image);
        }
    }

    @Override
    public int getItemCount()
    {
        // A null or invalid list gives zero rows, so getItemAtPosition is never asked for an item
        // that does not exist.
        return ListUtils.isValidList(mImages) ? mImages.size() : 0;
    }

    // METHODS
    public Image getItemAtPosition(int position)
    {
        // Only the list's validity is checked; position must still be below getItemCount, or get
        // throws.
        return ListUtils.isValidList(mImages) ? mImages.get(position) : null;
    }

    @Override
    public int getItemViewType(int position)
    {
        // There is a single view type, which is the layout resource id that onCreateViewHolder
        // inflates.
        return R.layout.item_dine_detail_gallery_image_layout;
    }

    // EVENT LISTENERS
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener()
    {
        @Override
        public void onViewHolderClick(View view, int position)
        {
            final Image image = getItemAtPosition(position);

            if(ObjectUtils.isNotNull(mListener))
            {
                // The full list is passed with the clicked image so the receiver can show it in
                // context; nothing happens when no listener was given.
                mListener.onImageClick(mImages, image);
            }
        }
    };

    // INTERFACE
    public interface OnDetailViewGalleryAdapterListener
    {
        void onImageClick(ArrayList<Image> images, Image image);
    }
}
