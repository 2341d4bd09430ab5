/*
 * Builds a flat row list for the search screen's RecyclerView from a SearchEntity: an optional
 * results header holding the result count, one row per searched listing, then an optional
 * previous-search header and one row per previous search title. The constructor fills two parallel
 * structures once: a SparseIntArray from position to layout resource id, and a list of row objects
 * at the same positions. Every later adapter call reads only these two. The layout id serves both
 * as the view type and as the layout to inflate, and it decides which SearchHolder configure
 * method runs. Clicks reach the caller's listener only for listing rows.
 */
package com.calnolin.danapoint.search.view.adapters;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.SearchEntity;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.search.view.adapters.holders.SearchHolder;
import com.calnolin.models.Listing;
import com.calnolin.utils.adapters.holders.BaseViewHolder.OnViewHolderClickListener;

import java.util.ArrayList;

import static com.calnolin.utils.ListUtils.isValidList;
import static com.calnolin.utils.ObjectUtils.isNotNull;

/**
 * Custom @{@link android.support.v7.widget.RecyclerView.Adapter} for the search
 * screen, showing the searched Listings and the previous searches.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchHolder> {

    /**
     * May be null; the click handler checks it before each use, so clicks are then ignored.
     */
    private OnSearchAdapterClickListener mListener;
    private SearchEntity mSearchEntity;
    /**
     * Maps each adapter position to the layout resource id of its row. Keys run contiguously from
     * 0, so the map's size is the item count.
     */
    private SparseIntArray mPositionMap;
    /**
     * Row data aligned by index with mPositionMap: a count String, a ListingMileModel, null for
     * the previous-search header, or a previous-search title String.
     */
    private ArrayList<Object> mObjects;

    /**
     * One instance is shared by every listing and previous-search holder. The holder supplies the
     * clicked position, which is resolved back through mObjects.
     */
    private OnViewHolderClickListener mOnSearchListingHolderClickListener = new OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            if (isNotNull(mListener)) {
                Object item = getItemAtPosition(position);
                // Previous search entries hold plain Strings, only listings are reported
                ListingMileModel listingMileModel = item instanceof ListingMileModel ? (ListingMileModel) item : null;
                if (isNotNull(listingMileModel)) {
                    mListener.onListingClick(listingMileModel.getListing());
                }
            }
        }
    };

    public interface OnSearchAdapterClickListener {
        void onListingClick(Listing listing);
    }

    public SearchAdapter(SearchEntity searchEntity, OnSearchAdapterClickListener listener) {
        super();

        mSearchEntity = searchEntity;
        mListener = listener;

        configurePositionMap();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id rather than a small index, and onCreateViewHolder inflates
        // that id directly.
        return mPositionMap.get(position);
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(viewType, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        // Each cast below relies on configurePositionMap having stored the matching object type at
        // the same index.
        switch (mPositionMap.get(position)) {
            case R.layout.item_head_search_results_layout:
                holder.configureCounter((String) getItemAtPosition(position));
                break;
            case R.layout.item_list_layout:
                holder.configureListing((ListingMileModel) getItemAtPosition(position), mOnSearchListingHolderClickListener);
                break;
            case R.layout.item_head_previous_search_layout:
                // This row's slot in mObjects is null, so its text comes from a string resource
                // instead.
                holder.configureTitle(R.string.search_header_previous_search_uppercase);
                break;
            case R.layout.item_previous_search_layout:
                holder.configurePrevious((String) getItemAtPosition(position), mOnSearchListingHolderClickListener);
                break;
            default:
                // Do Nothing
        }
    }

    /**
     * Fetch the one Object @ a specified position
     *
     * @param position the position of the Object, must be >= 0 and < {@link #getItemCount()}
     * @return the @{@link Object} for that index, null otherwise
     */
    public Object getItemAtPosition(int position) {
        // On a list that isValidList accepts, an out-of-range position throws from ArrayList.get
        // rather than returning null.
        return isValidList(mObjects) ? mObjects.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mPositionMap.size();
    }

    /**
     * Runs only from the constructor, so changes to mSearchEntity afterwards are not shown.
     * Example: 3 searched listings and 2 previous searches give position 0 the results header with
     * "3", positions 1 to 3 the listings, position 4 the previous-search header, and positions 5
     * and 6 the titles, for 7 items.
     */
    private void configurePositionMap() {
        mPositionMap = new SparseIntArray();
        mObjects = new ArrayList<>();
        int index = 0;
        ArrayList<ListingMileModel> listingMileModels = mSearchEntity.getSearchedListingMiles();

        // Each section, header included, is skipped entirely when isValidList rejects its list.
        if (isValidList(listingMileModels)) {
            mPositionMap.put(index, R.layout.item_head_search_results_layout);
            mObjects.add(String.valueOf(listingMileModels.size()));
            index++;

            for (int position = 0; position < listingMileModels.size(); position++) {
                mPositionMap.put(index, R.layout.item_list_layout);
                mObjects.add(listingMileModels.get(position));
                index++;
            }
        }

        ArrayList<ListingMileModel> previousSearch = mSearchEntity.getPreviousSearch();
        if (isValidList(previousSearch)) {
            // The post-increment advances index exactly as the separate index++ lines in the first
            // section do.
            mPositionMap.put(index++, R.layout.item_head_previous_search_layout);
            // Placeholder that keeps mObjects aligned with mPositionMap.
            mObjects.add(null);

            for (int position = 0; position < previousSearch.size(); position++) {
                mPositionMap.put(index++, R.layout.item_previous_search_layout);
                // Only the title is kept, so these rows carry no ListingMileModel and the click
                // handler reports nothing for them.
                mObjects.add(previousSearch.get(position).getListing().getTitle());
            }
        }
    }
}
