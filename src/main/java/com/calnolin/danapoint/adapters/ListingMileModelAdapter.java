/*
 * Adapts a list of ListingMileModel into rows that all use item_list_layout. The layout id is
 * returned as the view type and inflated in onCreateViewHolder. Each holder reports clicks by
 * adapter position through mOnViewHolderClickListener. That listener maps the position back to its
 * model with getItemAtPosition and hands the view and the model to
 * OnListingMileModelAdapterListener.
 */
package com.calnolin.danapoint.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.adapters.holders.ListingMileModelHolder;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that can display a {@link ListingMileModel}.
 */
public class ListingMileModelAdapter extends RecyclerView.Adapter<ListingMileModelHolder> {

    // ArrayList instance
    private ArrayList<ListingMileModel> mListingMileModels;
    // OnListingMileModelAdapterListener instance
    private OnListingMileModelAdapterListener mListener;
    // OnViewHolderClickListener instance
    private com.calnolin.utils.adapters.holders.BaseViewHolder.OnViewHolderClickListener
            mOnViewHolderClickListener
            = new BaseViewHolder.OnViewHolderClickListener() {
        // Called by the holder with its adapter position, which indexes mListingMileModels
        // directly because every row is one model.
        @Override
        public void onViewHolderClick(View view, int position) {

            // With no listener set, clicks are ignored.
            if (ObjectUtils.isNotNull(mListener)) {
                ListingMileModel listingMileModel = getItemAtPosition(position);
                mListener.onItemClick(view, listingMileModel);
            }
        }
    };

    /**
     * Constructor for ListingMileModelAdapter.
     *
     * @param listingMileModels instance of {@link ArrayList} to be adapted.
     * @param listener          instance of {@link OnListingMileModelAdapterListener}.
     */
    public ListingMileModelAdapter(ArrayList<ListingMileModel> listingMileModels,
            OnListingMileModelAdapterListener listener) {
        this.mListingMileModels = listingMileModels;
        this.mListener = listener;
    }

    @Override
    public ListingMileModelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always the layout id returned by getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ListingMileModelHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(ListingMileModelHolder holder, final int position) {
        // fetching the listingMileModel and configuring the holder with it.
        final ListingMileModel listingMileModel = getItemAtPosition(position);
        // The holder reads the model's Listing to fill the image, title, miles, city and state,
        // and the optional open-until date.
        holder.configureListing(listingMileModel);
    }

    public ListingMileModel getItemAtPosition(int position) {
        ListingMileModel listingMileModel = null;
        if (ListUtils.isValidList(mListingMileModels)) {
            // When isValidList accepts the list, position must be within it; getItemCount keeps
            // binding inside that range.
            listingMileModel = mListingMileModels.get(position);
        }

        return listingMileModel;
    }

    @Override
    public int getItemCount() {
        // Stays 0 when isValidList rejects the list, so no rows are created or bound.
        int itemCount = 0;
        if (ListUtils.isValidList(mListingMileModels)) {
            itemCount = mListingMileModels.size();
        }

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // the view type is the layout inflated in onCreateViewHolder.
        return R.layout.item_list_layout;
    }

    /**
     * Listing OnClickItem listener.
     */
    public interface OnListingMileModelAdapterListener {
        void onItemClick(View view, ListingMileModel listingMileModel);

    }

}
