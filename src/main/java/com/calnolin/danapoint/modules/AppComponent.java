/*
 * Declares the application-wide Dagger object graph: the listed modules supply the bindings, and
 * Dagger generates an implementation of this interface at compile time. One provision method hands
 * out the analytics controller. The many inject overloads fill the @Inject members of objects the
 * caller already holds, such as the application, screens, loaders and services. An object must go
 * through its inject overload before its @Inject fields are read, since until then those fields
 * keep their default values.
 */
package com.calnolin.danapoint.modules;

import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.profiles.modules.ProfilesSdkModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.android.scavengerhunt.modules.ScavengerHuntSdkModule;
import com.calnolin.android.weathersdk.modules.WeatherModule;
import com.calnolin.danapoint.DanaPointApplication;
import com.calnolin.danapoint.account.view.AccountActivity;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.changepassword.view.ChangePasswordActivity;
import com.calnolin.danapoint.coastalaccesspoint.view.CoastalAccessPointActivity;
import com.calnolin.danapoint.coastalaccesspointdetail.view.CoastalAccessPointDetailActivity;
import com.calnolin.danapoint.content.view.ContentActivity;
import com.calnolin.danapoint.controllers.stayconnected.modules.StayConnectedModule;
import com.calnolin.danapoint.detail.view.DetailActivity;
import com.calnolin.danapoint.editprofile.view.EditProfileActivity;
import com.calnolin.danapoint.eventdetails.EventDetailActivity;
import com.calnolin.danapoint.events.view.EventsActivity;
import com.calnolin.danapoint.favorites.loaders.FavoritesLoader;
import com.calnolin.danapoint.favoritesfilterscontainer.view.FavoritesFiltersContainerActivity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.loader.FavoritesFiltersContainerLoader;
import com.calnolin.danapoint.favoritesmap.loaders.FavoritesMapLoader;
import com.calnolin.danapoint.favoritesmap.view.FavoritesMapFragment;
import com.calnolin.danapoint.favoritesmap.view.FavoritesMapItemFragment;
import com.calnolin.danapoint.filters.loaders.FiltersLoader;
import com.calnolin.danapoint.filters.view.FiltersActivity;
import com.calnolin.danapoint.filterscontainer.loaders.FiltersContainerLoader;
import com.calnolin.danapoint.filterscontainer.view.FiltersContainerActivity;
import com.calnolin.danapoint.forgotpassword.view.ForgotPasswordActivity;
import com.calnolin.danapoint.fullgallery.view.FullGalleryActivity;
import com.calnolin.danapoint.gallery.view.GalleryActivity;
import com.calnolin.danapoint.help.view.HelpFragment;
import com.calnolin.danapoint.helpdetails.view.HelpDetailsActivity;
import com.calnolin.danapoint.home.view.HomeFragment;
import com.calnolin.danapoint.homecategories.view.HomeCategoriesFragment;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.homemap.loaders.HomeMapLoader;
import com.calnolin.danapoint.homemap.view.HomeMapFragment;
import com.calnolin.danapoint.homemap.view.HomeMapItemFragment;
import com.calnolin.danapoint.hotelsdetail.view.HotelDetailActivity;
import com.calnolin.danapoint.inboxdetail.view.InboxDetailActivity;
import com.calnolin.danapoint.inboxlist.view.InboxListActivity;
import com.calnolin.danapoint.inboxlist.view.InboxListFragment;
import com.calnolin.danapoint.list.view.ListActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.listings.loaders.ListingsLoader;
import com.calnolin.danapoint.loaders.SearchLoader;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.map.interactor.ParkingLoader;
import com.calnolin.danapoint.map.loaders.MapLoader;
import com.calnolin.danapoint.map.view.MapFragment;
import com.calnolin.danapoint.map.view.MapItemFragment;
import com.calnolin.danapoint.moremenu.view.MoreMenuFragment;
import com.calnolin.danapoint.profile.loaders.ProfileLoader;
import com.calnolin.danapoint.profile.view.ProfileActivity;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity;
import com.calnolin.danapoint.recreationbycategory.view.ListByCategoryActivity;
import com.calnolin.danapoint.recreationcategorylist.view.CategoryListFragment;
import com.calnolin.danapoint.recreationdetail.view.RecreationDetailActivity;
import com.calnolin.danapoint.search.view.SearchActivity;
import com.calnolin.danapoint.services.DownloadImageIntentService;
import com.calnolin.danapoint.services.DownloadIntentService;
import com.calnolin.danapoint.services.FavoriteIntentService;
import com.calnolin.danapoint.services.NotificationsIntentService;
import com.calnolin.danapoint.services.PushNotificationService;
import com.calnolin.danapoint.services.SessionIntentService;
import com.calnolin.danapoint.services.StayConnectedIntentService;
import com.calnolin.danapoint.services.TrailsIntentService;
import com.calnolin.danapoint.services.TrolleyTrackerIntentService;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.services.WeatherIntentService;
import com.calnolin.danapoint.serviceupdates.view.ServiceUpdatesFragment;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.danapoint.stayconnected.view.StayConnectedFragment;
import com.calnolin.danapoint.stoparrivals.view.StopArrivalsFragment;
import com.calnolin.danapoint.surf.view.SurfLocationListFragment;
import com.calnolin.danapoint.surfdetail.view.SurfLocationDetailFragment;
import com.calnolin.danapoint.trailcompletion.view.TrailCompletionActivity;
import com.calnolin.danapoint.traildetail.view.TrailDetailFragment;
import com.calnolin.danapoint.trailslist.view.TrailsListFragment;
import com.calnolin.danapoint.trailstopdetail.view.CheckInActivity;
import com.calnolin.danapoint.trailstopdetail.view.StopDetailActivity;
import com.calnolin.danapoint.trolleyroutemap.view.TrolleyRouteMapFragment;
import com.calnolin.danapoint.trolleyroutes.view.TrolleyRoutesFragment;
import com.calnolin.danapoint.trolleystoplist.view.TrolleyStopsFragment;
import com.calnolin.danapoint.trolleytracker.view.TrolleyTrackerFragment;
import com.calnolin.danapoint.trolleytrackerbackend.modules.TrolleyTrackerModule;
import com.calnolin.danapoint.web.view.WebEmbeddedFragment;
import com.calnolin.engine.modules.EngineModule;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.webservices.modules.WebServiceModule;
import com.omniex.marineweather.modules.MarineWeatherModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules =
        {
                AndroidModule.class,
                EngineModule.class,
                ModelsModule.class,
                WebServiceModule.class,
                AuthorizationModule.class,
                ProfilesSdkModule.class,
                FirebaseAnalyticsModule.class,
                MessagesModule.class,
                ScavengerHuntSdkModule.class,
                PageFeedbacksModule.class,
                WeatherModule.class,
                TrolleyTrackerModule.class,
                StayConnectedModule.class,
                MarineWeatherModule.class
        })
