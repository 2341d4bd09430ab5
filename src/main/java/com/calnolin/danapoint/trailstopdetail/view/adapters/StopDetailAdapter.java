/*
 * Lays out a stop's detail screen as up to three rows (map, description and image gallery), each
 * shown only when the entity has data for it. The constructor builds a position-to-layout map
 * once, and item count, view types and binding all read that map, so the set of rows is fixed for
 * the adapter's life. The view type is a layout resource id: it chooses both the layout that is
 * inflated and which configure method is called on the shared holder class. Map taps and gallery
 * image taps go to an optional OnStopDetailListener.
 */
package com.calnolin.danapoint.trailstopdetail.view.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.trailstopdetail.view.adapters.holders.StopDetailHolder;
import com.calnolin.danapoint.utils.ImageHelper;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StopDetailAdapter extends RecyclerView.Adapter<StopDetailHolder> {

    // region Attributes
    private StopEntity mEntity;

    /**
     * Maps each adapter position to the layout id of its row; the keys run from 0 to n-1 with no
     * gaps, because initPositionMap only ever uses an incrementing counter.
     */
    private SparseIntArray mPositionMap;

    /**
     * Passed on to the map row, which looks up its map fragment in this manager.
     */
    private FragmentManager mFragmentManager;

    private OnStopDetailListener mOnStopDetailListener;
    // endregion

    // region Constructors
    public StopDetailAdapter(StopEntity entity,
                             FragmentManager fragmentManager,
                             OnStopDetailListener onStopDetailListener) {
        super();
        this.mEntity = entity;
        this.mFragmentManager = fragmentManager;
        this.mOnStopDetailListener = onStopDetailListener;

        // Runs only here, so later changes to the entity do not add or remove rows.
        initPositionMap();
    }
    // endregion

    //region OnMapClickListener
    private View.OnClickListener mOnMapClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ObjectUtils.isNotNull(mOnStopDetailListener)) {
                // The coordinates are read from the entity when the tap happens.
                mOnStopDetailListener.onMapClick(mEntity.getLatitude(), mEntity.getLongitude());
            }
        }
    };
    //endregion

    //region DetailGalleryClickListener
    private DetailGalleryAdapter.OnDetailViewGalleryAdapterListener mOnDetailViewGalleryAdapterListener = new
            DetailGalleryAdapter.OnDetailViewGalleryAdapterListener() {
                @Override
                public void onImageClick(ArrayList<Image> images, Image image) {
                    if (ObjectUtils.isNotNull(mOnStopDetailListener)) {
                        // Relays image taps from the nested gallery adapter without changing them.
                        mOnStopDetailListener.onGalleryClick(images, image);
                    }
                }
            };
    //endregion

    // region RecyclerView.Adapter
    @Override
    public int getItemViewType(int position) {
        // SparseIntArray.get returns 0 for a missing key, which cannot happen for positions below
        // getItemCount.
        return mPositionMap.get(position);
    }

    @Override
    public StopDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(viewType, parent, false);

        return new StopDetailHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StopDetailHolder holder, int position) {
        // These branches must match the layouts put into the map; a type with no branch leaves the
        // holder unconfigured.
        final int viewType = mPositionMap.get(position);
        if (R.layout.item_dine_detail_map_layout == viewType) {
            holder.configureMap(mEntity.getLatitude(), mEntity.getLongitude(), mEntity.getAddress(), mFragmentManager, mOnMapClickListener);
        } else if (R.layout.item_dine_detail_description_layout == viewType) {
            holder.configureDescription(mEntity.getDescription());
        } else if (R.layout.item_dine_detail_gallery_layout == viewType) {
            // The images are converted again on every bind; the list built in initPositionMap is
            // not kept.
            holder.configureGallery(ImageHelper.convertToImages(mEntity.getImages()), mOnDetailViewGalleryAdapterListener);
        }
    }

    @Override
    public int getItemCount() {
        // Always between 0 and 3 rows.
        return mPositionMap.size();
    }
    // endregion

    //region Helpers
    private void initPositionMap() {
        mPositionMap = new SparseIntArray();

        int position = 0;

        //Map
        if (mEntity.getLatitude() != 0 && mEntity.getLongitude() != 0) {
            // position++ stores at the current index and then advances, so each added row takes
            // the next free slot; for example, with no map but a description, the description sits
            // at 0 and a gallery at 1.
            mPositionMap.put(position++, R.layout.item_dine_detail_map_layout);
        }

        //Description
        if (StringUtils.isValidString(mEntity.getDescription())) {
            // Both coordinates must be nonzero for a map row; for example, latitude 33.46 with
            // longitude 0 skips the map.
            mPositionMap.put(position++, R.layout.item_dine_detail_description_layout);
        }

        //Gallery
        final List<Image> images = ImageHelper.convertToImages(mEntity.getImages());
        // A gallery row needs at least two images; a stop with exactly one image gets none.
        if (ListUtils.isValidList(images) && images.size() > 1) {
            mPositionMap.put(position++, R.layout.item_dine_detail_gallery_layout);
        }
    }
    // endregion

    // region OnStopDetailListener
    public interface OnStopDetailListener {
        /**
         * Receives the stop's stored coordinates, not the point that was tapped.
         */
        void onMapClick(double latitude, double longitude);

        void onGalleryClick(ArrayList<Image> images, Image image);
    }
    // endregion
}
