/*
 * Builds the rows of the more menu from a list of MenuEntity, inflating one item layout per row
 * and handing each row's entity, selected flag and divider flag to MoreMenuHolder. The constructor
 * scans the list once. It records the menu id of the entry whose deep link is feedback, which gets
 * the divider, and keeps the logout entry so enableLogout can later add or remove that same
 * object. Row clicks arrive through mOnViewHolderClickListener, which records the clicked position
 * and forwards the entity to MoreMenuClickListener. The deep link chooses between the logout
 * callback and the general one.
 */
package com.calnolin.danapoint.moremenu.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuHolder> {
    private List<MenuEntity> entities;
    private MoreMenuClickListener moreMenuClickListener;
    /**
     * Index of the last clicked row, where -1 means none; onBindViewHolder compares it with each
     * bound position.
     */
    private int clickedPosition = -1;

    /**
     * Menu id of the feedback entry, whose row shows the divider line; it stays -1 when no entry
     * is feedback.
     */
    private int dividerMenuId = -1;

    private MenuEntity logout;

    /**
     * The list is kept by reference, so enableLogout edits the caller's list; with several
     * feedback or logout entries, the last match wins.
     */
    public MoreMenuAdapter(List<MenuEntity> entities) {
        this.entities = entities;

        final DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        for (MenuEntity entity : entities) {
            if (deepLinkHelper.isFeedback(entity.getDeeplink())) {
                dividerMenuId = entity.getMenuId();
            } else if (deepLinkHelper.isLogout(entity.getDeeplink())) {
                logout = entity;
            }
        }
    }

    @Override
    public MoreMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        return new MoreMenuHolder(itemView, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(MoreMenuHolder holder, int position) {
        final MenuEntity entity = entities.get(position);
        holder.configure(entity, clickedPosition == position, dividerMenuId == entity.getMenuId());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout resource id as the view type lets onCreateViewHolder inflate it
        // directly.
        return R.layout.item_more_menu;
    }

    @Override
    public int getItemCount() {
        return ListUtils.isValidList(entities) ? entities.size() : 0;
    }

    public void setMoreMenuClickListener(MoreMenuClickListener moreMenuClickListener) {
        this.moreMenuClickListener = moreMenuClickListener;
    }

    public void removeSelector() {
        this.clickedPosition = -1;
    }

    /**
     * Adds the saved logout entity at the end or removes it. Nothing happens if the constructor
     * found no logout entry or the list fails ListUtils.isValidList. The RecyclerView is not told
     * of the change, which is why MoreMenuFragment calls this before setAdapter.
     */
    public void enableLogout(boolean enable) {
        if (logout != null && ListUtils.isValidList(entities)) {

            if (enable) {
                if (!entities.contains(logout)) {
                    entities.add(logout);
                }
            } else {
                if (entities.contains(logout)) {
                    entities.remove(logout);
                }
            }
        }
    }

    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {

        @Override
        public void onViewHolderClick(View view, int position) {
            // Without a listener the click is dropped and clickedPosition stays unchanged.
            if (ObjectUtils.isNotNull(moreMenuClickListener)) {
                // The previous position is kept so listeners get both the old and the new one:
                // moving from row 2 to row 5 passes 2 and 5, and an old value of -1 means nothing
                // was selected before.
                final int clickedPositionBackup = clickedPosition;
                clickedPosition = position;
                final MenuEntity entity = entities.get(position);

                final DeepLinkHelper deepLinkHelper = new DeepLinkHelper();

                if (deepLinkHelper.isLogout(entity.getDeeplink())) {
                    moreMenuClickListener.onLogoutMenuClick(entity, clickedPositionBackup, clickedPosition);
                } else {
                    moreMenuClickListener.onMenuClick(entity, clickedPositionBackup, clickedPosition);
                }
            }
        }
    };

    public interface MoreMenuClickListener {
        void onMenuClick(MenuEntity menuEntity, int oldPosition, int newPosition);
        void onLogoutMenuClick(MenuEntity menuEntity, int oldPosition, int newPosition);
    }
}
