/*
 * Looks up each view of an EventsViewHolder's row by id, stores it in the matching field, and
 * later clears those fields. Every lookup is optional, so a missing id leaves its field null
 * instead of throwing; unbind may run once, after which the holder keeps no view references.
 */
package com.calnolin.danapoint.events.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.widget.IconButton;
import com.calnolin.danapoint.R;

public class EventsViewHolder_ViewBinding implements Unbinder {
  private EventsViewHolder target;

  @UiThread
  public EventsViewHolder_ViewBinding(EventsViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType casts the found view to the given class; the quoted field name only
    // labels the error raised when the view has another type.
    target.mDay = Utils.findOptionalViewAsType(source, R.id.events_item_day, "field 'mDay'", TextView.class);
    target.mMonth = Utils.findOptionalViewAsType(source, R.id.events_item_month, "field 'mMonth'", TextView.class);
    // mCard and mDotView are plain View fields, so a direct findViewById is enough and yields null
    // when the id is absent.
    target.mCard = source.findViewById(R.id.event_item_card);
    target.mImage = Utils.findOptionalViewAsType(source, R.id.events_item_image, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.events_item_title, "field 'mTitle'", TextView.class);
    target.mDateTime = Utils.findOptionalViewAsType(source, R.id.events_item_datetime, "field 'mDateTime'", TextView.class);
    target.mLocation = Utils.findOptionalViewAsType(source, R.id.events_item_location, "field 'mLocation'", TextView.class);
    target.mDotView = source.findViewById(R.id.event_item_circles);
    target.mShare = Utils.findOptionalViewAsType(source, R.id.itemEvent_shareIconButton, "field 'mShare'", IconButton.class);
    target.mFavoriteIconButton = Utils.findOptionalViewAsType(source, R.id.itemEvent_favoriteIconButton, "field 'mFavoriteIconButton'", IconButton.class);
    target.mFilter = Utils.findOptionalViewAsType(source, R.id.events_item_header_filter, "field 'mFilter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null here and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mDay = null;
    target.mMonth = null;
    target.mCard = null;
    target.mImage = null;
    target.mTitle = null;
    target.mDateTime = null;
    target.mLocation = null;
    target.mDotView = null;
    target.mShare = null;
    target.mFavoriteIconButton = null;
    target.mFilter = null;
  }
}
