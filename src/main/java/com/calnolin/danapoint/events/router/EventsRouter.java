/*
 * Turns navigation requests into Android actions on the hosting activity. The event detail and
 * filter screens open with startActivityForResult, using request codes from EventsActivity, so
 * their results return to that activity's onActivityResult. Sharing hands the given path to a
 * utility along with the activity.
 */
package com.calnolin.danapoint.events.router;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.eventdetails.EventDetailActivity;
import com.calnolin.danapoint.events.EventsContract;
import com.calnolin.danapoint.events.view.EventsActivity;
import com.calnolin.danapoint.filters.view.FiltersActivity;
import com.calnolin.danapoint.utils.CustomAndroidUtils;

import java.util.ArrayList;

public class EventsRouter implements EventsContract.Router {

    private FragmentActivity fragmentActivity;

    public EventsRouter(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void presentDetail(EventEntity entity) {
        Intent intent = EventDetailActivity.Builder.newInstance(fragmentActivity).
                setEventId(entity.getId()).build();
        // The request code lets the activity tell a returning detail screen from a returning
        // filter screen.
        fragmentActivity.startActivityForResult(intent, EventsActivity.OPEN_EVENT_DETAIL_REQUEST_CODE);
    }

    @Override
    public void presentFilter(String deepLinkUrl, long startDate, long endDate, ArrayList<FilterEntity> filterEntities) {
        // Passes the current filters, date range and deep link, so the filter screen opens with
        // the existing selection.
        Intent intent = FiltersActivity.Builder.newInstance(fragmentActivity).
                setFilterEntities(filterEntities).setPreselectedDateRange(startDate,
                endDate).setRssLink(deepLinkUrl).build();
        fragmentActivity.startActivityForResult(intent,  EventsActivity.SELECT_FILTERS_REQUEST_CODE);
    }

    @Override
    public void presentShare(String url) {
        CustomAndroidUtils.shareImage(fragmentActivity, url);
    }
}