public interface AppComponent {

    // Provision method that lets code with no injected fields fetch the AnalyticsController
    // straight from the graph; if its binding is @Singleton-scoped every call returns the same
    // instance, otherwise each call may build a new one.
    AnalyticsController getAnalyticsController();

    // Members-injection methods: Dagger sets every @Inject field and calls every @Inject method of
    // the passed object, including those declared in its superclasses, but not members that only a
    // subclass declares. The overload is picked from the argument's static type at compile time,
    // so an object held as a supertype is injected only for that supertype's members, or fails to
    // compile if no overload matches.
    void inject(DanaPointApplication instance);

    void inject(AccountActivity instance);

    void inject(AlertFragment instance);

    void inject(ChangePasswordActivity instance);

    void inject(CoastalAccessPointActivity instance);

    void inject(CoastalAccessPointDetailActivity instance);

    void inject(ContentActivity instance);

    void inject(DetailActivity instance);

    void inject(EditProfileActivity instance);

    void inject(EventDetailActivity instance);

    void inject(EventsActivity instance);

    // A loader passed here receives its dependencies into fields rather than through its
    // constructor, so it must be injected before any code that reads those fields runs.
    void inject(FavoritesLoader instance);

    void inject(FavoritesFiltersContainerActivity instance);

    void inject(FavoritesFiltersContainerLoader instance);

