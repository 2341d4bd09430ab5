/*
 * Tells the view to render on onCreate and drops the view reference on onDestroy, so onCreate must
 * not follow onDestroy.
 */
package com.calnolin.danapoint.gallery.presenter;

import com.calnolin.danapoint.gallery.GalleryContracts;

public class GalleryPresenter implements GalleryContracts.Presenter {

    private GalleryContracts.View mView;

    public GalleryPresenter(GalleryContracts.View view) {
        mView = view;
    }

    @Override
    public void onCreate() {
        mView.showInformation();
    }

    @Override
    public void onDestroy() {
        mView = null;
    }
}
