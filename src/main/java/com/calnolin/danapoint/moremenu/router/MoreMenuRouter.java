/*
 * Turns a tapped more-menu entry into a destination screen, and also opens the login screen, the
 * login-required dialog and account creation. presentMenuItem first tests the entry's deep link
 * against a fixed series of link checks, and the first match launches its screen and returns. Only
 * when no link check matches is the entry's menu id compared with known page ids. Any entry left
 * after that opens the category list. Every launch uses the activity given at construction.
 */
package com.calnolin.danapoint.moremenu.router;

import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.account.view.AccountActivity;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.categoriesfilterscontainer.view.CategoriesFiltersContainerActivity;
import com.calnolin.danapoint.coastalaccesspoint.view.CoastalAccessPointActivity;
import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.danapoint.content.view.ContentActivity;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.events.view.EventsActivity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.FavoritesFiltersContainerActivity;
import com.calnolin.danapoint.help.view.HelpActivity;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.hotelsfilterscontainer.view.HotelsFiltersContainerActivity;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.moremenu.MoreMenuContract;
import com.calnolin.danapoint.recreationcategorylist.view.CategoryListActivity;
import com.calnolin.danapoint.stayconnected.view.StayConnectedActivity;
import com.calnolin.danapoint.surf.view.SurfLocationListActivity;
import com.calnolin.danapoint.trailslist.view.TrailsListActivity;
import com.calnolin.danapoint.trolleytracker.view.TrolleyTrackerActivity;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.danapoint.utils.ShareUtils;
import com.calnolin.danapoint.web.view.WebEmbeddedActivity;
import com.calnolin.utils.ObjectUtils;

public class MoreMenuRouter implements MoreMenuContract.Router {

    /**
     * Page ids compared with the entry's menu id only after every deep-link check has failed.
     */
    private static final int COASTAL_ACCESS_PAGE_ID = 30579;
    private static final int FAVORITES_PAGE_ID = 30576;
    private static final int HOTEL_PAGE_ID = 30590;
    private static final int PARKS_PAGE_ID = 30581;
    private static final int SHOPPING_PAGE_ID = 30586;

    /**
     * Used as the context for every launch, and cast to HomeActivity for the dine and play
     * branches.
     */
    private FragmentActivity mFragmentActivity;

