/*
 * Fills one row of an event list: the constructor binds the view fields through ButterKnife and
 * keeps a listener, configure copies an EventEntity's title, date, location, day, month, image and
 * favorite state into those views, and click handlers forward taps to the listener with the row's
 * layout position. Header rows call configureHeader instead of configure, which wires only the
 * filter button. Every click handler checks the listener for null at click time, so a holder built
 * with a null listener still renders but ignores taps.
 */
package com.calnolin.danapoint.events.view;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.widget.IconButton;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class EventsViewHolder extends BaseViewHolder {
    private static final String TAG = "EventsViewHolder";

    /**
     * Fields are nullable because each binding lookup is optional: a layout without that id leaves
     * the field null, which lets card rows and header rows share this holder.
     */
    @Nullable
    @BindView(R.id.events_item_day) TextView mDay;
    @Nullable
    @BindView(R.id.events_item_month) TextView mMonth;
    @Nullable
    @BindView(R.id.event_item_card) View mCard;
    @Nullable
    @BindView(R.id.events_item_image) SimpleDraweeView mImage;

    @Nullable
    @BindView(R.id.events_item_title) TextView mTitle;
    @Nullable
    @BindView(R.id.events_item_datetime) TextView mDateTime;
    @Nullable
    @BindView(R.id.events_item_location) TextView mLocation;
    @Nullable
    @BindView(R.id.event_item_circles) View mDotView;

    @Nullable
    @BindView(R.id.itemEvent_shareIconButton) IconButton mShare;
    @Nullable
    @BindView(R.id.itemEvent_favoriteIconButton) IconButton mFavoriteIconButton;

    @Nullable
    @BindView(R.id.events_item_header_filter) Button mFilter;

    /**
     * Receives every tap from this row; it may be null because each click handler checks it before
     * calling.
     */
    private OnEventsViewHolderListener mListener;

    public EventsViewHolder(View itemView, OnEventsViewHolderListener listener) {
        super(itemView);
        // Runs the matching EventsViewHolder_ViewBinding, which fills the annotated fields;
        // configure and configureHeader depend on this having run first.
        ButterKnife.bind(this, itemView);
        mListener = listener;
    }

    /**
     * Each step dereferences its view directly, so this is only for rows whose layout contains
     * every card view; a header row would need configureHeader instead.
     */
    public void configure(EventEntity eventEntity) {
        configureTitle(eventEntity);
        configureDateTime(eventEntity);
        configureDot(eventEntity);
        configureLocation(eventEntity);
        configureDay(eventEntity);
        configureMonth(eventEntity);
        configureImage(eventEntity);
        configureFavorite(eventEntity);
        configureShare();
        configureCard();
    }

    private void configureTitle(EventEntity eventEntity) {
        mTitle.setText(eventEntity.getTitle());
    }

    private void configureDateTime(EventEntity eventEntity) {
        mDateTime.setText(eventEntity.getDateTime());
    }

    private void configureDot(EventEntity eventEntity) {
        // The same isEnableDayMonth flag drives the dot, day and month, so all three show or hide
        // together; INVISIBLE rather than GONE keeps their space so the row does not shift.
        if (eventEntity.isEnableDayMonth()) {
            mDotView.setVisibility(View.VISIBLE);
        } else {
            mDotView.setVisibility(View.INVISIBLE);
        }
    }

    private void configureLocation(EventEntity eventEntity) {
        mLocation.setText(eventEntity.getLocation());
    }

    private void configureDay(EventEntity eventEntity) {
        // The day text is set even when the flag hides it, so only visibility depends on the flag.
        mDay.setText(eventEntity.getDay());
        if (eventEntity.isEnableDayMonth()) {
            mDay.setVisibility(View.VISIBLE);
        } else {
            mDay.setVisibility(View.INVISIBLE);
        }
    }

    private void configureMonth(EventEntity eventEntity) {
        mMonth.setText(eventEntity.getMonth());
        if (eventEntity.isEnableDayMonth()) {
            mMonth.setVisibility(View.VISIBLE);
        } else {
            mMonth.setVisibility(View.INVISIBLE);
        }
    }

    private void configureImage(EventEntity eventEntity) {
        mImage.setImageURI(eventEntity.getImagePath());
    }

    private void configureFavorite(EventEntity eventEntity) {
        // The outline grey heart is set first and replaced by the filled pink heart only for
        // favorites; resetting every time matters because a reused holder would otherwise keep the
        // previous row's filled heart. The strings are Iconify markup giving icon, size and color
        // resource.
        mFavoriteIconButton.setText("{fa-heart-o 14dp @color/colorPinkishGrey}");
        if(eventEntity.isFavorite()) {
            mFavoriteIconButton.setText("{fa-heart 14dp @color/colorDarkPink}");
        }
        // A new listener replaces the old one on each configure; getLayoutPosition is read at
        // click time, so the reported position is the row's current one, not the one at binding.
        mFavoriteIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotNull(mListener)) {
                    mListener.onFavoriteClick(view, getLayoutPosition());
                }
            }
        });
    }

    private void configureShare() {
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotNull(mListener)) {
                    mListener.onShareClick(view, getLayoutPosition());
                }
            }
        });
    }

    private void configureCard() {
        mCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotNull(mListener)) {
                    mListener.onItemClick(view, getLayoutPosition());
                }
            }
        });
    }

    /**
     * Used for header rows; only the filter button gets a handler, so the card views need not
     * exist here.
     */
    public void configureHeader() {
        mFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotNull(mListener)) {
                    mListener.onFilterClick(view, getLayoutPosition());
                }
            }
        });
    }

    /**
     * Interface for listener for callbacks of the current view.
     */
    public interface OnEventsViewHolderListener {
        /**
         * Each position passed to these callbacks is the holder's layout position at the moment of
         * the tap.
         */
        void onShareClick(View view, int position);
        void onFavoriteClick(View view, int position);
        void onItemClick(View view, int position);
        void onFilterClick(View view, int position);
    }
}
