/*
 * RecyclerView holder that wires its item view's click and long-click events to two optional
 * callbacks. Each event reports the view together with the holder's current adapter position. The
 * long-click route is attached only by the three-argument constructor or by the long-click setter.
 */
package com.calnolin.utils.adapters.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    //==============================================================================================
    // Member Variables
    //==============================================================================================

    private OnViewHolderClickListener mOnViewHolderClickListener;
    /**
     * The shared View listeners read these fields at event time, so a setter call takes effect on
     * the next click without re-registering.
     */
    private OnViewHolderLongClickListener mOnViewHolderLongClickListener;

    //==============================================================================================
    // Listeners
    //==============================================================================================

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnViewHolderClickListener != null) {
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the holder is
                // unbound or its item has been removed, so receivers should check for it.
                mOnViewHolderClickListener.onViewHolderClick(view, getAdapterPosition());
            }
        }
    };

    private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (mOnViewHolderLongClickListener != null) {
                mOnViewHolderLongClickListener.onViewHolderLongClick(view, getAdapterPosition());
                // Returning true consumes the long press, so Android does not also deliver a click
                // for it.
                return true;
            }

            // With no callback set the press is left unhandled and the normal click may still
            // fire.
            return false;
        }
    };

    //==============================================================================================
    // Inner Classes
    //==============================================================================================

    public interface OnViewHolderClickListener {
        void onViewHolderClick(View view, int position);
    }

    public interface OnViewHolderLongClickListener {
        void onViewHolderLongClick(View view, int position);
    }

    //==============================================================================================
    // Constructors
    //==============================================================================================

    public BaseViewHolder(View view, OnViewHolderClickListener onViewHolderClickListener,
                          OnViewHolderLongClickListener onViewHolderLongClickListener) {
        super(view);

        // The field initializers have already run once super() returns, so these listener objects
        // are non-null here; Android also marks the view clickable and long-clickable.
        view.setOnClickListener(mOnClickListener);
        view.setOnLongClickListener(mOnLongClickListener);

        mOnViewHolderClickListener = onViewHolderClickListener;
        mOnViewHolderLongClickListener = onViewHolderLongClickListener;
    }

    /**
     * Leaves the long-click route off; the view gets long-press handling only if
     * setOnViewHolderLongClickListener is called later.
     */
    public BaseViewHolder(View view, OnViewHolderClickListener onViewHolderClickListener) {
        super(view);
        view.setOnClickListener(mOnClickListener);
        mOnViewHolderClickListener = onViewHolderClickListener;
    }

    public BaseViewHolder(View view) {
        // A null callback still registers the click listener, which does nothing until
        // setOnViewHolderClickListener supplies one.
        this(view, null);
    }

    //==============================================================================================
    // Public Methods
    //==============================================================================================

    public void setOnViewHolderClickListener(OnViewHolderClickListener onViewHolderClickListener) {
        mOnViewHolderClickListener = onViewHolderClickListener;
    }

    public void setOnViewHolderLongClickListener(OnViewHolderLongClickListener mOnViewHolderLongClickListener) {
        this.mOnViewHolderLongClickListener = mOnViewHolderLongClickListener;
        // Registers the long-click listener on the item view, because the one- and two-argument
        // constructors skip this step.
        itemView.setOnLongClickListener(mOnLongClickListener);
    }

    //==============================================================================================
    // Getters / Setters
    //==============================================================================================

    protected OnViewHolderLongClickListener getOnViewHolderLongClickListener() {
        return mOnViewHolderLongClickListener;
    }

    protected OnViewHolderClickListener getOnViewHolderClickListener() {
        return mOnViewHolderClickListener;
    }

}
