/*
 * Turns presenter requests into navigation away from the detail screen: dialing, the browser, the
 * calendar, map directions, the gallery screen, an email share and an hours-of-operation dialog.
 * Every action runs against the one BaseActivity given at construction. That activity serves as
 * the context for helper calls and is also used to start activities and show dialogs.
 */
package com.calnolin.danapoint.detail.router;

import android.content.Intent;
import android.net.Uri;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.detail.view.fragments.HoursOfOperationDialogFragment;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.danapoint.gallery.view.GalleryActivity;
import com.calnolin.danapoint.utils.CustomAndroidUtils;
import com.calnolin.models.Image;
import com.calnolin.utils.AndroidUtils;
import com.calnolin.utils.GoogleMapsUtils;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

public class DetailRouter implements DetailContracts.Router {

    private BaseActivity mBaseActivity;

    public DetailRouter(BaseActivity baseActivity) {

        mBaseActivity = baseActivity;
    }

    @Override
    public void presentCallView(String phoneNumer) {

        AndroidUtils.makeCall(phoneNumer, mBaseActivity);
    }

    @Override
    public void presentWebSiteView(String url) {

        AndroidUtils.openWebBrowser(url, mBaseActivity);
    }

    @Override
    public void presentAddToCalendar(int eventId, long beginTime, long endTime, boolean isAllDay, String title,
                                     String description, String location) {

        AndroidUtils.addEventToCalendar(mBaseActivity, eventId, beginTime, endTime,
                isAllDay, title, description, location);
    }

    @Override
    public void presentDirectionsView(double latitude, double longitude) {

        // GoogleMapsUtils builds the intent from the two coordinates, and it is started directly
        // from the activity.
        Intent mapsIntent = GoogleMapsUtils.createGoogleMapsIntent(latitude, longitude);
        mBaseActivity.startActivity(mapsIntent);
    }

    @Override
    public void presentGalleryView(String title, ArrayList<Image> images) {

        GalleryActivity.Builder.newInstance(mBaseActivity)
                .setSubtitle(title)
                .setImages(images)
                .buildAndStart();
    }

    @Override
    public void presentShareView(String title, String description, String website, String imagePath) {

        // The subject is the check_out_format string with the title filled in. The body repeats
        // the subject, then a blank line, the description, a newline and the website. For
        // description "Boats" and website "x.com", the body is the formatted subject followed by
        // "\n\nBoats\nx.com".
        String subject = String.format(mBaseActivity.getResources().getString(R.string.check_out_format), title);
        String body = subject +
                "\n\n" + description + "\n" + website;

        // The image path is parsed as a Uri so it can be attached to the email.
        CustomAndroidUtils.sendEmail(mBaseActivity, subject, body, Uri.parse(imagePath));
    }

    @Override
    public void presentHoursOfOperationDialogView(ArrayList<HourOfOperationEntity> hoursOfOperationList) {

        // When ListUtils.isValidList rejects the list, nothing is shown and no error is reported.
        if(ListUtils.isValidList(hoursOfOperationList)) {
            HoursOfOperationDialogFragment hoursOfOperationDialogFragment = new HoursOfOperationDialogFragment.Builder()
                    .setHoursOfOperationList(hoursOfOperationList)
                    .build();
            hoursOfOperationDialogFragment.show(mBaseActivity.getSupportFragmentManager(), HoursOfOperationDialogFragment.TAG);
        }
    }
}