    public MoreMenuRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentMenuItem(MenuEntity menuItem) {
        // Order matters: a link that satisfies two checks goes to the earlier branch, so a
        // service-request link that is also http opens in a custom tab, not the embedded web view.
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        String deepLink = menuItem.getDeeplink();
        if (deepLinkHelper.isContent(deepLink)) {
            // Content links are not passed as the menu entity; its fields are copied into a
            // ContentEntity for the content screen.
            ContentEntity contentEntity = new ContentEntity(menuItem.getMenuId(), menuItem.getTitle(), menuItem.getDescription(),
                    menuItem.getImageUrl(), menuItem.getWebsiteDescription(), menuItem.getWebsiteUrl());
            ContentActivity.Builder.newInstance(mFragmentActivity)
                    .addEntity(contentEntity)
                    .buildAndStart();
            return;
        }
        if (deepLinkHelper.isSurfReport(deepLink)) {
            SurfLocationListActivity.Builder.newInstance(mFragmentActivity)
                    .addEntity(menuItem)
                    .buildAndStart();
            return;
        }
        if (deepLinkHelper.isEvents(deepLink)) {
            EventsActivity.Builder.newInstance(mFragmentActivity)
                    .addEntity(menuItem)
                    .buildAndStart();
            return;
        }
        if (deepLinkHelper.isOpenTrolleyTracker(deepLink)) {
            TrolleyTrackerActivity.Builder.newInstance(mFragmentActivity)
                    .addEntity(menuItem)
                    .buildAndStart();
            return;
        }
        if (deepLinkHelper.isFeedback(deepLink)) {
            // Feedback starts no activity of its own; it hands a recipient and subject from string
            // resources to an email-only share.
            String recipient = mFragmentActivity.getString(R.string.help_email_recipient);
            String subject = mFragmentActivity.getString(R.string.help_email_subject);
            ShareUtils.shareToEmailOnly(mFragmentActivity, recipient, subject);
            return;
        }
        if (deepLinkHelper.isStayConnected(deepLink)) {
            StayConnectedActivity.Builder.newInstance(mFragmentActivity)
                    .addEntity(menuItem)
                    .buildAndStart();
            return;
        }
        if (deepLinkHelper.isTrails(deepLink)) {
            TrailsListActivity.Builder.newInstance(mFragmentActivity)
                    .addEntity(menuItem)
                    .buildAndStart();
            return;
        }
        if (deepLinkHelper.isHelp(deepLink)) {
            HelpActivity.Builder.newInstance(mFragmentActivity)
                    .addEntity(menuItem)
                    .buildAndStart();
            return;
        }
        if (deepLinkHelper.isRecreation(deepLink)) {
            CategoryListActivity.Builder.newInstance(mFragmentActivity)
                    .addEntity(menuItem)
                    .buildAndStart();
            return;
        }
        if (deepLinkHelper.isOpenDine(deepLink)) {
            ((HomeActivity) mFragmentActivity).showDine();
            return;
        }
        if (deepLinkHelper.isOpenPlay(deepLink)) {
            ((HomeActivity) mFragmentActivity).showPlay();
            return;
        }
        if (deepLinkHelper.isServiceRequests(deepLink)) {
            // Opens the link in a custom tab that shows the page title and uses the app's primary
            // color for its toolbar.
            CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
            customTabsIntent.setShowTitle(true);
            customTabsIntent.setToolbarColor(ContextCompat.getColor(mFragmentActivity, R.color.colorPrimary));
            customTabsIntent.build().launchUrl(mFragmentActivity, Uri.parse(deepLink));
            return;
        }
        if (deepLinkHelper.isHttp(deepLink)) {
            // Http links open inside the app, with the entry's id and title passed along with the
            // URL.
            WebEmbeddedActivity.Builder.newInstance(mFragmentActivity)
                    .addId(menuItem.getMenuId())
                    .addTitle(menuItem.getTitle())
                    .addUrl(deepLink)
                    .buildAndStart();
            return;
        }
        // Coastal access and hotels pass the entry's title, and its deep link as the RSS link.
        if (COASTAL_ACCESS_PAGE_ID == menuItem.getMenuId()){
            CoastalAccessPointActivity.Builder.newInstance(mFragmentActivity)
                    .setName(menuItem.getTitle())
                    .setRssLink(menuItem.getDeeplink())
                    .buildAndStart();
            return;
        }
        if (HOTEL_PAGE_ID == menuItem.getMenuId()){
            HotelsFiltersContainerActivity.Builder.newInstance(mFragmentActivity)
                    .setName(menuItem.getTitle())
                    .setRssLink(menuItem.getDeeplink())
                    .buildAndStart();
            return;
        }
        if (FAVORITES_PAGE_ID == menuItem.getMenuId()) {
            FavoritesFiltersContainerActivity.Builder.newInstance(mFragmentActivity)
                    .setName(menuItem.getTitle())
                    .setRssLink("Favorites")
                    .buildAndStart();
            return;
        }
        // Parks and shopping share one screen, both with the subcategory filter turned on.
        if (PARKS_PAGE_ID == menuItem.getMenuId() || SHOPPING_PAGE_ID == menuItem.getMenuId()) {
            CategoriesFiltersContainerActivity.Builder.newInstance(mFragmentActivity)
                    .setRssLink(menuItem.getDeeplink())
                    .setName(menuItem.getTitle())
                    .setShowSubCategoriesFilter(true)
                    .buildAndStart();
            return;
        }
        // Any entry matching no link or id opens the same category list as the recreation branch.
        CategoryListActivity.Builder.newInstance(mFragmentActivity)
                .addEntity(menuItem)
                .buildAndStart();
    }

    @Override
    public void presentLogin() {
        LoginActivity.Builder.newInstance(mFragmentActivity)
                .buildAndStart();
        // Finishing the current activity means pressing back from login does not return to the
        // menu.
        mFragmentActivity.finish();
    }

    @Override
    public void presentLoginRequiredDialog(AlertEntity alert) {
        FragmentManager fragmentManager = mFragmentActivity.getSupportFragmentManager();
        // If no fragment manager is available, the dialog is silently not shown.
        if (ObjectUtils.isNotNull(fragmentManager)) {
            new AlertFragment.Builder()
                    .addEntity(alert)
                    .build()
                    .show(fragmentManager, AlertFragment.TAG);
        }
    }

    @Override
    public void presentCreateAccount() {
        // Unlike presentLogin, the current activity stays open beneath the account screen.
        AccountActivity.Builder.newInstance(mFragmentActivity)
                .buildAndStart();
    }
}
