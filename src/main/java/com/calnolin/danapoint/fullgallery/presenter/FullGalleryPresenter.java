/*
 * Mediates between the gallery view, the download interactor and the router. A share tap shows the
 * indicator and starts a download. The interactor's callback then hides the indicator and either
 * opens sharing or shows an error.
 */
package com.calnolin.danapoint.fullgallery.presenter;

import android.content.Context;

import com.calnolin.danapoint.fullgallery.FullGalleryContracts;
import com.calnolin.danapoint.fullgallery.interactor.FullGalleryInteractor;
import com.calnolin.danapoint.fullgallery.router.FullGalleryRouter;
import com.calnolin.danapoint.fullgallery.view.FullGalleryActivity;

public class FullGalleryPresenter implements FullGalleryContracts.Presenter,
        FullGalleryContracts.InteractorOutput {

    private FullGalleryContracts.View mView;
    private FullGalleryContracts.Router mRouter;
    private FullGalleryContracts.Interactor mInteractor;

    public FullGalleryPresenter(Context context, FullGalleryContracts.View view) {
        mView = view;
        mInteractor = new FullGalleryInteractor(context, this);
        // The view must be a FullGalleryActivity; any other View implementation makes this cast
        // throw ClassCastException.
        mRouter = new FullGalleryRouter((FullGalleryActivity) view);
    }

    @Override
    public void onCreate() {
        mView.showInformation();
    }

    @Override
    public void onDestroy() {
        // Releases the activity reference held since construction.
        mView = null;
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
    public void onBtnShareTap(String imagePath) {
        mView.showActivityIndicator();
        // Completion arrives through onDownloadImageSuccess or onDownloadImageError, and each of
        // them hides the indicator shown above.
        mInteractor.downloadImage(imagePath);
    }

    @Override
    public void onDownloadImageSuccess(String imagePath) {
        mView.hideActivityIndicator();
        mRouter.presentShareView(imagePath);
    }

    @Override
    public void onDownloadImageError() {
        mView.hideActivityIndicator();
        mView.showDownloadImageError();
    }
}
