/*
 * Builds the event detail model and handles favorite toggling for the detail screen.
 * loadDetailInformation reads one Event from the shared CustomEventsController, formats its dates,
 * times and category into display strings, and hands a DetailEntity to the InteractorOutput on the
 * calling thread. addToFavorites starts FavoriteIntentService with the event; the outcome comes
 * back as a local broadcast that the receiver turns into a success or error callback, so results
 * arrive only while subscribe is in effect.
 */
package com.calnolin.danapoint.eventdetails.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.detail.interactor.DetailInteractor;
import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.services.FavoriteIntentService;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.danapoint.utils.DateUtils;
import com.calnolin.danapoint.utils.FormatUtils;
import com.calnolin.danapoint.utils.ImageHelper;
import com.calnolin.models.Event;
import com.calnolin.models.Image;
import com.calnolin.models.annotations.ImageSize;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;

public class EventDetailInteractor extends DetailInteractor {

    protected CustomEventsController mEventsController;

    public EventDetailInteractor(Context pContext,
                                 DetailContracts.InteractorOutput pInteractorOutput,
                                 CustomEventsController pEventsController) {

        super(pContext, pInteractorOutput);
        mEventsController = pEventsController;
    }

    @Override
    public void loadDetailInformation(int pEventId) {

        Event event = mEventsController.getEvent(pEventId);

        String contactPhone = event.getPhone();

        String contactWebsite = event.getWebsite();
        String address = event.getLocation();

        // The converted image list feeds the gallery argument, while the NORMAL-size list from the
        // Event is passed separately as the main images.
        ArrayList<Image> images = ImageHelper.convertToImages(event.getImageList());

        // Both dates are reformatted from the stored pattern to the display pattern; a result that
        // is not a valid string is handled by the branch below.
        String startDate = FormatUtils.dateTo(event.getStartDate(), DanaPoint.DATE_TIME_FORMAT,
                DanaPoint.DAY_OF_WEEK_MONTH_DAY_OF_MONTH);
        String endDate = FormatUtils.dateTo(event.getEndDate(), DanaPoint.DATE_TIME_FORMAT,
                                                        DanaPoint.DAY_OF_WEEK_MONTH_DAY_OF_MONTH);

        // With start A and end B this gives "A to B"; a single-day event where both format to A
        // shows just A. An invalid start yields "" even when the end is valid, and a valid start
        // with an invalid end keeps the start alone.
        if (StringUtils.isValidString(startDate) && StringUtils.isValidString(endDate)) {
            if (!startDate.equals(endDate)) {
                startDate = startDate + " to " + endDate;
            }
        } else if (!StringUtils.isValidString(startDate)) {
            startDate = "";
        }

        String eventTime = event.getStartTime();
        String eventEndTime = event.getEndTime();
        // Unlike the dates, times are joined without an equality check, so equal start and end
        // times S show as "S to S"; an invalid start time yields "" and a missing end keeps the
        // start.
        if (StringUtils.isValidString(eventTime) && StringUtils.isValidString(eventEndTime)) {
            eventTime = eventTime + " to " + eventEndTime;
        } else if (!StringUtils.isValidString(eventTime)) {
            eventTime = "";
        }

        String additionalInformation = event.getMisc1();
        String addToCalendar = "Add to calendar";

        String description = event.getDescription();
        boolean isFavorite = event.isFavorite();
        // These Date values come from the raw date and time fields, independent of the display
        // strings above.
        Date eventStart = DateUtils.mergeDateAndTime(event.getStartDate(), event.getStartTime());
        Date eventEnd = DateUtils.mergeDateAndTime(event.getEndDate(), event.getEndTime());

        DetailEntity detail = new DetailEntity(
                                        event.getId(),
                                        event.getImageList(ImageSize.NORMAL),
                                        event.getTitle(),
                                        (StringUtils.isValidString(event.getSubcategoryName())
                                        ? event.getSubcategoryName() : event.getCategoryName()),
                                        contactPhone,
                                        contactWebsite,
                                        event.getLatitude(),
                                        event.getLongitude(),
                                        address,
                                        startDate,
                                        eventTime,
                                        additionalInformation,
                                        addToCalendar,
                                        description,
                                        images,
                                        isFavorite,
                                        eventStart,
                                        eventEnd);

        // Delivered synchronously, so the output callback runs before loadDetailInformation
        // returns.
        mInteractorOutput.onDetailInformationLoaded(detail);
    }


    /** -- Favorite management **/

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context pContext, Intent pIntent) {
            // The filter already limits actions, but the check keeps the receiver tied to
            // FAVORITE_ACTION if the filter changes.
            if ("FAVORITE_ACTION".equals(pIntent.getAction())) {
                // A missing success extra defaults to false and is reported as an error.
                boolean isSuccessful = pIntent.getBooleanExtra("BROADCAST_SUCCESS", false);
                if (isSuccessful) {
                    // Reports the favorite flag carried in the broadcast Event rather than
                    // re-reading the controller.
                    Event event = pIntent.getParcelableExtra("BROADCAST_OBJECT");
                    mInteractorOutput.onAddFavoriteSuccess(event.isFavorite());
                } else {
                    mInteractorOutput.onAddFavoriteError();
                }
            }
        }
    };


    @Override
    public void subscribe() {
        super.subscribe();
        IntentFilter f = new IntentFilter();
        f.addAction("FAVORITE_ACTION");

        // Registered with LocalBroadcastManager, so only broadcasts sent within this app process
        // reach the receiver.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, f);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Called from the presenter's onUnsubscribe, which the activity triggers in onPause;
        // broadcasts sent after this are not delivered here.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void addToFavorites(int id) {
        Event event = mEventsController.getEvent(id);
        // Returns without waiting; the result arrives later through mBroadcastReceiver.
        FavoriteIntentService.Builder.newInstance(mContext)
                                    .setEvent(event)
                                    .buildAndStart();
    }
}
