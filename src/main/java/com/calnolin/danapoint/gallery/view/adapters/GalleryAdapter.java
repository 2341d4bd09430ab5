/*
 * Binds a list of images to gallery item holders in a RecyclerView and turns holder clicks into
 * image clicks. Each holder gets mOnViewHolderClickListener, which maps the clicked position back
 * to its image. It then passes both to the OnGalleryAdapterListener set by the owning screen.
 */
package com.calnolin.danapoint.gallery.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.gallery.view.adapters.holders.GalleryHolder;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryHolder> {

    private List<Image> mImages;

    private OnGalleryAdapterListener mOnGalleryAdapterListener;

    public interface OnGalleryAdapterListener {
        void onGalleryItemClick(Image image, int position);
    }

    public GalleryAdapter(List<Image> images) {
        mImages = images;
    }

    public void setOnGalleryAdapterListener(OnGalleryAdapterListener onGalleryAdapterListener) {
        mOnGalleryAdapterListener = onGalleryAdapterListener;
    }

    /**
     * getItemViewType returns a layout resource id, so viewType is inflated directly, and every
     * item uses item_gallery_layout.
     */
    @Override
    public GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the view
        View galleryView = LayoutInflater.from(parent.getContext())
                .inflate(viewType,
                        parent,
                        false);

        //Construct the holder
        return new GalleryHolder(galleryView, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(GalleryHolder viewHolder, int position) {
        //Retrieve the item at position
        Image image = getItemAtPosition(position);

        // Null comes back when ListUtils rejects the list, and the holder then keeps whatever it
        // showed before.
        if (ObjectUtils.isNotNull(image)) {
            //Configure with data
            viewHolder.configure(image);
        }
    }

    /**
     * Positions outside the list throw from List.get; null is returned only for a list that
     * ListUtils rejects.
     */
    public Image getItemAtPosition(int position) {
        if (ListUtils.isValidList(mImages)) {
            return mImages.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        if (ListUtils.isValidList(mImages))
            return mImages.size();

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_gallery_layout;
    }

    /**
     * Use this listener to delegate the onClick method into the adapter users
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View targetView, int position) {
            // Clicks that arrive before a listener is set are ignored.
            if (mOnGalleryAdapterListener != null) {
                mOnGalleryAdapterListener.onGalleryItemClick(getItemAtPosition(position), position);
            }
        }
    };
}
