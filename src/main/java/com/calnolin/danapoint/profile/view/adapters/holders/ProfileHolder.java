/*
 * One view holder class serves all five profile row layouts, so each of its views is bound only
 * when the inflated layout contains it. ProfileAdapter calls exactly one configure method per row,
 * matching that row's layout. The favorites and events rows receive a new child adapter on each
 * bind, and the events grid gets its layout manager and dividers once, when the holder is built.
 * The two header methods reset their view-all link and click listener before deciding again, so
 * recycled holders do not keep an old state.
 */
package com.calnolin.danapoint.profile.view.adapters.holders;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.decorators.DividerItemDecoration;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.profile.view.adapters.ProfileEventsAdapter;
import com.calnolin.danapoint.profile.view.adapters.ProfileFavoritesAdapter;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class ProfileHolder extends BaseViewHolder {

    /**
     * Each view field is optional; only those of the inflated row layout are non-null.
     */
    @Nullable
    @BindView(R.id.itemProfileFavoritesHeader_viewAllAppCompatTextView)
    AppCompatTextView mFavoritesHeaderViewAllCompatTextView;

    @Nullable
    @BindView(R.id.itemProfileFavorites_recyclerView)
    RecyclerView mFavoritesRecyclerView;

    @Nullable
    @BindView(R.id.itemProfileEventsHeader_viewAllAppCompatTextView)
    AppCompatTextView mEventsHeaderViewAllAppCompatTextView;

    @Nullable
    @BindView(R.id.itemProfileEvents_recyclerView)
    RecyclerView mEventsRecyclerView;

    @Nullable
    @BindView(R.id.itemEmptyEvents_imageSimpleDraweeView)
    SimpleDraweeView mEmptyEventsImageSimpleDraweeView;

    /**
     * Kept so removeDecorations can take off the dividers this holder added before.
     */
    private DividerItemDecoration mHorizontalDividerItemDecoration;
    private DividerItemDecoration mVerticalDividerItemDecoration;

    public ProfileHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Only an events row has mEventsRecyclerView, so for other rows this call does nothing.
        configureRecycler(mEventsRecyclerView);
    }

    private void configureRecycler(RecyclerView recyclerView) {
        if (ObjectUtils.isNotNull(recyclerView)) {
            // Removing this holder's earlier dividers first keeps repeated calls from stacking
            // them; on the first call both fields are null and nothing is removed.
            removeDecorations(recyclerView);
            // Orientation 0 is horizontal, 1 is vertical.
            mHorizontalDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL);
            mVerticalDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
            // A two-column grid that scrolls vertically, with dividers in both directions.
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 2, GridLayoutManager.VERTICAL, false);
            recyclerView.addItemDecoration(mHorizontalDividerItemDecoration);
            recyclerView.addItemDecoration(mVerticalDividerItemDecoration);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void configureFavoritesHeader(boolean showViewAll, OnViewHolderClickListener listener) {
        // Reset first because holders are recycled: a header that once showed view-all would
        // otherwise keep its link and listener.
        setOnViewHolderClickListener(null);
        mFavoritesHeaderViewAllCompatTextView.setVisibility(View.GONE);
        if (showViewAll) {
            // The click listener is set only when the link is shown.
            setOnViewHolderClickListener(listener);
            mFavoritesHeaderViewAllCompatTextView.setVisibility(View.VISIBLE);
        }
    }

    public void configureFavorites(ArrayList<FavoriteEntity> favoriteEntities, ProfileFavoritesAdapter.OnProfileFavoriteAdapterListener listener) {
        // A new child adapter on each bind, so the grid shows the list passed this time.
        ProfileFavoritesAdapter adapter = new ProfileFavoritesAdapter(favoriteEntities, listener);
        mFavoritesRecyclerView.setAdapter(adapter);
    }

    public void configureEventsHeader(boolean showViewAll, OnViewHolderClickListener listener) {
        // Same reset-then-enable order as the favorites header, for the same reason.
        setOnViewHolderClickListener(null);
        mEventsHeaderViewAllAppCompatTextView.setVisibility(View.GONE);
        if (showViewAll) {
            setOnViewHolderClickListener(listener);
            mEventsHeaderViewAllAppCompatTextView.setVisibility(View.VISIBLE);
        }
    }

    public void configureEmptyEvents() {
        // Loads the calendar drawable through a resource Uri into the placeholder image.
        mEmptyEventsImageSimpleDraweeView.setImageURI(UriUtil.getUriForResourceId(R.drawable.ic_calendar_image));
    }

    public void configureEvents(ArrayList<EventEntity> eventEntities, ProfileEventsAdapter.OnProfileEventsAdapterListener listener) {
        // A new child adapter on each bind; layout manager and dividers were set when the holder
        // was built.
        ProfileEventsAdapter adapter = new ProfileEventsAdapter(eventEntities, listener);
        mEventsRecyclerView.setAdapter(adapter);
    }

    /**
     * Removes only the decorations this holder stored; decorations added elsewhere stay in place.
     */
    private void removeDecorations(RecyclerView recyclerView) {
        if (ObjectUtils.isNotNull(mHorizontalDividerItemDecoration)) {
            recyclerView.removeItemDecoration(mHorizontalDividerItemDecoration);
        }
        if (ObjectUtils.isNotNull(mVerticalDividerItemDecoration)) {
            recyclerView.removeItemDecoration(mVerticalDividerItemDecoration);
        }
    }

}
