/*
 * Renders a list of ContentEntity rows, all using one item layout. A click on a row becomes an
 * OnItemListener callback carrying that row's entity. The adapter keeps the list it was given and
 * has no way to replace it, so showing a new list means building a new adapter.
 */
package com.calnolin.danapoint.serviceupdates.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

public class ServiceUpdatesAdapter extends RecyclerView.Adapter<ServiceUpdatesHolder> {

    public interface OnItemListener {
        void onItemClick(ContentEntity entity);
    }

    private OnItemListener mOnItemListener;
    private List<ContentEntity> mEntities;
    /**
     * A single instance is shared by every holder. It maps the clicked position back to its entity
     * in mEntities, then notifies the listener if one is set, so clicks before
     * setOnItemListener do nothing.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener =
            new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            ContentEntity contentEntity = mEntities.get(position);
            if (ObjectUtils.isNotNull(mOnItemListener)) {
                mOnItemListener.onItemClick(contentEntity);
            }
        }
    };

    public ServiceUpdatesAdapter(List<ContentEntity> entities) {
        mEntities = entities;
    }

    @Override
    public ServiceUpdatesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapterView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ServiceUpdatesHolder(adapterView, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(ServiceUpdatesHolder holder, int position) {
        ContentEntity contentEntity = mEntities.get(position);
        // Null entries are skipped without binding.
        if (ObjectUtils.isNotNull(contentEntity)) {
            holder.configure(contentEntity);
        }
    }

    @Override
    public int getItemCount() {
        // When ListUtils.isValidList rejects the list, zero rows are reported, so get is never
        // called on it.
        if (ListUtils.isValidList(mEntities)) {
            return mEntities.size();
        }

        return 0;
    }

    // The item layout resource doubles as the view type inflated in onCreateViewHolder.
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_service_updates;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }
}
