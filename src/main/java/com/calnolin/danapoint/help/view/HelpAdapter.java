/*
 * Shows a list of HelpEntity rows in a RecyclerView and turns row clicks into onHelpClick calls
 * that carry the entity and its position. The adapter keeps a reference to the list it was given
 * rather than a copy.
 */
package com.calnolin.danapoint.help.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpViewHolder> {

    private List<HelpEntity> helpEntities;
    private OnHelpClickListener onHelpClickListener;

    public HelpAdapter(List<HelpEntity> entities,
                       OnHelpClickListener listener) {
        this.helpEntities = entities;
        this.onHelpClickListener = listener;
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType, so every row inflates
        // item_help. Passing false leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        HelpViewHolder holder = new HelpViewHolder(view, mOnViewHolderClickListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        HelpEntity entity = helpEntities.get(position);
        holder.configure(entity);
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor.
        return helpEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_help;
    }

    public interface OnHelpClickListener {

        void onHelpClick(HelpEntity entity, int position);

    }

    /**
     * One listener is shared by all holders. The position it receives picks the entity from the
     * same list, and clicks are ignored when no listener was given.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            if(ObjectUtils.isNotNull(onHelpClickListener)) {
                HelpEntity entity = helpEntities.get(position);
                onHelpClickListener.onHelpClick(entity, position);
            }
        }
    };

}
