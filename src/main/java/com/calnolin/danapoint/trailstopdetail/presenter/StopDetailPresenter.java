/*
 * Mediates the stop-detail screen. Taps from the View go either to the Router for navigation or to
 * the Interactor for the image download that comes before sharing. The presenter creates its own
 * router and interactor and passes itself as the interactor's output, so download results return
 * here and are handed to the view. onSubscribe and onUnsubscribe must bracket the period in which
 * download results are wanted, and onDestroy drops the view reference.
 */
package com.calnolin.danapoint.trailstopdetail.presenter;

import android.content.Context;

import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.trailstopdetail.StopDetailContract;
import com.calnolin.danapoint.trailstopdetail.interactor.StopDetailInteractor;
import com.calnolin.danapoint.trailstopdetail.router.DetailRouter;
import com.calnolin.models.Image;

import java.util.ArrayList;

public class StopDetailPresenter implements StopDetailContract.Presenter, StopDetailContract.InteractorOutput {

    private StopDetailContract.View mView;
    private StopDetailContract.Router mRouter;
    private StopDetailContract.Interactor mInteractor;

    public StopDetailPresenter(Context context, StopDetailContract.View view) {
        this.mView = view;
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        mRouter = new DetailRouter((BaseActivity) context);
        mInteractor = new StopDetailInteractor(context, this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // After this, isActive returns false, so a late download success is dropped instead of
        // reaching a destroyed view.
        this.mView = null;
    }

    @Override
    public void onSubscribe() {
        mInteractor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        mInteractor.unsubscribe();
    }

    @Override
    public void onBtnDirectionsTap(double latitude, double longitude) {
        // A coordinate of exactly 0 counts as absent on either axis. For example, (33.46, 0.0)
        // opens nothing and shows no message.
        if (latitude != 0 && longitude !=0) {
            mRouter.presentDirections(latitude, longitude);
        }
    }

    @Override
    public void onGalleryTap(String trailSubtitle, ArrayList<Image> imagesUrls) {
        mRouter.presentGallery(trailSubtitle, imagesUrls);
    }

    @Override
    public void onBtnShareTap(String url) {
        // Nothing is shared yet. The view is asked to share only after onDownloadImageSuccess
        // supplies a local URI, which the view passes back through onShareProcess.
        mInteractor.downloadImage(url);
    }

    @Override
    public void onShareProcess(String stopName, String body, String urlImageUri) {
        mRouter.presentShare(stopName, body, urlImageUri);
    }

    @Override
    public void onTrailCompleted(String trailTitle) {
        mRouter.presentTrailCompletion(trailTitle);
    }

    @Override
    public void onDownloadImageSuccess(String uri) {
        if (isActive()) {
            mView.showShareView(uri);
        }
    }

    @Override
    public void onDownloadImageError() {
        mView.showDownloadImageError();
    }

    private boolean isActive() {
        return this.mView != null;
    }

}
