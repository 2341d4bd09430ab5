/*
 * Builds the home screen's data from injected controllers and pushes it to the interactor output.
 * Banners are mapped to banner entities. The welcome page for today supplies the title, the
 * description and the child option pages, while the general welcome page supplies the logo image.
 * It also turns the unread message count into either a badge count or an empty-badge callback.
 * Each load reports its result by calling the output directly before returning, on the caller's
 * thread.
 */
package com.calnolin.danapoint.home.interactor;

import android.support.annotation.Nullable;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.BannerEntity;
import com.calnolin.danapoint.entities.HomeEntity;
import com.calnolin.danapoint.entities.HomeWelcomeEntity;
import com.calnolin.danapoint.home.HomeContracts;
import com.calnolin.engine.controllers.BannerController;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

import net.tribe7.common.base.Function;
import net.tribe7.common.collect.Lists;

public class HomeInteractor implements HomeContracts.Interactor {
    private HomeContracts.InteractorOutput mInteractorOutput;
    private CustomPagesController mCustomPagesController;
    private MessagesController mMessagesController;
    private BannerController mBannerController;

    public HomeInteractor(HomeContracts.InteractorOutput presenter,
                          CustomPagesController customPagesController,
                          MessagesController messagesController,
                          BannerController bannerController) {
        mInteractorOutput = presenter;
        mCustomPagesController = customPagesController;
        mMessagesController = messagesController;
        mBannerController = bannerController;
    }

    @Override
    public void loadHomeInformation() {
        // Load banners
        ArrayList<Banner> banners = (ArrayList<Banner>) mBannerController.getBanners();
        // When the banner list is rejected by ListUtils.isValidList, an empty list is used, so the
        // home entity never receives null banners.
        ArrayList<BannerEntity> bannerEntities = extractBannerEntity(banners);

        // welcomePage is dereferenced for its button image in both branches below, so it must not
        // be null here.
        CMSPage welcomePage = mCustomPagesController.getWelcomePage();
        CMSPage welcomeForTodayPage = mCustomPagesController.getWelcomePageForToday();
        if (welcomeForTodayPage == null) {
            // No welcome page's time window holds now: banners and logo only
            mInteractorOutput.onHomeInformationLoaded(new HomeEntity(bannerEntities, "", "",
                    welcomePage.getButtonImage(), new ArrayList<HomeWelcomeEntity>()));
            // Returning here keeps the children lookup below from ever receiving a null page.
            return;
        }

        // An invalid children list becomes an empty option list, which leaves the options grid
        // empty rather than failing.
        ArrayList<HomeWelcomeEntity> optionEntities = convertTo(
                (ArrayList<CMSPage>) mCustomPagesController.getChildren(welcomeForTodayPage));

        HomeEntity homeEntity = new HomeEntity(bannerEntities,
                welcomeForTodayPage.getPageName(),
                welcomeForTodayPage.getPageData(),
                welcomePage.getButtonImage(),
                optionEntities);
        mInteractorOutput.onHomeInformationLoaded(homeEntity);
    }

    @Override
    public void loadInboxBadge() {
        // Only a positive count shows a badge. For example, 3 unread calls
        // onLoadInboxBadgeLoaded(3), while 0 takes the empty branch and hides the badge.
        int totalUnreadMessages = (int) mMessagesController.getTotalUnreadNotifications();
        if (totalUnreadMessages > 0) {
            mInteractorOutput.onLoadInboxBadgeLoaded(totalUnreadMessages);
        } else {
            mInteractorOutput.onLoadInboxBadgeLoadedEmpty();
        }
    }

    @Override
    public void subscribe() {
        // Do nothing
    }

    @Override
    public void unsubscribe() {
        // Do nothing
    }

    /**
     * Maps each child page, in source order, to a HomeWelcomeEntity holding its id, name, RSS link
     * and button image. The transformed view is copied into a new ArrayList, so the caller gets a
     * standalone list. An invalid source yields a new empty list.
     */
    private ArrayList<HomeWelcomeEntity> convertTo(ArrayList<CMSPage> source) {
        if (ListUtils.isValidList(source)) {
            return Lists.newArrayList(Lists.transform(source, new Function<CMSPage, HomeWelcomeEntity>() {
                @Nullable
                @Override
                public HomeWelcomeEntity apply(@Nullable CMSPage input) {
                    // The input is dereferenced without a check, so every element of the source
                    // must be non-null.
                    return new HomeWelcomeEntity(
                            input.getPageId(),
                            input.getPageName(),
                            input.getRssLink(),
                            input.getButtonImage());
                }
            }));
        }
        return Lists.newArrayList();
    }

    /**
     * Maps each banner to a BannerEntity holding its title, description, link and image URL,
     * keeping the original order. An invalid list gives a new empty list. As with convertTo, every
     * element must be non-null.
     */
    private ArrayList<BannerEntity> extractBannerEntity(ArrayList<Banner> banners) {
        if (ListUtils.isValidList(banners)) {
            return Lists.newArrayList(Lists.transform(banners, new Function<Banner, BannerEntity>() {
                @Nullable
                @Override
                public BannerEntity apply(@Nullable Banner input) {
                    return new BannerEntity(
                            input.getTitle(),
                            input.getDescription(),
                            input.getLink(),
                            input.getImageUrl());
                }
            }));
        }
        return Lists.newArrayList();
    }
}
