/*
 * Abstract RecyclerView adapter that limits its holders to BaseViewHolder subclasses.
 */
package com.calnolin.utils.adapters;

import android.support.v7.widget.RecyclerView;

import com.calnolin.utils.adapters.holders.BaseViewHolder;

public abstract class BaseAdapter<T extends BaseViewHolder> extends RecyclerView.Adapter<T> {



}
