/*
 * Turns presenter navigation requests into Android screens and external intents, all launched from
 * the single BaseActivity given at construction. Directions open a maps intent, and the gallery
 * and trail-completion screens open through their builders. Sharing composes an email with a
 * subject, a body and the downloaded image attached.
 */
package com.calnolin.danapoint.trailstopdetail.router;

import android.content.Intent;
import android.net.Uri;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.gallery.view.GalleryActivity;
import com.calnolin.danapoint.trailcompletion.view.TrailCompletionActivity;
import com.calnolin.danapoint.trailstopdetail.StopDetailContract;
import com.calnolin.danapoint.utils.CustomAndroidUtils;
import com.calnolin.models.Image;
import com.calnolin.utils.GoogleMapsUtils;

import java.util.ArrayList;

public class DetailRouter implements StopDetailContract.Router {

    private BaseActivity mBaseActivity;

    public DetailRouter(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
    }

    @Override
    public void presentDirections(double latitude, double longitude) {
        Intent intent = GoogleMapsUtils.createGoogleMapsIntent(latitude, longitude);
        mBaseActivity.startActivity(intent);
    }

    @Override
    public void presentGallery(String trailSubtitle, ArrayList<Image> images) {
        GalleryActivity.Builder.newInstance(mBaseActivity)
                .setSubtitle(trailSubtitle)
                .setImages(images)
                .buildAndStart();
    }

    @Override
    public void presentShare(String stopName, String body, String urlImageUri) {
        // The check_out_format resource is filled with the stop name through String.format, so it
        // needs one placeholder for it.
        String subject = String.format(mBaseActivity.getResources().getString(R.string.check_out_format), stopName);
        // Text layout is the subject, a blank line, the body, then a trailing newline; subject "S"
        // and body "B" give "S\n\nB\n".
        String text = subject + "\n\n" + body + "\n";
        // Expects the local URI string produced by the image download step.
        Uri uri = Uri.parse(urlImageUri);
        CustomAndroidUtils.sendEmail(mBaseActivity, subject, text, uri);
    }

    @Override
    public void presentTrailCompletion(String trailTitle) {
        TrailCompletionActivity.Builder.newInstance(mBaseActivity)
                .addTitle(trailTitle)
                .buildAndStart();
    }
}
