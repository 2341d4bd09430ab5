/*
 * Feeds a list of inbox entries to a RecyclerView and keeps a selection flag for each row, keyed
 * by position. The adapter holds the caller's list itself, so removals here change that list, and
 * each removal path also realigns the flag array so flags stay with the rows that remain. Row
 * clicks come back from the holders through one shared listener and are forwarded with the entry
 * at that position. Selection changes are pushed as payload updates, so those rows refresh through
 * the lighter configure path.
 */
package com.calnolin.danapoint.inboxlist.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.utils.ParcelableSparseBooleanArray;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.BaseAdapter;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

import net.tribe7.common.collect.Lists;

public class NotificationsAdapter extends BaseAdapter<NotificationViewHolder> {

    private List<InboxEntity> mPushNotifications;
    private ParcelableSparseBooleanArray mSelectionArray;
    private OnNotificationClickListener mOnNotificationClickListener;
    /**
     * Shared by every holder. A click with no listener registered is dropped; otherwise the
     * clicked position is turned back into its entry.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener =
            new BaseViewHolder.OnViewHolderClickListener() {
                @Override
                public void onViewHolderClick(View view, int position) {
                    if (ObjectUtils.isNull(mOnNotificationClickListener)) {
                        return;
                    }
                    InboxEntity pushNotificationEntity = mPushNotifications.get(position);
                    mOnNotificationClickListener.onNotificationClick(pushNotificationEntity, position, view);
                }
            };

    public interface OnNotificationClickListener {
        void onNotificationClick(InboxEntity pushNotificationEntity, int position, View view);
    }

    public NotificationsAdapter(List<InboxEntity> pushNotifications) {
        mPushNotifications = pushNotifications;
        // Needs a non-null list, since the flag array is sized from its count.
        resetBooleanArray();
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new NotificationViewHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.configure(mPushNotifications.get(position), mSelectionArray.get(position));
        holder.itemView.setSelected(mSelectionArray.get(position));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position, List<Object> payloads) {
        // In this class only toggleSelection sends a payload, so those rows are refreshed with
        // configureWithRotationAndSelection. With no payloads the full bind is left to the
        // superclass.
        if (ListUtils.isValidList(payloads)) {
            holder.configureWithRotationAndSelection(mPushNotifications.get(position), mSelectionArray.get(position));
            holder.itemView.setSelected(mSelectionArray.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mPushNotifications.size();
    }

    public void toggleSelection(int position) {
        if (mSelectionArray.get(position)) {
            mSelectionArray.put(position, false);
        } else {
            mSelectionArray.put(position, true);
        }
        // Passing the new flag as the payload routes the rebind to the three-argument
        // onBindViewHolder.
        notifyItemChanged(position, mSelectionArray.get(position));
    }

    public List<InboxEntity> getSelectedItems() {
        List<InboxEntity> result = Lists.newArrayList();
        // Walks the flag array's own size and reads each index as a position in the list.
        for (int i = 0; i < mSelectionArray.size(); i++) {
            if (mSelectionArray.get(i)) {
                InboxEntity pushNotificationEntity = mPushNotifications.get(i);
                result.add(pushNotificationEntity);
            }
        }
        return result;
    }

    public int getSelectedItemsCount() {
        int count = 0;
        for (int i = 0; i < mPushNotifications.size(); i++) {
            // Counts over the list's length, so flags stored past the last row are not counted.
            count += (mSelectionArray.get(i)) ? 1 : 0;
        }
        return count;
    }

    public void clearSelection() {
        List<InboxEntity> pushNotificationEntityList = Lists.newArrayList();
        int[] indices = new int[mSelectionArray.size()];
        for (int i = 0; i < mSelectionArray.size(); i++) {
            if (mSelectionArray.get(i)) {
                pushNotificationEntityList.add(mPushNotifications.get(i));
                indices[i] = i;
            } else {
                indices[i] = -1;
            }
        }
        // Entries are removed by object rather than by index, so earlier removals do not shift the
        // ones still waiting. Afterwards every flag is rebuilt as false for the shorter list.
        for (InboxEntity pushNotificationEntity : pushNotificationEntityList) {
            mPushNotifications.remove(pushNotificationEntity);
        }
        resetBooleanArray();
        notifyDataSetChanged();
    }

    public void setOnNotificationClickListener(OnNotificationClickListener onNotificationClickListener) {
        mOnNotificationClickListener = onNotificationClickListener;
    }

    public InboxEntity removeNotification(int position) {
        InboxEntity pushNotificationEntity =  mPushNotifications.remove(position);
        // Runs after the list has shrunk, so the flags below the removed row can be pulled up by
        // one.
        shiftSelectionAfterRemoval(position);
        notifyItemRemoved(position);
        return pushNotificationEntity;
    }

    private void shiftSelectionAfterRemoval(int position) {
        // Example: four rows flagged F,T,F,T with position 1 removed gives count 3. Index 1 takes
        // flag 2 (F), index 2 takes flag 3 (T), and index 3 is set false, leaving F,F,T,F.
        int count = getItemCount();
        for (int i = position; i < count; i++) {
            mSelectionArray.put(i, mSelectionArray.get(i + 1));
        }
        mSelectionArray.put(count, false);
    }

    public void removeNotification(InboxEntity pushNotificationEntity) {
        for (int i = 0; i < this.mPushNotifications.size(); i++) {
            // Only the first entry with a matching id is removed. With no match nothing changes
            // and no notification is sent.
            if (mPushNotifications.get(i).id == pushNotificationEntity.id) {
                mPushNotifications.remove(i);
                shiftSelectionAfterRemoval(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void setSelectedItemsArray(ParcelableSparseBooleanArray selectionArray) {
        // Replaces the flags without refreshing any row, so rows already shown keep their old
        // selected state until they are rebound.
        mSelectionArray = selectionArray;
    }

    public ParcelableSparseBooleanArray getSelectedItemsArray() {
        return mSelectionArray;
    }

    public void resetSelection() {
        for (int i = 0; i < mSelectionArray.size(); i++) {
            // Clears only keys 0 to size-1 of the array, then redraws every row.
            mSelectionArray.put(i, false);
        }
        notifyItemRangeChanged(0, mPushNotifications.size());
    }

    private void resetBooleanArray() {
        // A fresh array holding one false flag for each current row.
        mSelectionArray = new ParcelableSparseBooleanArray(getItemCount());
        for (int i = 0; i < getItemCount(); i++) {
            mSelectionArray.put(i, false);
        }
    }

    // The layout resource doubles as the view type inflated in onCreateViewHolder.
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_inbox_list;
    }
}