    void inject(FavoritesMapLoader instance);

    void inject(FavoritesMapFragment instance);

    void inject(FavoritesMapItemFragment instance);

    void inject(FiltersLoader instance);

    void inject(FiltersActivity instance);

    void inject(FiltersContainerLoader instance);

    void inject(FiltersContainerActivity instance);

    void inject(ForgotPasswordActivity instance);

    void inject(FullGalleryActivity instance);

    void inject(GalleryActivity instance);

    void inject(HelpFragment instance);

    void inject(HelpDetailsActivity instance);

    void inject(HomeFragment instance);

    void inject(HomeCategoriesFragment instance);

    // Fragments and the activity that hosts them each need their own call, because injecting an
    // activity touches only that activity's members and never reaches the fragments it shows.
    void inject(HomeActivity instance);

    void inject(HomeMapLoader instance);

    void inject(HomeMapFragment instance);

    void inject(HomeMapItemFragment instance);

    void inject(HotelDetailActivity instance);

    void inject(InboxDetailActivity instance);

    void inject(InboxListActivity instance);

    void inject(InboxListFragment instance);

    void inject(ListActivity instance);

    void inject(ListingDetailActivity instance);

    void inject(ListingsLoader instance);

    void inject(SearchLoader instance);

    void inject(LoginActivity instance);

    // ParkingLoader sits in an interactor package rather than a loaders package, but that makes no
    // difference here; only the parameter type matters to Dagger.
    void inject(ParkingLoader instance);

    void inject(MapLoader instance);

    void inject(MapFragment instance);

    void inject(MapItemFragment instance);

    void inject(MoreMenuFragment instance);

    void inject(ProfileLoader instance);

    void inject(ProfileActivity instance);

    void inject(ProfilePictureActivity instance);

    void inject(ListByCategoryActivity instance);

    void inject(CategoryListFragment instance);

    void inject(RecreationDetailActivity instance);

    void inject(SearchActivity instance);

    // Service classes use the same mechanism; a class that declares @Inject members needs its own
    // overload here, or one for a supertype that declares them, otherwise its fields stay unset.
    void inject(DownloadImageIntentService instance);

    void inject(DownloadIntentService instance);

    void inject(FavoriteIntentService instance);

    void inject(NotificationsIntentService instance);

    // The overloads do not depend on each other, so their order in this interface has no effect on
    // injection.
    void inject(PushNotificationService instance);

    void inject(SessionIntentService instance);

    void inject(StayConnectedIntentService instance);

    void inject(TrailsIntentService instance);

    void inject(TrolleyTrackerIntentService instance);

    void inject(UserIntentService instance);

    void inject(WeatherIntentService instance);

    void inject(ServiceUpdatesFragment instance);

    void inject(SplashActivity instance);

    void inject(StayConnectedFragment instance);

    void inject(StopArrivalsFragment instance);

    void inject(SurfLocationListFragment instance);

    void inject(SurfLocationDetailFragment instance);

    void inject(TrailCompletionActivity instance);

    void inject(TrailDetailFragment instance);

    void inject(TrailsListFragment instance);

    void inject(CheckInActivity instance);

    void inject(StopDetailActivity instance);

    void inject(TrolleyRouteMapFragment instance);

    void inject(TrolleyRoutesFragment instance);

    void inject(TrolleyStopsFragment instance);

    void inject(TrolleyTrackerFragment instance);

    // A new screen, loader or service with @Inject fields is wired in by adding one more method of
    // this shape; Dagger regenerates the implementation on the next build.
    void inject(WebEmbeddedFragment instance);

}
