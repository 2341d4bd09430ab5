/*
 * Shows HomeWelcomeEntity options in a RecyclerView and reports taps to a listener. Each row is a
 * HomeOptionsHolder inflated from item_home_option. The holder reports a click by adapter position
 * to one shared callback, which looks the entity up again and forwards the position and entity to
 * the OnOptionAdapterListener given at construction.
 */
package com.calnolin.danapoint.home.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.HomeWelcomeEntity;
import com.calnolin.danapoint.home.view.adapters.holders.HomeOptionsHolder;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class HomeOptionsAdapter extends RecyclerView.Adapter<HomeOptionsHolder> {

  private OnOptionAdapterListener mListener;
  private ArrayList<HomeWelcomeEntity> mHomeWelcomeEntities;

  /**
   * A single instance is shared by all holders. It looks the entity up from the clicked position,
   * so the listener receives whatever sits at that position in the list at click time.
   */
  private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
    @Override
    public void onViewHolderClick(View view, int position) {
      HomeWelcomeEntity homeWelcomeEntity = getItemAtPosition(position);
      // A null listener makes taps do nothing instead of throwing.
      if (ObjectUtils.isNotNull(mListener)) {
        mListener.onOptionClick(position, homeWelcomeEntity);
      }
    }
  };

  public HomeOptionsAdapter(ArrayList<HomeWelcomeEntity> welcomeEntities, OnOptionAdapterListener listener) {
    this.mHomeWelcomeEntities = welcomeEntities;
    this.mListener = listener;
  }

  @Override
  public HomeOptionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType carries a layout resource id, set by getItemViewType, so it is inflated directly;
    // passing false leaves attaching the row to the RecyclerView.
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    return new HomeOptionsHolder(view, mOnViewHolderClickListener);
  }

  @Override
  public void onBindViewHolder(HomeOptionsHolder holder, int position) {
    HomeWelcomeEntity welcomeEntity = getItemAtPosition(position);
    if (ObjectUtils.isNotNull(welcomeEntity))
    {
      holder.configure(welcomeEntity);
    }

  }

  @Override
  public int getItemCount() {
    int itemCount = 0;
    if (ListUtils.isValidList(mHomeWelcomeEntities)) {
      itemCount = mHomeWelcomeEntities.size();
    }
    return itemCount;
  }

  public HomeWelcomeEntity getItemAtPosition(int position) {
    HomeWelcomeEntity welcomeEntity = null;
    if (ListUtils.isValidList(mHomeWelcomeEntities)) {
      // There is no bounds check: position must lie within 0 to size-1, or ArrayList.get throws
      // IndexOutOfBoundsException. A list that isValidList rejects yields null.
      welcomeEntity = mHomeWelcomeEntities.get(position);
    }
    return welcomeEntity;
  }
  @Override
  public int getItemViewType(int position) {
    // Every row uses the same layout, so this id names the single view type and also tells
    // onCreateViewHolder what to inflate.
    return R.layout.item_home_option;
  }

  public interface OnOptionAdapterListener {
    void onOptionClick(int position, HomeWelcomeEntity welcomeEntity);
  }
}
