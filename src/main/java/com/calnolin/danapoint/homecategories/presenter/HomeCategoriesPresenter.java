/*
 * Presenter for the home categories screen; it reuses CategoriesPresenter and swaps in an
 * interactor that builds categories from CMS child pages.
 */
package com.calnolin.danapoint.homecategories.presenter;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.categories.CategoriesContracts;
import com.calnolin.danapoint.categories.presenter.CategoriesPresenter;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.homecategories.interactor.HomeCategoriesInteractor;

public class HomeCategoriesPresenter extends CategoriesPresenter {

    private CategoriesContracts.Interactor mInteractor;

    public HomeCategoriesPresenter(Context context, CategoriesContracts.View view,
                                   CustomPagesController customPagesController, MessagesController messagesController) {
        super(context, messagesController, view);
        // Passes itself as the interactor output, so results come back into the inherited
        // CategoriesPresenter handling.
        mInteractor = new HomeCategoriesInteractor(context, this, customPagesController, messagesController);
    }

    @Override
    public void onCreate(String rssLink) {
        // Shows the spinner before loading; because loadInformation is synchronous, the result
        // arrives before this method returns.
        mView.showActivityIndicator();
        mInteractor.loadInformation(rssLink);
    }


}
