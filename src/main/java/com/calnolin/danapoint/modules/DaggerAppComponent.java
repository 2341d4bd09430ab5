/*
 * Builds the app's object graph by hand. It keeps one instance of each provider module. Each
 * private get method produces one controller, client or repository, either by asking a module or
 * by calling a constructor, and it builds that object's dependencies fresh on every call. Only the
 * module references are stored, so each request rebuilds its whole dependency chain from the
 * modules outward. The nested Builder collects the modules, gives the six that have no-argument
 * defaults a new instance and refuses to build while any of the other twelve is unset. The
 * component then copies all eighteen references once in initialize. Each public inject overload
 * passes its target to a private inject method, which sets the target's fields through that type's
 * member injector.
 */
package com.calnolin.danapoint.modules;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule_ProvidesEventTrackerFactory;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule_ProvidesScreenTrackerFactory;
import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthClientFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthRequestInterceptorFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthorizationControllerFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesChannelRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesDeviceRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesChannelsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesCredentialsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesPushNotificationsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesChannelsClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesCredentialsClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesDevicesTokenClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesMessagesClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.messagessdk.services.PushMessageListenerService_MembersInjector;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.android.profiles.modules.ProfilesSdkModule;
import com.calnolin.android.profiles.modules.ProfilesSdkModule_ProvidesProfilesUsersClientFactory;
import com.calnolin.android.profiles.modules.ProfilesSdkModule_ProvidesRetrofitUserClientFactory;
import com.calnolin.android.profiles.modules.ProfilesSdkModule_ProvidesUsersControllerFactory;
import com.calnolin.android.profiles.web.ProfilesUsersClient;
import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.android.reviewssdk.modules.BaseModule;
import com.calnolin.android.reviewssdk.modules.BaseModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule_ProvidesPageFeedbacksClientFactory;
import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;
import com.calnolin.android.scavengerhunt.controllers.ScavengerCategoryController;
import com.calnolin.android.scavengerhunt.controllers.ScavengerHuntController;
import com.calnolin.android.scavengerhunt.controllers.ScavengerTasksController;
import com.calnolin.android.scavengerhunt.modules.ScavengerHuntSdkModule;
import com.calnolin.android.scavengerhunt.modules.ScavengerHuntSdkModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.scavengerhunt.modules.ScavengerHuntSdkModule_ProvidesScavengerHuntClientFactory;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;
import com.calnolin.android.weathersdk.controller.WeatherController;
import com.calnolin.android.weathersdk.modules.WeatherModule;
import com.calnolin.android.weathersdk.modules.WeatherModule_ProvidesWeatherClientFactory;
import com.calnolin.android.weathersdk.modules.WeatherModule_ProvidesWeatherControllerFactory;
import com.calnolin.danapoint.DanaPointApplication;
import com.calnolin.danapoint.account.view.AccountActivity;
import com.calnolin.danapoint.account.view.AccountActivity_MembersInjector;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.changepassword.view.ChangePasswordActivity;
import com.calnolin.danapoint.changepassword.view.ChangePasswordActivity_MembersInjector;
import com.calnolin.danapoint.coastalaccesspoint.view.CoastalAccessPointActivity;
import com.calnolin.danapoint.coastalaccesspointdetail.view.CoastalAccessPointDetailActivity;
import com.calnolin.danapoint.coastalaccesspointdetail.view.CoastalAccessPointDetailActivity_MembersInjector;
import com.calnolin.danapoint.content.view.ContentActivity;
import com.calnolin.danapoint.content.view.ContentActivity_MembersInjector;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.controllers.CustomMessagesController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.controllers.SearchController;
import com.calnolin.danapoint.controllers.stayconnected.controller.StayConnectedController;
import com.calnolin.danapoint.controllers.stayconnected.modules.StayConnectedModule;
import com.calnolin.danapoint.controllers.stayconnected.modules.StayConnectedModule_ProvidesStayConnectedClientFactory;
import com.calnolin.danapoint.controllers.stayconnected.modules.StayConnectedModule_ProvidesStayConnectedControllerFactory;
import com.calnolin.danapoint.detail.view.DetailActivity;
import com.calnolin.danapoint.detail.view.DetailActivity_MembersInjector;
import com.calnolin.danapoint.editprofile.view.EditProfileActivity;
import com.calnolin.danapoint.editprofile.view.EditProfileActivity_MembersInjector;
import com.calnolin.danapoint.eventdetails.EventDetailActivity;
import com.calnolin.danapoint.eventdetails.EventDetailActivity_MembersInjector;
import com.calnolin.danapoint.events.view.EventsActivity;
import com.calnolin.danapoint.events.view.EventsActivity_MembersInjector;
import com.calnolin.danapoint.favorites.loaders.FavoritesLoader;
import com.calnolin.danapoint.favorites.loaders.FavoritesLoader_MembersInjector;
import com.calnolin.danapoint.favoritesfilterscontainer.view.FavoritesFiltersContainerActivity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.FavoritesFiltersContainerActivity_MembersInjector;
import com.calnolin.danapoint.favoritesfilterscontainer.view.loader.FavoritesFiltersContainerLoader;
import com.calnolin.danapoint.favoritesfilterscontainer.view.loader.FavoritesFiltersContainerLoader_MembersInjector;
import com.calnolin.danapoint.favoritesmap.loaders.FavoritesMapLoader;
import com.calnolin.danapoint.favoritesmap.loaders.FavoritesMapLoader_MembersInjector;
import com.calnolin.danapoint.favoritesmap.view.FavoritesMapFragment;
import com.calnolin.danapoint.favoritesmap.view.FavoritesMapFragment_MembersInjector;
import com.calnolin.danapoint.favoritesmap.view.FavoritesMapItemFragment;
import com.calnolin.danapoint.filters.loaders.FiltersLoader;
import com.calnolin.danapoint.filters.loaders.FiltersLoader_MembersInjector;
import com.calnolin.danapoint.filters.view.FiltersActivity;
import com.calnolin.danapoint.filters.view.FiltersActivity_MembersInjector;
import com.calnolin.danapoint.filterscontainer.loaders.FiltersContainerLoader;
import com.calnolin.danapoint.filterscontainer.loaders.FiltersContainerLoader_MembersInjector;
import com.calnolin.danapoint.filterscontainer.view.FiltersContainerActivity;
import com.calnolin.danapoint.forgotpassword.view.ForgotPasswordActivity;
import com.calnolin.danapoint.forgotpassword.view.ForgotPasswordActivity_MembersInjector;
import com.calnolin.danapoint.fullgallery.view.FullGalleryActivity;
import com.calnolin.danapoint.gallery.view.GalleryActivity;
import com.calnolin.danapoint.help.view.HelpFragment;
import com.calnolin.danapoint.help.view.HelpFragment_MembersInjector;
import com.calnolin.danapoint.helpdetails.view.HelpDetailsActivity;
import com.calnolin.danapoint.helpdetails.view.HelpDetailsActivity_MembersInjector;
import com.calnolin.danapoint.home.view.HomeFragment;
import com.calnolin.danapoint.home.view.HomeFragment_MembersInjector;
import com.calnolin.danapoint.homecategories.view.HomeCategoriesFragment;
import com.calnolin.danapoint.homecategories.view.HomeCategoriesFragment_MembersInjector;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.homecontainer.view.HomeActivity_MembersInjector;
import com.calnolin.danapoint.homemap.loaders.HomeMapLoader;
import com.calnolin.danapoint.homemap.loaders.HomeMapLoader_MembersInjector;
import com.calnolin.danapoint.homemap.view.HomeMapFragment;
import com.calnolin.danapoint.homemap.view.HomeMapFragment_MembersInjector;
import com.calnolin.danapoint.homemap.view.HomeMapItemFragment;
import com.calnolin.danapoint.hotelsdetail.view.HotelDetailActivity;
import com.calnolin.danapoint.hotelsdetail.view.HotelDetailActivity_MembersInjector;
import com.calnolin.danapoint.inboxdetail.view.InboxDetailActivity;
import com.calnolin.danapoint.inboxdetail.view.InboxDetailActivity_MembersInjector;
import com.calnolin.danapoint.inboxlist.view.InboxListActivity;
import com.calnolin.danapoint.inboxlist.view.InboxListFragment;
import com.calnolin.danapoint.inboxlist.view.InboxListFragment_MembersInjector;
import com.calnolin.danapoint.list.view.ListActivity;
import com.calnolin.danapoint.list.view.ListActivity_MembersInjector;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity_MembersInjector;
import com.calnolin.danapoint.listings.loaders.ListingsLoader;
import com.calnolin.danapoint.listings.loaders.ListingsLoader_MembersInjector;
import com.calnolin.danapoint.loaders.SearchLoader;
import com.calnolin.danapoint.loaders.SearchLoader_MembersInjector;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.login.view.LoginActivity_MembersInjector;
import com.calnolin.danapoint.map.interactor.ParkingLoader;
import com.calnolin.danapoint.map.interactor.ParkingLoader_MembersInjector;
import com.calnolin.danapoint.map.loaders.MapLoader;
import com.calnolin.danapoint.map.loaders.MapLoader_MembersInjector;
import com.calnolin.danapoint.map.view.MapFragment;
import com.calnolin.danapoint.map.view.MapFragment_MembersInjector;
import com.calnolin.danapoint.map.view.MapItemFragment;
import com.calnolin.danapoint.moremenu.view.MoreMenuFragment;
import com.calnolin.danapoint.moremenu.view.MoreMenuFragment_MembersInjector;
import com.calnolin.danapoint.profile.loaders.ProfileLoader;
import com.calnolin.danapoint.profile.loaders.ProfileLoader_MembersInjector;
import com.calnolin.danapoint.profile.view.ProfileActivity;
import com.calnolin.danapoint.profile.view.ProfileActivity_MembersInjector;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity_MembersInjector;
import com.calnolin.danapoint.recreationbycategory.view.ListByCategoryActivity;
import com.calnolin.danapoint.recreationcategorylist.view.CategoryListFragment;
import com.calnolin.danapoint.recreationcategorylist.view.CategoryListFragment_MembersInjector;
import com.calnolin.danapoint.recreationdetail.view.RecreationDetailActivity;
import com.calnolin.danapoint.recreationdetail.view.RecreationDetailActivity_MembersInjector;
import com.calnolin.danapoint.search.view.SearchActivity;
import com.calnolin.danapoint.search.view.SearchActivity_MembersInjector;
import com.calnolin.danapoint.services.DownloadImageIntentService;
import com.calnolin.danapoint.services.DownloadIntentService;
import com.calnolin.danapoint.services.DownloadIntentService_MembersInjector;
import com.calnolin.danapoint.services.FavoriteIntentService;
import com.calnolin.danapoint.services.FavoriteIntentService_MembersInjector;
import com.calnolin.danapoint.services.NotificationsIntentService;
import com.calnolin.danapoint.services.NotificationsIntentService_MembersInjector;
import com.calnolin.danapoint.services.PushNotificationService;
import com.calnolin.danapoint.services.PushNotificationService_MembersInjector;
import com.calnolin.danapoint.services.SessionIntentService;
import com.calnolin.danapoint.services.SessionIntentService_MembersInjector;
import com.calnolin.danapoint.services.StayConnectedIntentService;
import com.calnolin.danapoint.services.StayConnectedIntentService_MembersInjector;
import com.calnolin.danapoint.services.TrailsIntentService;
import com.calnolin.danapoint.services.TrailsIntentService_MembersInjector;
import com.calnolin.danapoint.services.TrolleyTrackerIntentService;
import com.calnolin.danapoint.services.TrolleyTrackerIntentService_MembersInjector;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.services.UserIntentService_MembersInjector;
import com.calnolin.danapoint.services.WeatherIntentService;
import com.calnolin.danapoint.services.WeatherIntentService_MembersInjector;
import com.calnolin.danapoint.serviceupdates.view.ServiceUpdatesFragment;
import com.calnolin.danapoint.serviceupdates.view.ServiceUpdatesFragment_MembersInjector;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.danapoint.splash.view.SplashActivity_MembersInjector;
import com.calnolin.danapoint.stayconnected.view.StayConnectedFragment;
import com.calnolin.danapoint.stayconnected.view.StayConnectedFragment_MembersInjector;
import com.calnolin.danapoint.stoparrivals.view.StopArrivalsFragment;
import com.calnolin.danapoint.stoparrivals.view.StopArrivalsFragment_MembersInjector;
import com.calnolin.danapoint.surf.view.SurfLocationListFragment;
import com.calnolin.danapoint.surf.view.SurfLocationListFragment_MembersInjector;
import com.calnolin.danapoint.surfdetail.view.SurfLocationDetailFragment;
import com.calnolin.danapoint.surfdetail.view.SurfLocationDetailFragment_MembersInjector;
import com.calnolin.danapoint.trailcompletion.view.TrailCompletionActivity;
import com.calnolin.danapoint.trailcompletion.view.TrailCompletionActivity_MembersInjector;
import com.calnolin.danapoint.traildetail.view.TrailDetailFragment;
import com.calnolin.danapoint.traildetail.view.TrailDetailFragment_MembersInjector;
import com.calnolin.danapoint.trailslist.view.TrailsListFragment;
import com.calnolin.danapoint.trailslist.view.TrailsListFragment_MembersInjector;
import com.calnolin.danapoint.trailstopdetail.view.CheckInActivity;
import com.calnolin.danapoint.trailstopdetail.view.CheckInActivity_MembersInjector;
import com.calnolin.danapoint.trailstopdetail.view.StopDetailActivity;
import com.calnolin.danapoint.trolleyroutemap.view.TrolleyRouteMapFragment;
import com.calnolin.danapoint.trolleyroutemap.view.TrolleyRouteMapFragment_MembersInjector;
import com.calnolin.danapoint.trolleyroutes.view.TrolleyRoutesFragment;
import com.calnolin.danapoint.trolleyroutes.view.TrolleyRoutesFragment_MembersInjector;
import com.calnolin.danapoint.trolleystoplist.view.TrolleyStopsFragment;
import com.calnolin.danapoint.trolleystoplist.view.TrolleyStopsFragment_MembersInjector;
import com.calnolin.danapoint.trolleytracker.view.TrolleyTrackerFragment;
import com.calnolin.danapoint.trolleytracker.view.TrolleyTrackerFragment_MembersInjector;
import com.calnolin.danapoint.trolleytrackerbackend.controller.TrolleyTrackerController;
import com.calnolin.danapoint.trolleytrackerbackend.modules.TrolleyTrackerModule;
import com.calnolin.danapoint.trolleytrackerbackend.modules.TrolleyTrackerModule_ProvidesTrolleyTrackerClientFactory;
import com.calnolin.danapoint.trolleytrackerbackend.modules.TrolleyTrackerModule_ProvidesTrolleyTrackerControllerFactory;
import com.calnolin.danapoint.web.view.WebEmbeddedFragment;
import com.calnolin.danapoint.web.view.WebEmbeddedFragment_MembersInjector;
import com.calnolin.engine.controllers.BannerController;
import com.calnolin.engine.controllers.DataController;
import com.calnolin.engine.controllers.DataUpdaterController;
import com.calnolin.engine.controllers.EventsController;
import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.engine.controllers.ParallelSynchController;
import com.calnolin.engine.controllers.SynchController;
import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;
import com.calnolin.engine.modules.DataUpdaterModule;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesAmenityDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesBannerDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesCategoryDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesContactDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesDealDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesEventDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesListingDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesMappingDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesPhotoDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory;
import com.calnolin.engine.modules.DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory;
import com.calnolin.engine.modules.EngineModule;
import com.calnolin.engine.modules.EngineModule_ProvidesBannerControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesEventsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesListingsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesSynchControllerFactory;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.modules.ModelsModule_ProvidesAdvertisenmentRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesAmenityRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesBannerRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesCategoryRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesCmsPageRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesContactsRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesDealRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesEventRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesGardenCenterRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesListingRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesMappingRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesPhotoRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesSocialMediaRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.BannerRepository;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.CategoryRepository;
import com.calnolin.models.repositories.ContactsRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.GardenCenterRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.models.repositories.PhotoRepository;
import com.calnolin.models.repositories.SocialMediaRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.utils.modules.AndroidModule_ProvidesContextFactory;
import com.calnolin.utils.modules.AndroidModule_ProvidesLocalBroadcastManagerFactory;
import com.calnolin.utils.modules.AndroidModule_ProvidesNotificationManagerCompatFactory;
import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.modules.WebServiceModule;
import com.calnolin.webservices.modules.WebServiceModule_ProvidesRetrofitWebServiceClientFactory;
import com.calnolin.webservices.modules.WebServiceModule_ProvidesWebServiceControllerFactory;
import com.omniex.marineweather.controller.MarineWeatherController;
import com.omniex.marineweather.modules.MarineWeatherModule;
import com.omniex.marineweather.modules.MarineWeatherModule_ProvidesWeatherClientFactory;
import com.omniex.marineweather.modules.MarineWeatherModule_ProvidesWeatherControllerFactory;

import dagger.internal.Preconditions;

/**
 * Implements AppComponent with one inject overload per screen, service or loader type, plus
 * getAnalyticsController. Instances come only from Builder.build, because the constructor is
 * private. No built object is kept, so two injections of the same screen receive separate objects
 * wherever a constructor is called directly, such as CustomAnalyticsController or
 * PreferencesController. Whether module-provided objects are shared between injections depends
 * only on what each module method returns.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Like every module field below, this is assigned once in initialize and never reassigned. Every
   * get method reads these fields without a null check. That is sound only because Builder.build
   * either requires or defaults all eighteen modules before the constructor runs. This one
   * supplies the Context used by several controllers and helpers, and also the notification and
   * local broadcast managers.
   */
  private AndroidModule androidModule;

  /**
   * Source of the OrmLite open helper and of the fourteen entity repositories (advertisement
   * through trip-advisor rating). Each repository request goes through getOrmLiteSqliteOpenHelper
   * first. If the builder is not given one, build creates a default with the no-argument
   * constructor.
   */
  private ModelsModule modelsModule;

  /**
   * Feeds the whole authorization chain: Retrofit auth interface, then AuthClient, then
   * AuthorizationController, then AuthRequestInterceptor. That interceptor is handed to three
   * separate Retrofit clients: reviews, profiles and scavenger hunt. The builder rejects a build
   * without it.
   */
  private AuthorizationModule authorizationModule;

  private PageFeedbacksModule pageFeedbacksModule;

  private BaseModule baseModule;

  /**
   * Supplies the credentials, push-notification and channels controllers. It receives the clients
   * and repositories built from the two modules declared after it.
   */
  private MessagesModule messagesModule;

  /**
   * Supplies two separate Retrofit clients for the messages SDK. The auth client serves only
   * credentials. The interceptor-backed client serves messages, device tokens and channels.
   */
  private MessagesWebServiceModule messagesWebServiceModule;

  /**
   * Supplies the credential, channel, device and push-message repositories and the push-message
   * query handler. Each is built on its own newly constructed OrmliteMessagesHelper.
   */
  private MessagesDatabaseModule messagesDatabaseModule;

  /**
   * Supplies the banner, synch, listings and events controllers. Only the synch controller is
   * reached by a service; the listings and events controllers serve
   * FavoritesFiltersContainerLoader alone.
   */
  private EngineModule engineModule;

  private WebServiceModule webServiceModule;

  /**
   * Wraps each of the fourteen entity repositories in a data updater. Those updaters are gathered
   * into DataUpdaterController for synchronisation.
   */
  private DataUpdaterModule dataUpdaterModule;

  private ProfilesSdkModule profilesSdkModule;

  private WeatherModule weatherModule;

  private MarineWeatherModule marineWeatherModule;

  private StayConnectedModule stayConnectedModule;

  private ScavengerHuntSdkModule scavengerHuntSdkModule;

  private TrolleyTrackerModule trolleyTrackerModule;

  /**
   * Provides the FirebaseAnalytics instance, the screen and event trackers built on it, and the
   * AnalyticsController that combines the two trackers.
   */
  private FirebaseAnalyticsModule firebaseAnalyticsModule;

  /**
   * Private, so only Builder.build reaches it, and only after that method has validated or
   * defaulted every module. initialize therefore never copies a null module reference.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Returns a new, empty builder on each call. Builders share no state, so two builders can
   * produce components with entirely different module instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the Retrofit auth interface first, then passes it to the AuthClient factory. Both steps
   * use the same authorizationModule, and both repeat on every call, including every indirect call
   * made through getAuthorizationController.
   */
  private AuthClient getAuthClient() {
    return AuthorizationModule_ProvidesAuthClientFactory.proxyProvidesAuthClient(authorizationModule, AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory.proxyProvidesRetrofitAuthClientInterface(authorizationModule));
  }

  /**
   * AuthorizationController depends only on a newly built AuthClient. It is requested directly by
   * several screens and services, and indirectly by every getAuthRequestInterceptor call. So, for
   * example, injectHomeActivity and the interceptor inside the profiles client each trigger their
   * own AuthClient build.
   */
  private AuthorizationController getAuthorizationController() {
    return AuthorizationModule_ProvidesAuthorizationControllerFactory.proxyProvidesAuthorizationController(authorizationModule, getAuthClient());
  }

  /**
   * Asks ModelsModule for the database open helper, passing it the Context taken from
   * AndroidModule. Every repository getter calls this first, so getDataUpdaterController alone
   * passes through here fourteen times. Whether those calls return one helper or many is decided
   * inside ModelsModule.
   */
  private OrmLiteSqliteOpenHelper getOrmLiteSqliteOpenHelper() {
    return ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory.proxyProvidesOrmLiteSqliteOpenHelper(modelsModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * The CMS page repository is requested by getCustomPagesController (twice per call),
   * getCmsPageDataUpdater and getDataController. Each request goes back through the module and the
   * open helper.
   */
  private CMSPageRepository getCMSPageRepository() {
    return ModelsModule_ProvidesCmsPageRepositoryFactory.proxyProvidesCmsPageRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * The listing repository is the most widely used repository here. It serves
   * CustomListingController, CustomPagesController, CustomFavoriteController, DataController,
   * ListingsController and the listing data updater.
   */
  private ListingRepository getListingRepository() {
    return ModelsModule_ProvidesListingRepositoryFactory.proxyProvidesListingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Three positional arguments. The CMS page repository is requested separately for the first and
   * the third, and the listing repository sits between them. A new controller is constructed on
   * each call, so every screen that takes one gets its own instance.
   */
  private CustomPagesController getCustomPagesController() {
    return new CustomPagesController(getCMSPageRepository(), getListingRepository(), getCMSPageRepository());
  }

  /**
   * Wraps the result of the public getAnalyticsController in a newly constructed
   * CustomAnalyticsController. Each call therefore also rebuilds the screen tracker and event
   * tracker. Most inject methods below request exactly one of these per target.
   */
  private CustomAnalyticsController getCustomAnalyticsController() {
    return new CustomAnalyticsController(getAnalyticsController());
  }

  /**
   * Constructed directly from the module's Context, with no other dependency. Login, edit-profile
   * and check-in screens use it, as do the download, user and trails services and the profile
   * loader.
   */
  private PreferencesController getPreferencesController() {
    return new PreferencesController(AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * Like PreferencesController, this needs only the Context. SearchActivity and SearchLoader each
   * receive a separate instance.
   */
  private SearchController getSearchController() {
    return new SearchController(AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * Needs only the listing repository. Every listing screen, map and filter loader receives one of
   * these, each built separately.
   */
  private CustomListingController getCustomListingController() {
    return new CustomListingController(getListingRepository());
  }

  /**
   * The event repository backs CustomEventsController, EventsController and the event data
   * updater. Each one asks for it independently.
   */
  private EventRepository getEventRepository() {
    return ModelsModule_ProvidesEventRepositoryFactory.proxyProvidesEventRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Built from the event repository alone. CustomFavoriteController constructs one of these
   * internally as well, so targets that take both hold two separate events controllers.
   */
  private CustomEventsController getCustomEventsController() {
    return new CustomEventsController(getEventRepository());
  }

  /**
   * Built from a new authorization controller. Three Retrofit clients take one: reviews
   * (getRetrofitClient), profiles (getRetrofitUserClient) and scavenger hunt (getRetrofitClient2).
   * Each of those three calls builds its own interceptor and its own authorization chain.
   */
  private AuthRequestInterceptor getAuthRequestInterceptor() {
    return AuthorizationModule_ProvidesAuthRequestInterceptorFactory.proxyProvidesAuthRequestInterceptor(authorizationModule, getAuthorizationController());
  }

  /**
   * The reviews SDK's RetrofitClient, fed the auth interceptor from BaseModule. Its simple name
   * clashes with the profiles and scavenger-hunt clients, which is why those two are written fully
   * qualified.
   */
  private RetrofitClient getRetrofitClient() {
    return BaseModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(baseModule, getAuthRequestInterceptor());
  }

  /**
   * Turns the reviews Retrofit client into the page-feedbacks service client through
   * PageFeedbacksModule. The builder defaults that module when it is not set.
   */
  private PageFeedbacksClient getPageFeedbacksClient() {
    return PageFeedbacksModule_ProvidesPageFeedbacksClientFactory.proxyProvidesPageFeedbacksClient(pageFeedbacksModule, getRetrofitClient());
  }

  /**
   * Constructed directly. Only HelpDetailsActivity receives it, and one call walks the whole chain
   * through the interceptor and authorization controller down to AuthClient.
   */
  private PageFeedbacksController getPageFeedbacksController() {
    return new PageFeedbacksController(getPageFeedbacksClient());
  }

  /**
   * Uses the module's auth Retrofit client, not getMessagesRetrofitClient. The messages client
   * needs a RetrofitInterceptor, which needs a CredentialsController, which needs this client.
   * Routing credentials through the messages client would make getCredentialsController call
   * itself without end.
   */
  private CredentialsClient getCredentialsClient() {
    return MessagesWebServiceModule_ProvidesCredentialsClientFactory.proxyProvidesCredentialsClient(messagesWebServiceModule, MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory.proxyProvidesAuthRetrofitClient(messagesWebServiceModule));
  }

  /**
   * Constructed with new on every call, taking the Context from AndroidModule. One
   * getMessagesController call reaches here seven times: once each for the credentials repository,
   * the channel, push-message and device repositories and the query handler, plus twice more
   * through the credentials controllers inside the messages and device-token clients.
   */
  private OrmliteMessagesHelper getOrmliteMessagesHelper() {
    return new OrmliteMessagesHelper(AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * Pairs the messages database module with a newly constructed OrmliteMessagesHelper. Every
   * credentials controller built anywhere in this graph gets its own repository this way.
   */
  private CredentialsRepository getCredentialsRepository() {
    return MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory.proxyProvidesCredentialsRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Combines the credentials client and repository. It is requested directly by the messages
   * controllers and indirectly by every RetrofitInterceptor. A single getMessagesController call
   * builds three of them: one directly, one in the messages client and one in the device-token
   * client.
   */
  private CredentialsController getCredentialsController() {
    return MessagesModule_ProvidesCredentialsControllerFactory.proxyProvidesCredentialsController(messagesModule, getCredentialsClient(), getCredentialsRepository());
  }

  /**
   * Constructed directly around a new credentials controller. The messages Retrofit client takes
   * this interceptor, so requests on that client depend on the credentials machinery, while the
   * credentials client itself does not.
   */
  private RetrofitInterceptor getRetrofitInterceptor() {
    return new RetrofitInterceptor(getCredentialsController());
  }

  /**
   * The interceptor-backed Retrofit client from MessagesWebServiceModule. The messages,
   * device-token and channels clients each call this separately, so each gets its own interceptor
   * and credentials controller.
   */
  private MessagesRetrofitClient getMessagesRetrofitClient() {
    return MessagesWebServiceModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(messagesWebServiceModule, getRetrofitInterceptor());
  }

  /**
   * The messages service client, built on a new messages Retrofit client. It is one of the eight
   * inputs shared by getMessagesController and getCustomMessagesController.
   */
  private MessagesClient getMessagesClient() {
    return MessagesWebServiceModule_ProvidesMessagesClientFactory.proxyProvidesMessagesClient(messagesWebServiceModule, getMessagesRetrofitClient());
  }

  /**
   * The channel repository is used by both messages controllers and by getChannelsController. Each
   * use builds a new helper through getOrmliteMessagesHelper.
   */
  private ChannelRepository getChannelRepository() {
    return MessagesDatabaseModule_ProvidesChannelRepositoryFactory.proxyProvidesChannelRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * The push-message repository, on its own new OrmliteMessagesHelper. It is fed to both the
   * module-provided and the custom messages controller.
   */
  private PushMessageRepository getPushMessageRepository() {
    return MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory.proxyProvidesPushMessageRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Shares the messages Retrofit client type with the messages client but calls
   * getMessagesRetrofitClient itself. That second call builds a second interceptor and a second
   * credentials controller.
   */
  private DeviceTokenClient getDeviceTokenClient() {
    return MessagesWebServiceModule_ProvidesDevicesTokenClientFactory.proxyProvidesDevicesTokenClient(messagesWebServiceModule, getMessagesRetrofitClient());
  }

  /**
   * The device repository is requested by both messages controllers and by the channels
   * controller. Its helper is built anew each time.
   */
  private DeviceRepository getDeviceRepository() {
    return MessagesDatabaseModule_ProvidesDeviceRepositoryFactory.proxyProvidesDeviceRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * A query handler built directly on an OrmliteMessagesHelper rather than on a repository. It is
   * the last of the eight messages-controller inputs.
   */
  private FindPushMessagesQueryHandler getFindPushMessagesQueryHandler() {
    return MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory.proxyProvidesFindPushMessageQueryHandler(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * The module's push-notifications factory receives eight inputs: Context, credentials
   * controller, messages client, channel repository, push-message repository, device-token client,
   * device repository and query handler. Traced through the getters, one call constructs seven
   * OrmliteMessagesHelper objects, three RetrofitInterceptors and two messages Retrofit clients.
   * It serves the home, categories and more-menu fragments, the download and push services, and
   * getCustomMessagesController.
   */
  private MessagesController getMessagesController() {
    return MessagesModule_ProvidesPushNotificationsControllerFactory.proxyProvidesPushNotificationsController(messagesModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule), getCredentialsController(), getMessagesClient(), getChannelRepository(), getPushMessageRepository(), getDeviceTokenClient(), getDeviceRepository(), getFindPushMessagesQueryHandler());
  }

  /**
   * The banner repository is requested by both getBannerController and getBannerDataUpdater. Each
   * request passes through the open helper.
   */
  private BannerRepository getBannerRepository() {
    return ModelsModule_ProvidesBannerRepositoryFactory.proxyProvidesBannerRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * EngineModule's banner controller, built from a new banner repository. Only HomeFragment
   * receives it.
   */
  private BannerController getBannerController() {
    return EngineModule_ProvidesBannerControllerFactory.proxyProvidesBannerController(engineModule, getBannerRepository());
  }

  /**
   * Constructed from the listing repository and a new CustomEventsController, which brings its own
   * event repository. The map fragments, FavoriteIntentService and ProfileLoader each receive a
   * separate one.
   */
  private CustomFavoriteController getCustomFavoriteController() {
    return new CustomFavoriteController(getListingRepository(), getCustomEventsController());
  }

  /**
   * The web-service client and the controller wrapping it both come from webServiceModule. That
   * module has no default, so build fails without it.
   */
  private WebServiceController getWebServiceController() {
    return WebServiceModule_ProvidesWebServiceControllerFactory.proxyProvidesWebServiceController(webServiceModule, WebServiceModule_ProvidesRetrofitWebServiceClientFactory.proxyProvidesRetrofitWebServiceClient(webServiceModule));
  }

  private AdvertisenmentRepository getAdvertisenmentRepository() {
    return ModelsModule_ProvidesAdvertisenmentRepositoryFactory.proxyProvidesAdvertisenmentRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Each data updater is built on the repository for the same entity, which is requested just for
   * this updater. Changing which repository getter an updater calls would make that updater write
   * to another table's repository.
   */
  private AdvertisenmentDataUpdater getAdvertisenmentDataUpdater() {
    return DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory.proxyProvidesAdvertisenmentDataUpdater(dataUpdaterModule, getAdvertisenmentRepository());
  }

  private AmenityRepository getAmenityRepository() {
    return ModelsModule_ProvidesAmenityRepositoryFactory.proxyProvidesAmenityRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Amenity updater. The same entity's repository also feeds EngineModule's ListingsController,
   * through a separate getAmenityRepository call.
   */
  private AmenityDataUpdater getAmenityDataUpdater() {
    return DataUpdaterModule_ProvidesAmenityDataUpdaterFactory.proxyProvidesAmenityDataUpdater(dataUpdaterModule, getAmenityRepository());
  }

  /**
   * Banner updater. It reuses getBannerRepository, which getBannerController also calls, though
   * each caller triggers its own module request.
   */
  private BannerDataUpdater getBannerDataUpdater() {
    return DataUpdaterModule_ProvidesBannerDataUpdaterFactory.proxyProvidesBannerDataUpdater(dataUpdaterModule, getBannerRepository());
  }

  private CategoryRepository getCategoryRepository() {
    return ModelsModule_ProvidesCategoryRepositoryFactory.proxyProvidesCategoryRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private CategoryDataUpdater getCategoryDataUpdater() {
    return DataUpdaterModule_ProvidesCategoryDataUpdaterFactory.proxyProvidesCategoryDataUpdater(dataUpdaterModule, getCategoryRepository());
  }

  /**
   * CMS page updater. Its repository getter is the same one that getCustomPagesController and
   * getDataController call.
   */
  private CmsPageDataUpdater getCmsPageDataUpdater() {
    return DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory.proxyProvidesCmsPageDataUpdater(dataUpdaterModule, getCMSPageRepository());
  }

  private DealRepository getDealRepository() {
    return ModelsModule_ProvidesDealRepositoryFactory.proxyProvidesDealRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private DealDataUpdater getDealDataUpdater() {
    return DataUpdaterModule_ProvidesDealDataUpdaterFactory.proxyProvidesDealDataUpdater(dataUpdaterModule, getDealRepository());
  }

  private GardenCenterRepository getGardenCenterRepository() {
    return ModelsModule_ProvidesGardenCenterRepositoryFactory.proxyProvidesGardenCenterRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private GardenCenterDataUpdater getGardenCenterDataUpdater() {
    return DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory.proxyProvidesGardenCenterDataUpdater(dataUpdaterModule, getGardenCenterRepository());
  }

  /**
   * Listing updater, on the listing repository that most screen controllers also request.
   */
  private ListingDataUpdater getListingDataUpdater() {
    return DataUpdaterModule_ProvidesListingDataUpdaterFactory.proxyProvidesListingDataUpdater(dataUpdaterModule, getListingRepository());
  }

  private MappingRepository getMappingRepository() {
    return ModelsModule_ProvidesMappingRepositoryFactory.proxyProvidesMappingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private MappingDataUpdater getMappingDataUpdater() {
    return DataUpdaterModule_ProvidesMappingDataUpdaterFactory.proxyProvidesMappingDataUpdater(dataUpdaterModule, getMappingRepository());
  }

  private PhotoRepository getPhotoRepository() {
    return ModelsModule_ProvidesPhotoRepositoryFactory.proxyProvidesPhotoRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private PhotoDataUpdater getPhotoDataUpdater() {
    return DataUpdaterModule_ProvidesPhotoDataUpdaterFactory.proxyProvidesPhotoDataUpdater(dataUpdaterModule, getPhotoRepository());
  }

  private SocialMediaRepository getSocialMediaRepository() {
    return ModelsModule_ProvidesSocialMediaRepositoryFactory.proxyProvidesSocialMediaRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private SocialMediaDataUpdater getSocialMediaDataUpdater() {
    return DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory.proxyProvidesSocialMediaDataUpdater(dataUpdaterModule, getSocialMediaRepository());
  }

  private TripAdvisorRatingRepository getTripAdvisorRatingRepository() {
    return ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory.proxyProvidesTripAdvisorRatingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private TripAdvisorRatingDataUpdater getTripAdvisorRatingDataUpdater() {
    return DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory.proxyProvidesTripAdvisorRatingDataUpdater(dataUpdaterModule, getTripAdvisorRatingRepository());
  }

  /**
   * Event updater, on the event repository also used by CustomEventsController and
   * EventsController.
   */
  private EventDataUpdater getEventDataUpdater() {
    return DataUpdaterModule_ProvidesEventDataUpdaterFactory.proxyProvidesEventDataUpdater(dataUpdaterModule, getEventRepository());
  }

  private ContactsRepository getContactsRepository() {
    return ModelsModule_ProvidesContactsRepositoryFactory.proxyProvidesContactsRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Contact updater. ModelsModule calls this entity's repository "contacts", while the updater is
   * singular.
   */
  private ContactDataUpdater getContactDataUpdater() {
    return DataUpdaterModule_ProvidesContactDataUpdaterFactory.proxyProvidesContactDataUpdater(dataUpdaterModule, getContactsRepository());
  }

  /**
   * Constructed with fourteen updaters, in the fixed order advertisement, amenity, banner,
   * category, CMS page, deal, garden center, listing, mapping, photo, social media, trip-advisor
   * rating, event, contact. The arguments are positional, so the order must match the
   * constructor's parameter list. One call reaches getOrmLiteSqliteOpenHelper fourteen times.
   */
  private DataUpdaterController getDataUpdaterController() {
    return new DataUpdaterController(getAdvertisenmentDataUpdater(), getAmenityDataUpdater(), getBannerDataUpdater(), getCategoryDataUpdater(), getCmsPageDataUpdater(), getDealDataUpdater(), getGardenCenterDataUpdater(), getListingDataUpdater(), getMappingDataUpdater(), getPhotoDataUpdater(), getSocialMediaDataUpdater(), getTripAdvisorRatingDataUpdater(), getEventDataUpdater(), getContactDataUpdater());
  }

  /**
   * EngineModule's synch controller, combining the web-service controller that fetches data with
   * the updater controller that stores it.
   */
  private SynchController getSynchController() {
    return EngineModule_ProvidesSynchControllerFactory.proxyProvidesSynchController(engineModule, getWebServiceController(), getDataUpdaterController());
  }

  /**
   * Constructed around one new SynchController. DownloadIntentService is its only consumer here.
   */
  private ParallelSynchController getParallelSynchController() {
    return new ParallelSynchController(getSynchController());
  }

  /**
   * Constructed from the CMS page and listing repositories. Apart from the data updaters, it is
   * the only other part of the download service's dependencies that touches the local database.
   */
  private DataController getDataController() {
    return new DataController(getCMSPageRepository(), getListingRepository());
  }

  /**
   * Fully qualified because the reviews SDK's RetrofitClient already holds the simple name. This
   * profiles client is built with the shared auth interceptor type, so each call also builds an
   * authorization controller.
   */
  private com.calnolin.android.profiles.retrofit.RetrofitClient.RetrofitUserClient getRetrofitUserClient() {
    return ProfilesSdkModule_ProvidesRetrofitUserClientFactory.proxyProvidesRetrofitUserClient(profilesSdkModule, getAuthRequestInterceptor());
  }

  /**
   * The profiles service client from ProfilesSdkModule, wrapping the user Retrofit client above.
   */
  private ProfilesUsersClient getProfilesUsersClient() {
    return ProfilesSdkModule_ProvidesProfilesUsersClientFactory.proxyProvidesProfilesUsersClient(profilesSdkModule, getRetrofitUserClient());
  }

  /**
   * The profiles users controller. The download, user and session services each receive their own,
   * and each one drags a full authorization chain with it through the interceptor.
   */
  private UsersController getUsersController() {
    return ProfilesSdkModule_ProvidesUsersControllerFactory.proxyProvidesUsersController(profilesSdkModule, getProfilesUsersClient());
  }

  /**
   * The channels client, on yet another call to getMessagesRetrofitClient with its own interceptor
   * and credentials controller.
   */
  private ChannelsClient getChannelsClient() {
    return MessagesWebServiceModule_ProvidesChannelsClientFactory.proxyProvidesChannelsClient(messagesWebServiceModule, getMessagesRetrofitClient());
  }

  /**
   * Combines the channels client with the channel and device repositories. It takes no credentials
   * controller directly; it reaches one only through the client's interceptor.
   * DownloadIntentService is its only consumer.
   */
  private ChannelsController getChannelsController() {
    return MessagesModule_ProvidesChannelsControllerFactory.proxyProvidesChannelsController(messagesModule, getChannelsClient(), getChannelRepository(), getDeviceRepository());
  }

  /**
   * Receives the same eight inputs as getMessagesController, in the same order, and a ninth: a
   * full MessagesController built by that method. One call therefore constructs fourteen
   * OrmliteMessagesHelper objects, seven for its own arguments and seven for the nested
   * controller. NotificationsIntentService is its only consumer.
   */
  private CustomMessagesController getCustomMessagesController() {
    return new CustomMessagesController(AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule), getCredentialsController(), getMessagesClient(), getChannelRepository(), getPushMessageRepository(), getDeviceTokenClient(), getDeviceRepository(), getFindPushMessagesQueryHandler(), getMessagesController());
  }

  /**
   * The weather client and the controller wrapping it both come from weatherModule, which the
   * builder requires.
   */
  private WeatherController getWeatherController() {
    return WeatherModule_ProvidesWeatherControllerFactory.proxyProvidesWeatherController(weatherModule, WeatherModule_ProvidesWeatherClientFactory.proxyProvidesWeatherClient(weatherModule));
  }

  /**
   * Same client-then-controller pattern as getWeatherController, but from MarineWeatherModule.
   * WeatherIntentService receives both controllers.
   */
  private MarineWeatherController getMarineWeatherController() {
    return MarineWeatherModule_ProvidesWeatherControllerFactory.proxyProvidesWeatherController(marineWeatherModule, MarineWeatherModule_ProvidesWeatherClientFactory.proxyProvidesWeatherClient(marineWeatherModule));
  }

  /**
   * Client and controller both come from stayConnectedModule. StayConnectedIntentService is the
   * only consumer; StayConnectedFragment receives only an analytics controller.
   */
  private StayConnectedController getStayConnectedController() {
    return StayConnectedModule_ProvidesStayConnectedControllerFactory.proxyProvidesStayConnectedController(stayConnectedModule, StayConnectedModule_ProvidesStayConnectedClientFactory.proxyProvidesStayConnectedClient(stayConnectedModule));
  }

  /**
   * Fully qualified, like the profiles client, because of the reviews RetrofitClient import. It is
   * built with a new auth interceptor, so each call builds its own authorization chain.
   */
  private com.calnolin.android.scavengerhunt.retrofit.RetrofitClient getRetrofitClient2() {
    return ScavengerHuntSdkModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(scavengerHuntSdkModule, getAuthRequestInterceptor());
  }

  /**
   * The scavenger-hunt service client, built on its own Retrofit client. Each of the three
   * scavenger controllers below calls this separately.
   */
  private ScavengerHuntClient getScavengerHuntClient() {
    return ScavengerHuntSdkModule_ProvidesScavengerHuntClientFactory.proxyProvidesScavengerHuntClient(scavengerHuntSdkModule, getRetrofitClient2());
  }

  /**
   * Constructed with a hunt client and a second, separate authorization controller. Counting the
   * one inside the client's interceptor, one call builds two authorization controllers.
   */
  private ScavengerHuntController getScavengerHuntController() {
    return new ScavengerHuntController(getScavengerHuntClient(), getAuthorizationController());
  }

  /**
   * Takes only the hunt client. Its one authorization controller lives inside that client's
   * interceptor.
   */
  private ScavengerTasksController getScavengerTasksController() {
    return new ScavengerTasksController(getScavengerHuntClient());
  }

  /**
   * Same shape as getScavengerHuntController: a hunt client plus its own authorization controller,
   * so two authorization controllers per call.
   */
  private ScavengerCategoryController getScavengerCategoryController() {
    return new ScavengerCategoryController(getScavengerHuntClient(), getAuthorizationController());
  }

  /**
   * Client and controller both come from trolleyTrackerModule. TrolleyTrackerIntentService is the
   * only consumer; the trolley fragments receive analytics and pages controllers instead.
   */
  private TrolleyTrackerController getTrolleyTrackerController() {
    return TrolleyTrackerModule_ProvidesTrolleyTrackerControllerFactory.proxyProvidesTrolleyTrackerController(trolleyTrackerModule, TrolleyTrackerModule_ProvidesTrolleyTrackerClientFactory.proxyProvidesTrolleyTrackerClient(trolleyTrackerModule));
  }

  /**
   * EngineModule's listings controller, fed four repositories: listing, amenity, deal and
   * trip-advisor rating. Each passes through the open helper.
   */
  private ListingsController getListingsController() {
    return EngineModule_ProvidesListingsControllerFactory.proxyProvidesListingsController(engineModule, getListingRepository(), getAmenityRepository(), getDealRepository(), getTripAdvisorRatingRepository());
  }

  /**
   * EngineModule's events controller on the event repository. Together with getListingsController
   * it serves only FavoritesFiltersContainerLoader.
   */
  private EventsController getEventsController() {
    return EngineModule_ProvidesEventsControllerFactory.proxyProvidesEventsController(engineModule, getEventRepository());
  }

  /**
   * Asks the module for the FirebaseAnalytics instance, then builds the screen tracker on it.
   * getEventTracker asks again separately, so whether both trackers share one FirebaseAnalytics
   * depends on the module.
   */
  private ScreenTracker getScreenTracker() {
    return FirebaseAnalyticsModule_ProvidesScreenTrackerFactory.proxyProvidesScreenTracker(firebaseAnalyticsModule, FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(firebaseAnalyticsModule));
  }

  /**
   * The event-tracking counterpart to getScreenTracker, built on its own FirebaseAnalytics
   * request.
   */
  private EventTracker getEventTracker() {
    return FirebaseAnalyticsModule_ProvidesEventTrackerFactory.proxyProvidesEventTracker(firebaseAnalyticsModule, FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory.proxyProvidesFirebaseAnalytics(firebaseAnalyticsModule));
  }

  /**
   * Copies all eighteen module references from the builder. These are plain assignments, so their
   * order has no effect. The component holds the same module objects as the builder, so any state
   * inside a module is shared. Setter calls made on the builder after build do not reach this
   * component, because the fields themselves were copied.
   */
  private void initialize(final Builder builder) {
    this.authorizationModule = builder.authorizationModule;
    this.modelsModule = builder.modelsModule;
    this.androidModule = builder.androidModule;
    this.pageFeedbacksModule = builder.pageFeedbacksModule;
    this.baseModule = builder.baseModule;
    this.messagesModule = builder.messagesModule;
    this.messagesWebServiceModule = builder.messagesWebServiceModule;
    this.messagesDatabaseModule = builder.messagesDatabaseModule;
    this.engineModule = builder.engineModule;
    this.webServiceModule = builder.webServiceModule;
    this.dataUpdaterModule = builder.dataUpdaterModule;
    this.profilesSdkModule = builder.profilesSdkModule;
    this.weatherModule = builder.weatherModule;
    this.marineWeatherModule = builder.marineWeatherModule;
    this.stayConnectedModule = builder.stayConnectedModule;
    this.scavengerHuntSdkModule = builder.scavengerHuntSdkModule;
    this.trolleyTrackerModule = builder.trolleyTrackerModule;
    this.firebaseAnalyticsModule = builder.firebaseAnalyticsModule;
  }

  /**
   * The body is empty, so nothing is set on the application. The overload exists because
   * AppComponent declares it.
   */
  @Override
  public void inject(DanaPointApplication application) {
  }

  /**
   * Delegates to injectSplashActivity and ignores the returned instance. Every non-empty inject
   * overload below follows the same pattern.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(ProfilePictureActivity activity) {
    injectProfilePictureActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(ListingDetailActivity activity) {
    injectListingDetailActivity(activity);
  }

  @Override
  public void inject(InboxDetailActivity activity) {
    injectInboxDetailActivity(activity);
  }

  @Override
  public void inject(ContentActivity activity) {
    injectContentActivity(activity);
  }

  @Override
  public void inject(EventsActivity activity) {
    injectEventsActivity(activity);
  }

  @Override
  public void inject(HelpDetailsActivity activity) {
    injectHelpDetailsActivity(activity);
  }

  @Override
  public void inject(TrailCompletionActivity activity) {
    injectTrailCompletionActivity(activity);
  }

  @Override
  public void inject(CoastalAccessPointActivity activity) {
    injectCoastalAccessPointActivity(activity);
  }

  @Override
  public void inject(CoastalAccessPointDetailActivity activity) {
    injectCoastalAccessPointDetailActivity(activity);
  }

  @Override
  public void inject(HotelDetailActivity activity) {
    injectHotelDetailActivity(activity);
  }

  @Override
  public void inject(ListByCategoryActivity activity) {
    injectListByCategoryActivity(activity);
  }

  @Override
  public void inject(RecreationDetailActivity activity) {
    injectRecreationDetailActivity(activity);
  }

  @Override
  public void inject(FavoritesFiltersContainerActivity activity) {
    injectFavoritesFiltersContainerActivity(activity);
  }

  @Override
  public void inject(DetailActivity activity) {
    injectDetailActivity(activity);
  }

  /**
   * Sets nothing on this activity. Its loader, FiltersContainerLoader, is filled through its own
   * overload.
   */
  @Override
  public void inject(FiltersContainerActivity activity) {
  }

  @Override
  public void inject(ListActivity activity) {
    injectListActivity(activity);
  }

  @Override
  public void inject(EventDetailActivity activity) {
    injectEventDetailActivity(activity);
  }

  @Override
  public void inject(EditProfileActivity activity) {
    injectEditProfileActivity(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  /**
   * Empty like the application overload: no field is set on FullGalleryActivity, and the same
   * holds for GalleryActivity and InboxListActivity below.
   */
  @Override
  public void inject(FullGalleryActivity activity) {
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public void inject(GalleryActivity activity) {
  }

  @Override
  public void inject(InboxListActivity activity) {
  }

  @Override
  public void inject(FiltersActivity activity) {
    injectFiltersActivity(activity);
  }

  @Override
  public void inject(CheckInActivity activity) {
    injectCheckInActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(MoreMenuFragment fragment) {
    injectMoreMenuFragment(fragment);
  }

  @Override
  public void inject(InboxListFragment fragment) {
    injectInboxListFragment(fragment);
  }

  @Override
  public void inject(TrolleyTrackerFragment fragment) {
    injectTrolleyTrackerFragment(fragment);
  }

  @Override
  public void inject(TrolleyRoutesFragment fragment) {
    injectTrolleyRoutesFragment(fragment);
  }

  @Override
  public void inject(TrolleyRouteMapFragment fragment) {
    injectTrolleyRouteMapFragment(fragment);
  }

  @Override
  public void inject(TrolleyStopsFragment fragment) {
    injectTrolleyStopsFragment(fragment);
  }

  @Override
  public void inject(StopArrivalsFragment fragment) {
    injectStopArrivalsFragment(fragment);
  }

  @Override
  public void inject(ServiceUpdatesFragment fragment) {
    injectServiceUpdatesFragment(fragment);
  }

  @Override
  public void inject(HelpFragment fragment) {
    injectHelpFragment(fragment);
  }

  @Override
  public void inject(StayConnectedFragment fragment) {
    injectStayConnectedFragment(fragment);
  }

  /**
   * No field is set on AlertFragment, nor on the three map item fragments further down.
   */
  @Override
  public void inject(AlertFragment fragment) {
  }

  @Override
  public void inject(TrailsListFragment fragment) {
    injectTrailsListFragment(fragment);
  }

  @Override
  public void inject(TrailDetailFragment fragment) {
    injectTrailDetailFragment(fragment);
  }

  @Override
  public void inject(HomeCategoriesFragment fragment) {
    injectHomeCategoriesFragment(fragment);
  }

  @Override
  public void inject(MapFragment fragment) {
    injectMapFragment(fragment);
  }

  @Override
  public void inject(FavoritesMapFragment fragment) {
    injectFavoritesMapFragment(fragment);
  }

  @Override
  public void inject(HomeMapFragment fragment) {
    injectHomeMapFragment(fragment);
  }

  @Override
  public void inject(MapItemFragment fragment) {
  }

  @Override
  public void inject(HomeMapItemFragment fragment) {
  }

  @Override
  public void inject(FavoritesMapItemFragment fragment) {
  }

  @Override
  public void inject(CategoryListFragment fragment) {
    injectCategoryListFragment(fragment);
  }

  @Override
  public void inject(SurfLocationListFragment fragment) {
    injectSurfLocationListFragment(fragment);
  }

  @Override
  public void inject(SurfLocationDetailFragment fragment) {
    injectSurfLocationDetailFragment(fragment);
  }

  @Override
  public void inject(WebEmbeddedFragment fragment) {
    injectWebEmbeddedFragment(fragment);
  }

  @Override
  public void inject(DownloadIntentService service) {
    injectDownloadIntentService(service);
  }

  /**
   * DownloadImageIntentService gets no fields, unlike DownloadIntentService above it.
   */
  @Override
  public void inject(DownloadImageIntentService service) {
  }

  @Override
  public void inject(PushNotificationService service) {
    injectPushNotificationService(service);
  }

  @Override
  public void inject(NotificationsIntentService service) {
    injectNotificationsIntentService(service);
  }

  @Override
  public void inject(UserIntentService service) {
    injectUserIntentService(service);
  }

  @Override
  public void inject(SessionIntentService service) {
    injectSessionIntentService(service);
  }

  @Override
  public void inject(FavoriteIntentService service) {
    injectFavoriteIntentService(service);
  }

  @Override
  public void inject(WeatherIntentService service) {
    injectWeatherIntentService(service);
  }

  @Override
  public void inject(StayConnectedIntentService service) {
    injectStayConnectedIntentService(service);
  }

  @Override
  public void inject(TrailsIntentService service) {
    injectTrailsIntentService(service);
  }

  @Override
  public void inject(TrolleyTrackerIntentService service) {
    injectTrolleyTrackerIntentService(service);
  }

  /**
   * StopDetailActivity receives nothing, while CheckInActivity, which is imported from the same
   * package, receives a preferences controller.
   */
  @Override
  public void inject(StopDetailActivity activity) {
  }

  @Override
  public void inject(SearchLoader loader) {
    injectSearchLoader(loader);
  }

  @Override
  public void inject(ListingsLoader loader) {
    injectListingsLoader(loader);
  }

  @Override
  public void inject(FiltersContainerLoader loader) {
    injectFiltersContainerLoader(loader);
  }

  @Override
  public void inject(MapLoader loader) {
    injectMapLoader(loader);
  }

  @Override
  public void inject(FavoritesLoader loader) {
    injectFavoritesLoader(loader);
  }

  @Override
  public void inject(FavoritesMapLoader loader) {
    injectFavoritesMapLoader(loader);
  }

  @Override
  public void inject(HomeMapLoader loader) {
    injectHomeMapLoader(loader);
  }

  @Override
  public void inject(ProfileLoader loader) {
    injectProfileLoader(loader);
  }

  @Override
  public void inject(FiltersLoader loader) {
    injectFiltersLoader(loader);
  }

  @Override
  public void inject(FavoritesFiltersContainerLoader loader) {
    injectFavoritesFiltersContainerLoader(loader);
  }

  @Override
  public void inject(ParkingLoader loader) {
    injectParkingLoader(loader);
  }

  /**
   * The only public getter. It builds both trackers on each call and combines them through the
   * Firebase module. getCustomAnalyticsController wraps this result, so any change here affects
   * every screen's analytics.
   */
  @Override
  public AnalyticsController getAnalyticsController() {
    return FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory.proxyProvidesAnalyticsController(firebaseAnalyticsModule, getScreenTracker(), getEventTracker());
  }

  /**
   * Sets only the authorization controller, which carries a new AuthClient with it.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMAuthorizationController(instance, getAuthorizationController());
    return instance;
  }

  /**
   * Three fields, each on its own new chain: pages controller, analytics wrapper and preferences
   * controller.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMCustomPagesController(instance, getCustomPagesController());
    LoginActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    LoginActivity_MembersInjector.injectMPreferencesController(instance, getPreferencesController());
    return instance;
  }

  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private ProfilePictureActivity injectProfilePictureActivity(ProfilePictureActivity instance) {
    ProfilePictureActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectMCustomPagesController(instance, getCustomPagesController());
    HomeActivity_MembersInjector.injectMAuthorizationController(instance, getAuthorizationController());
    return instance;
  }

  /**
   * The search controller and listing controller are separate from those SearchLoader receives,
   * since each inject call builds new ones.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMSearchController(instance, getSearchController());
    SearchActivity_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    SearchActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * The analytics field is set through DetailActivity's injector because this activity is passed
   * where a DetailActivity is expected. Its own injector then sets the listing controller. The
   * coastal-access, hotel, recreation and event detail methods follow the same base-then-own
   * order.
   */
  private ListingDetailActivity injectListingDetailActivity(ListingDetailActivity instance) {
    DetailActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    ListingDetailActivity_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  private InboxDetailActivity injectInboxDetailActivity(InboxDetailActivity instance) {
    InboxDetailActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private ContentActivity injectContentActivity(ContentActivity instance) {
    ContentActivity_MembersInjector.injectAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private EventsActivity injectEventsActivity(EventsActivity instance) {
    EventsActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    EventsActivity_MembersInjector.injectMEventsController(instance, getCustomEventsController());
    return instance;
  }

  /**
   * Three fields. The page-feedbacks controller alone walks the reviews Retrofit client,
   * interceptor, authorization controller and AuthClient.
   */
  private HelpDetailsActivity injectHelpDetailsActivity(HelpDetailsActivity instance) {
    HelpDetailsActivity_MembersInjector.injectPageFeedbacksController(instance, getPageFeedbacksController());
    HelpDetailsActivity_MembersInjector.injectCustomPagesController(instance, getCustomPagesController());
    HelpDetailsActivity_MembersInjector.injectAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private TrailCompletionActivity injectTrailCompletionActivity(TrailCompletionActivity instance) {
    TrailCompletionActivity_MembersInjector.injectPagesController(instance, getCustomPagesController());
    return instance;
  }

  /**
   * Only ListActivity's injector is used, so only the analytics field that injector sets is
   * filled. ListByCategoryActivity below is handled identically.
   */
  private CoastalAccessPointActivity injectCoastalAccessPointActivity(
      CoastalAccessPointActivity instance) {
    ListActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private CoastalAccessPointDetailActivity injectCoastalAccessPointDetailActivity(
      CoastalAccessPointDetailActivity instance) {
    DetailActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    CoastalAccessPointDetailActivity_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  private HotelDetailActivity injectHotelDetailActivity(HotelDetailActivity instance) {
    DetailActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    HotelDetailActivity_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  private ListByCategoryActivity injectListByCategoryActivity(ListByCategoryActivity instance) {
    ListActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private RecreationDetailActivity injectRecreationDetailActivity(RecreationDetailActivity instance) {
    DetailActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    RecreationDetailActivity_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  private FavoritesFiltersContainerActivity injectFavoritesFiltersContainerActivity(
      FavoritesFiltersContainerActivity instance) {
    FavoritesFiltersContainerActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private ListActivity injectListActivity(ListActivity instance) {
    ListActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
    DetailActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    EventDetailActivity_MembersInjector.injectMEventsController(instance, getCustomEventsController());
    return instance;
  }

  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    EditProfileActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    EditProfileActivity_MembersInjector.injectMPreferencesController(instance, getPreferencesController());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
    FiltersActivity_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  /**
   * The check-in screen gets a preferences controller and no analytics controller, unlike most
   * screens here.
   */
  private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
    CheckInActivity_MembersInjector.injectPreferencesController(instance, getPreferencesController());
    return instance;
  }

  /**
   * Five fields. The messages controller is the heaviest, at seven OrmliteMessagesHelper objects,
   * and the authorization controller adds one more AuthClient build.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    HomeFragment_MembersInjector.injectMCustomPagesController(instance, getCustomPagesController());
    HomeFragment_MembersInjector.injectMMessagesController(instance, getMessagesController());
    HomeFragment_MembersInjector.injectMBannerController(instance, getBannerController());
    HomeFragment_MembersInjector.injectMAuthorizationController(instance, getAuthorizationController());
    return instance;
  }

  /**
   * Same controller kinds as HomeFragment apart from the banner controller, set through
   * differently named injector methods (injectPagesController rather than
   * injectMCustomPagesController).
   */
  private MoreMenuFragment injectMoreMenuFragment(MoreMenuFragment instance) {
    MoreMenuFragment_MembersInjector.injectPagesController(instance, getCustomPagesController());
    MoreMenuFragment_MembersInjector.injectAnalyticsController(instance, getCustomAnalyticsController());
    MoreMenuFragment_MembersInjector.injectMessagesController(instance, getMessagesController());
    MoreMenuFragment_MembersInjector.injectAuthorizationController(instance, getAuthorizationController());
    return instance;
  }

  private InboxListFragment injectInboxListFragment(InboxListFragment instance) {
    InboxListFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private TrolleyTrackerFragment injectTrolleyTrackerFragment(TrolleyTrackerFragment instance) {
    TrolleyTrackerFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    TrolleyTrackerFragment_MembersInjector.injectMPagesController(instance, getCustomPagesController());
    return instance;
  }

  private TrolleyRoutesFragment injectTrolleyRoutesFragment(TrolleyRoutesFragment instance) {
    TrolleyRoutesFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * The listing field is named mListingController but receives a CustomListingController.
   */
  private TrolleyRouteMapFragment injectTrolleyRouteMapFragment(TrolleyRouteMapFragment instance) {
    TrolleyRouteMapFragment_MembersInjector.injectMListingController(instance, getCustomListingController());
    TrolleyRouteMapFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private TrolleyStopsFragment injectTrolleyStopsFragment(TrolleyStopsFragment instance) {
    TrolleyStopsFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private StopArrivalsFragment injectStopArrivalsFragment(StopArrivalsFragment instance) {
    StopArrivalsFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private ServiceUpdatesFragment injectServiceUpdatesFragment(ServiceUpdatesFragment instance) {
    ServiceUpdatesFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    ServiceUpdatesFragment_MembersInjector.injectPagesController(instance, getCustomPagesController());
    return instance;
  }

  private HelpFragment injectHelpFragment(HelpFragment instance) {
    HelpFragment_MembersInjector.injectCustomPagesController(instance, getCustomPagesController());
    HelpFragment_MembersInjector.injectAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private StayConnectedFragment injectStayConnectedFragment(StayConnectedFragment instance) {
    StayConnectedFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private TrailsListFragment injectTrailsListFragment(TrailsListFragment instance) {
    TrailsListFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private TrailDetailFragment injectTrailDetailFragment(TrailDetailFragment instance) {
    TrailDetailFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private HomeCategoriesFragment injectHomeCategoriesFragment(HomeCategoriesFragment instance) {
    HomeCategoriesFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    HomeCategoriesFragment_MembersInjector.injectMCustomPagesController(instance, getCustomPagesController());
    HomeCategoriesFragment_MembersInjector.injectMMessagesController(instance, getMessagesController());
    return instance;
  }

  /**
   * The map, favorites-map and home-map fragments each get a favorites controller, which embeds
   * its own events controller, plus an analytics wrapper.
   */
  private MapFragment injectMapFragment(MapFragment instance) {
    MapFragment_MembersInjector.injectMCustomFavoriteController(instance, getCustomFavoriteController());
    MapFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private FavoritesMapFragment injectFavoritesMapFragment(FavoritesMapFragment instance) {
    FavoritesMapFragment_MembersInjector.injectMCustomFavoriteController(instance, getCustomFavoriteController());
    FavoritesMapFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private HomeMapFragment injectHomeMapFragment(HomeMapFragment instance) {
    HomeMapFragment_MembersInjector.injectMCustomFavoriteController(instance, getCustomFavoriteController());
    HomeMapFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
    CategoryListFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    CategoryListFragment_MembersInjector.injectMPagesController(instance, getCustomPagesController());
    return instance;
  }

  private SurfLocationListFragment injectSurfLocationListFragment(
      SurfLocationListFragment instance) {
    SurfLocationListFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    SurfLocationListFragment_MembersInjector.injectMPagesController(instance, getCustomPagesController());
    return instance;
  }

  private SurfLocationDetailFragment injectSurfLocationDetailFragment(
      SurfLocationDetailFragment instance) {
    SurfLocationDetailFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  private WebEmbeddedFragment injectWebEmbeddedFragment(WebEmbeddedFragment instance) {
    WebEmbeddedFragment_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Seven fields, the most of any target here. The synch controller alone reaches fourteen
   * repositories. Counting authorization controllers: one inside the users controller's
   * interceptor plus the direct one gives two. The messages and channels controllers add eight
   * OrmliteMessagesHelper objects: seven from the messages controller and one from the channels
   * controller's device repository.
   */
  private DownloadIntentService injectDownloadIntentService(DownloadIntentService instance) {
    DownloadIntentService_MembersInjector.injectMParallelSynchController(instance, getParallelSynchController());
    DownloadIntentService_MembersInjector.injectMDataController(instance, getDataController());
    DownloadIntentService_MembersInjector.injectMUsersController(instance, getUsersController());
    DownloadIntentService_MembersInjector.injectMMessagesController(instance, getMessagesController());
    DownloadIntentService_MembersInjector.injectMChannelsController(instance, getChannelsController());
    DownloadIntentService_MembersInjector.injectMAuthorizationController(instance, getAuthorizationController());
    DownloadIntentService_MembersInjector.injectMPreferencesController(instance, getPreferencesController());
    return instance;
  }

  /**
   * The messages controller is set through PushMessageListenerService's injector, which accepts
   * this service. The notification manager and local broadcast manager come straight from
   * AndroidModule, without any other dependency.
   */
  private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
    PushMessageListenerService_MembersInjector.injectMMessagesController(instance, getMessagesController());
    PushNotificationService_MembersInjector.injectMNotificationManagerCompat(instance, AndroidModule_ProvidesNotificationManagerCompatFactory.proxyProvidesNotificationManagerCompat(androidModule));
    PushNotificationService_MembersInjector.injectMBroadcastManager(instance, AndroidModule_ProvidesLocalBroadcastManagerFactory.proxyProvidesLocalBroadcastManager(androidModule));
    return instance;
  }

  /**
   * The field is named mPushController but receives the custom messages controller. Building that
   * controller constructs fourteen OrmliteMessagesHelper objects.
   */
  private NotificationsIntentService injectNotificationsIntentService(
      NotificationsIntentService instance) {
    NotificationsIntentService_MembersInjector.injectMPushController(instance, getCustomMessagesController());
    return instance;
  }

  /**
   * Users, authorization and preferences controllers. The users controller brings a second
   * authorization chain through its interceptor.
   */
  private UserIntentService injectUserIntentService(UserIntentService instance) {
    UserIntentService_MembersInjector.injectMUsersController(instance, getUsersController());
    UserIntentService_MembersInjector.injectMAuthorizationController(instance, getAuthorizationController());
    UserIntentService_MembersInjector.injectMPreferencesController(instance, getPreferencesController());
    return instance;
  }

  /**
   * Same first two dependencies as UserIntentService but without preferences, injected in
   * authorization-then-users order.
   */
  private SessionIntentService injectSessionIntentService(SessionIntentService instance) {
    SessionIntentService_MembersInjector.injectMAuthorizationController(instance, getAuthorizationController());
    SessionIntentService_MembersInjector.injectMUsersController(instance, getUsersController());
    return instance;
  }

  /**
   * The local broadcast manager is taken from AndroidModule before the favorites and analytics
   * controllers are built.
   */
  private FavoriteIntentService injectFavoriteIntentService(FavoriteIntentService instance) {
    FavoriteIntentService_MembersInjector.injectMLocalBroadcastManager(instance, AndroidModule_ProvidesLocalBroadcastManagerFactory.proxyProvidesLocalBroadcastManager(androidModule));
    FavoriteIntentService_MembersInjector.injectMCustomFavoriteController(instance, getCustomFavoriteController());
    FavoriteIntentService_MembersInjector.injectMAnalyticsController(instance, getCustomAnalyticsController());
    return instance;
  }

  /**
   * Injects both weather controllers, each from its own module's client.
   */
  private WeatherIntentService injectWeatherIntentService(WeatherIntentService instance) {
    WeatherIntentService_MembersInjector.injectWeatherController(instance, getWeatherController());
    WeatherIntentService_MembersInjector.injectMarineWeatherController(instance, getMarineWeatherController());
    return instance;
  }

  private StayConnectedIntentService injectStayConnectedIntentService(
      StayConnectedIntentService instance) {
    StayConnectedIntentService_MembersInjector.injectStayConnectedController(instance, getStayConnectedController());
    return instance;
  }

  /**
   * Three scavenger controllers, each with its own hunt client. Tracing their chains gives five
   * authorization controllers per call: two for the hunt controller, one for the tasks controller
   * and two for the category controller.
   */
  private TrailsIntentService injectTrailsIntentService(TrailsIntentService instance) {
    TrailsIntentService_MembersInjector.injectMScavengerHuntController(instance, getScavengerHuntController());
    TrailsIntentService_MembersInjector.injectMScavengerTasksController(instance, getScavengerTasksController());
    TrailsIntentService_MembersInjector.injectMScavengerCategoryController(instance, getScavengerCategoryController());
    TrailsIntentService_MembersInjector.injectPreferencesController(instance, getPreferencesController());
    return instance;
  }

  private TrolleyTrackerIntentService injectTrolleyTrackerIntentService(
      TrolleyTrackerIntentService instance) {
    // The trolley tracker controller is the only field set; no analytics controller is injected
    // here.
    TrolleyTrackerIntentService_MembersInjector.injectTrolleyTrackerController(instance, getTrolleyTrackerController());
    return instance;
  }

  /**
   * Listing controller and search controller, set in that order, separate from the pair
   * SearchActivity receives.
   */
  private SearchLoader injectSearchLoader(SearchLoader instance) {
    SearchLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    SearchLoader_MembersInjector.injectMSearchController(instance, getSearchController());
    return instance;
  }

  private ListingsLoader injectListingsLoader(ListingsLoader instance) {
    ListingsLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  private FiltersContainerLoader injectFiltersContainerLoader(FiltersContainerLoader instance) {
    FiltersContainerLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  private MapLoader injectMapLoader(MapLoader instance) {
    MapLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  /**
   * Both loaders in the favorites group take a listing controller and an events controller;
   * FavoritesMapLoader below repeats the pattern.
   */
  private FavoritesLoader injectFavoritesLoader(FavoritesLoader instance) {
    FavoritesLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    FavoritesLoader_MembersInjector.injectMCustomEventsController(instance, getCustomEventsController());
    return instance;
  }

  private FavoritesMapLoader injectFavoritesMapLoader(FavoritesMapLoader instance) {
    FavoritesMapLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    FavoritesMapLoader_MembersInjector.injectMCustomEventsController(instance, getCustomEventsController());
    return instance;
  }

  private HomeMapLoader injectHomeMapLoader(HomeMapLoader instance) {
    HomeMapLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  /**
   * Four fields. The favorites controller holds its own events controller, so this loader ends up
   * holding two separate CustomEventsController objects.
   */
  private ProfileLoader injectProfileLoader(ProfileLoader instance) {
    ProfileLoader_MembersInjector.injectMCustomPagesController(instance, getCustomPagesController());
    ProfileLoader_MembersInjector.injectMPreferencesController(instance, getPreferencesController());
    ProfileLoader_MembersInjector.injectMCustomFavoriteController(instance, getCustomFavoriteController());
    ProfileLoader_MembersInjector.injectMCustomEventsController(instance, getCustomEventsController());
    return instance;
  }

  /**
   * The field named mEventsController receives a CustomEventsController, not EngineModule's
   * EventsController.
   */
  private FiltersLoader injectFiltersLoader(FiltersLoader instance) {
    FiltersLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    FiltersLoader_MembersInjector.injectMEventsController(instance, getCustomEventsController());
    return instance;
  }

  /**
   * The only target that uses EngineModule's ListingsController and EventsController instead of
   * the custom controllers. The listings controller reads four repositories.
   */
  private FavoritesFiltersContainerLoader injectFavoritesFiltersContainerLoader(
      FavoritesFiltersContainerLoader instance) {
    FavoritesFiltersContainerLoader_MembersInjector.injectListingsController(instance, getListingsController());
    FavoritesFiltersContainerLoader_MembersInjector.injectEventsController(instance, getEventsController());
    return instance;
  }

  private ParkingLoader injectParkingLoader(ParkingLoader instance) {
    ParkingLoader_MembersInjector.injectMCustomListingController(instance, getCustomListingController());
    return instance;
  }

  /**
   * Collects modules through chainable setters, then validates them in build. It is mutable, and
   * build writes default modules back into its own fields.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private ModelsModule modelsModule;

    private AuthorizationModule authorizationModule;

    private PageFeedbacksModule pageFeedbacksModule;

    private BaseModule baseModule;

    private MessagesModule messagesModule;

    private MessagesWebServiceModule messagesWebServiceModule;

    private MessagesDatabaseModule messagesDatabaseModule;

    private EngineModule engineModule;

    private WebServiceModule webServiceModule;

    private DataUpdaterModule dataUpdaterModule;

    private ProfilesSdkModule profilesSdkModule;

    private WeatherModule weatherModule;

    private MarineWeatherModule marineWeatherModule;

    private StayConnectedModule stayConnectedModule;

    private ScavengerHuntSdkModule scavengerHuntSdkModule;

    private TrolleyTrackerModule trolleyTrackerModule;

    private FirebaseAnalyticsModule firebaseAnalyticsModule;

    /**
     * Private, so the builder() factory method is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Checks modules in a fixed order and throws at the first required one that is unset. The
     * message is that module's canonical class name followed by " must be set". Defaults are
     * written into this builder's fields, so a second build() reuses the same default module
     * objects, and every component built from one builder shares all its modules.
     */
    public AppComponent build() {
      // Checked first, so when several required modules are unset the error names
      // AuthorizationModule, even if androidModule is also missing.
      if (authorizationModule == null) {
        throw new IllegalStateException(AuthorizationModule.class.getCanonicalName() + " must be set");
      }
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      // ModelsModule has a no-argument default and is created only when not already set. Passing
      // one through modelsModule() keeps that instance instead.
      if (modelsModule == null) {
        this.modelsModule = new ModelsModule();
      }
      // Required, like baseModule and messagesWebServiceModule just below it. No default exists
      // for any of the three.
      if (firebaseAnalyticsModule == null) {
        throw new IllegalStateException(FirebaseAnalyticsModule.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      // Defaulted. It only adapts the reviews Retrofit client, and that client's required
      // BaseModule was already checked just above.
      if (pageFeedbacksModule == null) {
        this.pageFeedbacksModule = new PageFeedbacksModule();
      }
      if (messagesWebServiceModule == null) {
        throw new IllegalStateException(MessagesWebServiceModule.class.getCanonicalName() + " must be set");
      }
      // The messages database module and messages module are both defaulted, while their
      // web-service sibling is required.
      if (messagesDatabaseModule == null) {
        this.messagesDatabaseModule = new MessagesDatabaseModule();
      }
      if (messagesModule == null) {
        this.messagesModule = new MessagesModule();
      }
      if (engineModule == null) {
        this.engineModule = new EngineModule();
      }
      // Required because getWebServiceController cannot be built without it, and that controller
      // feeds the synch path.
      if (webServiceModule == null) {
        throw new IllegalStateException(WebServiceModule.class.getCanonicalName() + " must be set");
      }
      if (dataUpdaterModule == null) {
        this.dataUpdaterModule = new DataUpdaterModule();
      }
      // The remaining six required modules (profiles, weather, marine weather, stay connected,
      // scavenger hunt, trolley tracker) are checked in this order, each with its own message.
      if (profilesSdkModule == null) {
        throw new IllegalStateException(ProfilesSdkModule.class.getCanonicalName() + " must be set");
      }
      if (weatherModule == null) {
        throw new IllegalStateException(WeatherModule.class.getCanonicalName() + " must be set");
      }
      if (marineWeatherModule == null) {
        throw new IllegalStateException(MarineWeatherModule.class.getCanonicalName() + " must be set");
      }
      if (stayConnectedModule == null) {
        throw new IllegalStateException(StayConnectedModule.class.getCanonicalName() + " must be set");
      }
      if (scavengerHuntSdkModule == null) {
        throw new IllegalStateException(ScavengerHuntSdkModule.class.getCanonicalName() + " must be set");
      }
      if (trolleyTrackerModule == null) {
        throw new IllegalStateException(TrolleyTrackerModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when all eighteen fields are non-null. The constructor copies them through
      // initialize.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null, so a null module fails
     * here, before build. Calling a setter twice keeps the last value. Each setter returns this
     * for chaining.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Optional; when given, it replaces the default EngineModule that build would otherwise
     * create.
     */
    public Builder engineModule(EngineModule engineModule) {
      this.engineModule = Preconditions.checkNotNull(engineModule);
      return this;
    }

    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public Builder modelsModule(ModelsModule modelsModule) {
      this.modelsModule = Preconditions.checkNotNull(modelsModule);
      return this;
    }

    public Builder dataUpdaterModule(DataUpdaterModule dataUpdaterModule) {
      this.dataUpdaterModule = Preconditions.checkNotNull(dataUpdaterModule);
      return this;
    }

    /**
     * Required by build, so this setter, along with androidModule, firebaseAnalyticsModule and the
     * other required-module setters, must be called before building.
     */
    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder profilesSdkModule(ProfilesSdkModule profilesSdkModule) {
      this.profilesSdkModule = Preconditions.checkNotNull(profilesSdkModule);
      return this;
    }

    public Builder firebaseAnalyticsModule(FirebaseAnalyticsModule firebaseAnalyticsModule) {
      this.firebaseAnalyticsModule = Preconditions.checkNotNull(firebaseAnalyticsModule);
      return this;
    }

    public Builder messagesModule(MessagesModule messagesModule) {
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }

    public Builder messagesDatabaseModule(MessagesDatabaseModule messagesDatabaseModule) {
      this.messagesDatabaseModule = Preconditions.checkNotNull(messagesDatabaseModule);
      return this;
    }

    public Builder messagesWebServiceModule(MessagesWebServiceModule messagesWebServiceModule) {
      this.messagesWebServiceModule = Preconditions.checkNotNull(messagesWebServiceModule);
      return this;
    }

    public Builder scavengerHuntSdkModule(ScavengerHuntSdkModule scavengerHuntSdkModule) {
      this.scavengerHuntSdkModule = Preconditions.checkNotNull(scavengerHuntSdkModule);
      return this;
    }

    public Builder pageFeedbacksModule(PageFeedbacksModule pageFeedbacksModule) {
      this.pageFeedbacksModule = Preconditions.checkNotNull(pageFeedbacksModule);
      return this;
    }

    /**
     * Required: build throws without it, even though only the reviews Retrofit client uses it.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder weatherModule(WeatherModule weatherModule) {
      this.weatherModule = Preconditions.checkNotNull(weatherModule);
      return this;
    }

    public Builder trolleyTrackerModule(TrolleyTrackerModule trolleyTrackerModule) {
      this.trolleyTrackerModule = Preconditions.checkNotNull(trolleyTrackerModule);
      return this;
    }

    public Builder stayConnectedModule(StayConnectedModule stayConnectedModule) {
      this.stayConnectedModule = Preconditions.checkNotNull(stayConnectedModule);
      return this;
    }

    /**
     * The last required setter. Whichever required setter is left uncalled, build reports the
     * first one in its own check order, not in the order of these setters.
     */
    public Builder marineWeatherModule(MarineWeatherModule marineWeatherModule) {
      this.marineWeatherModule = Preconditions.checkNotNull(marineWeatherModule);
      return this;
    }
  }
}
