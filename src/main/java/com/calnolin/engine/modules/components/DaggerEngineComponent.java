/*
 * Builds the engine's controllers on request from five modules: an Android context module, a
 * models module for the SQLite helper and repositories, a web service module, a data updater
 * module and an engine module. Each public getter walks a chain of private getters: context, then
 * database helper, then repository, then updater or controller. It calls the module providers
 * again on every call, since nothing here stores a built object. Callers first fill a Builder,
 * whose build() rejects a missing context or web service module and creates the other three by
 * default. They then ask the returned component for controllers in any order.
 */
package com.calnolin.engine.modules.components;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.engine.controllers.BannerController;
import com.calnolin.engine.controllers.CategoriesController;
import com.calnolin.engine.controllers.ContactsController;
import com.calnolin.engine.controllers.ContactsController_Factory;
import com.calnolin.engine.controllers.ContactsController_MembersInjector;
import com.calnolin.engine.controllers.DataUpdaterController;
import com.calnolin.engine.controllers.DealsController;
import com.calnolin.engine.controllers.EventsController;
import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.engine.controllers.MappingsController;
import com.calnolin.engine.controllers.PagesController;
import com.calnolin.engine.controllers.ParallelSynchController;
import com.calnolin.engine.controllers.PhotosController;
import com.calnolin.engine.controllers.SocialController;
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
import com.calnolin.engine.modules.EngineModule_ProvidesAdvertisementsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesBannerControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesCategoriesControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesDealsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesEventsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesListingsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesMappingsControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesPhotosControllerFactory;
import com.calnolin.engine.modules.EngineModule_ProvidesSocialControllerFactory;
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
import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.modules.WebServiceModule;
import com.calnolin.webservices.modules.WebServiceModule_ProvidesRetrofitWebServiceClientFactory;
import com.calnolin.webservices.modules.WebServiceModule_ProvidesWebServiceControllerFactory;

import dagger.internal.Preconditions;

/**
 * Holds only the five modules and no built objects, so two calls to the same getter go through
 * every provider in the chain twice and share nothing kept by this class.
 */
public final class DaggerEngineComponent implements EngineComponent {
  /**
   * Each module field is set once in initialize from the Builder and never reassigned afterwards;
   * by then build() has made sure none of the five is null.
   */
  private AndroidModule androidModule;
  private ModelsModule modelsModule;
  private EngineModule engineModule;
  private WebServiceModule webServiceModule;
  private DataUpdaterModule dataUpdaterModule;

  /**
   * Private so that instances come only from Builder.build(), which has already checked or
   * defaulted every module before this runs.
   */
  private DaggerEngineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root of every repository chain: it asks the Android module for a context and hands that to the
   * models module's helper provider, so each repository lookup means one call to each of those two
   * providers.
   */
  private OrmLiteSqliteOpenHelper getOrmLiteSqliteOpenHelper() {
    return ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory.proxyProvidesOrmLiteSqliteOpenHelper(modelsModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  /**
   * Every repository getter follows this shape, passing the models module and a newly requested
   * helper to the matching provider; none of them reuses a helper from an earlier call.
   */
  private AdvertisenmentRepository getAdvertisenmentRepository() {
    return ModelsModule_ProvidesAdvertisenmentRepositoryFactory.proxyProvidesAdvertisenmentRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private BannerRepository getBannerRepository() {
    return ModelsModule_ProvidesBannerRepositoryFactory.proxyProvidesBannerRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private CategoryRepository getCategoryRepository() {
    return ModelsModule_ProvidesCategoryRepositoryFactory.proxyProvidesCategoryRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private DealRepository getDealRepository() {
    return ModelsModule_ProvidesDealRepositoryFactory.proxyProvidesDealRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private EventRepository getEventRepository() {
    return ModelsModule_ProvidesEventRepositoryFactory.proxyProvidesEventRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private ListingRepository getListingRepository() {
    return ModelsModule_ProvidesListingRepositoryFactory.proxyProvidesListingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private AmenityRepository getAmenityRepository() {
    return ModelsModule_ProvidesAmenityRepositoryFactory.proxyProvidesAmenityRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private TripAdvisorRatingRepository getTripAdvisorRatingRepository() {
    return ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory.proxyProvidesTripAdvisorRatingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private MappingRepository getMappingRepository() {
    return ModelsModule_ProvidesMappingRepositoryFactory.proxyProvidesMappingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private CMSPageRepository getCMSPageRepository() {
    return ModelsModule_ProvidesCmsPageRepositoryFactory.proxyProvidesCmsPageRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private PhotoRepository getPhotoRepository() {
    return ModelsModule_ProvidesPhotoRepositoryFactory.proxyProvidesPhotoRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  private SocialMediaRepository getSocialMediaRepository() {
    return ModelsModule_ProvidesSocialMediaRepositoryFactory.proxyProvidesSocialMediaRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Asks the web service module for a Retrofit client and hands it back to that same module to
   * build the controller, so both steps depend on the one module given to the Builder.
   */
  private WebServiceController getWebServiceController() {
    return WebServiceModule_ProvidesWebServiceControllerFactory.proxyProvidesWebServiceController(webServiceModule, WebServiceModule_ProvidesRetrofitWebServiceClientFactory.proxyProvidesRetrofitWebServiceClient(webServiceModule));
  }

  /**
   * Each updater getter pairs the data updater module with a repository of the matching kind,
   * fetched fresh through its own repository getter and its own helper request.
   */
  private AdvertisenmentDataUpdater getAdvertisenmentDataUpdater() {
    return DataUpdaterModule_ProvidesAdvertisenmentDataUpdaterFactory.proxyProvidesAdvertisenmentDataUpdater(dataUpdaterModule, getAdvertisenmentRepository());
  }

  private AmenityDataUpdater getAmenityDataUpdater() {
    return DataUpdaterModule_ProvidesAmenityDataUpdaterFactory.proxyProvidesAmenityDataUpdater(dataUpdaterModule, getAmenityRepository());
  }

  private BannerDataUpdater getBannerDataUpdater() {
    return DataUpdaterModule_ProvidesBannerDataUpdaterFactory.proxyProvidesBannerDataUpdater(dataUpdaterModule, getBannerRepository());
  }

  private CategoryDataUpdater getCategoryDataUpdater() {
    return DataUpdaterModule_ProvidesCategoryDataUpdaterFactory.proxyProvidesCategoryDataUpdater(dataUpdaterModule, getCategoryRepository());
  }

  private CmsPageDataUpdater getCmsPageDataUpdater() {
    return DataUpdaterModule_ProvidesCmsPageDataUpdaterFactory.proxyProvidesCmsPageDataUpdater(dataUpdaterModule, getCMSPageRepository());
  }

  private DealDataUpdater getDealDataUpdater() {
    return DataUpdaterModule_ProvidesDealDataUpdaterFactory.proxyProvidesDealDataUpdater(dataUpdaterModule, getDealRepository());
  }

  private GardenCenterRepository getGardenCenterRepository() {
    return ModelsModule_ProvidesGardenCenterRepositoryFactory.proxyProvidesGardenCenterRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * Goes through getGardenCenterRepository, which no controller getter uses; it is reached only
   * via getDataUpdaterController.
   */
  private GardenCenterDataUpdater getGardenCenterDataUpdater() {
    return DataUpdaterModule_ProvidesGardenCenterDataUpdaterFactory.proxyProvidesGardenCenterDataUpdater(dataUpdaterModule, getGardenCenterRepository());
  }

  private ListingDataUpdater getListingDataUpdater() {
    return DataUpdaterModule_ProvidesListingDataUpdaterFactory.proxyProvidesListingDataUpdater(dataUpdaterModule, getListingRepository());
  }

  private MappingDataUpdater getMappingDataUpdater() {
    return DataUpdaterModule_ProvidesMappingDataUpdaterFactory.proxyProvidesMappingDataUpdater(dataUpdaterModule, getMappingRepository());
  }

  private PhotoDataUpdater getPhotoDataUpdater() {
    return DataUpdaterModule_ProvidesPhotoDataUpdaterFactory.proxyProvidesPhotoDataUpdater(dataUpdaterModule, getPhotoRepository());
  }

  private SocialMediaDataUpdater getSocialMediaDataUpdater() {
    return DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory.proxyProvidesSocialMediaDataUpdater(dataUpdaterModule, getSocialMediaRepository());
  }

  private TripAdvisorRatingDataUpdater getTripAdvisorRatingDataUpdater() {
    return DataUpdaterModule_ProvidesTripAdvisorRatingDataUpdaterFactory.proxyProvidesTripAdvisorRatingDataUpdater(dataUpdaterModule, getTripAdvisorRatingRepository());
  }

  private EventDataUpdater getEventDataUpdater() {
    return DataUpdaterModule_ProvidesEventDataUpdaterFactory.proxyProvidesEventDataUpdater(dataUpdaterModule, getEventRepository());
  }

  private ContactsRepository getContactsRepository() {
    return ModelsModule_ProvidesContactsRepositoryFactory.proxyProvidesContactsRepository(modelsModule, getOrmLiteSqliteOpenHelper());
  }

  /**
   * The contact updater draws on the same repository getter as getContactsController, but each
   * gets its own result from that getter.
   */
  private ContactDataUpdater getContactDataUpdater() {
    return DataUpdaterModule_ProvidesContactDataUpdaterFactory.proxyProvidesContactDataUpdater(dataUpdaterModule, getContactsRepository());
  }

  /**
   * Only stores the modules; nothing is built here, so the order of these assignments does not
   * matter and no provider runs until a getter is called.
   */
  private void initialize(final Builder builder) {
    this.engineModule = builder.engineModule;
    this.modelsModule = builder.modelsModule;
    this.androidModule = builder.androidModule;
    this.webServiceModule = builder.webServiceModule;
    this.dataUpdaterModule = builder.dataUpdaterModule;
  }

  /**
   * Most public getters delegate to an engine module provider; the pages, data updater and
   * parallel synch controllers are built with their constructors instead, and the contacts
   * controller through its own factory.
   */
  @Override
  public AdvertisementsController getAdvertisementsController() {
    return EngineModule_ProvidesAdvertisementsControllerFactory.proxyProvidesAdvertisementsController(engineModule, getAdvertisenmentRepository());
  }

  @Override
  public BannerController getBannerController() {
    return EngineModule_ProvidesBannerControllerFactory.proxyProvidesBannerController(engineModule, getBannerRepository());
  }

  @Override
  public CategoriesController getCategoriesController() {
    return EngineModule_ProvidesCategoriesControllerFactory.proxyProvidesCategoriesController(engineModule, getCategoryRepository());
  }

  @Override
  public DealsController getDealsController() {
    return EngineModule_ProvidesDealsControllerFactory.proxyProvidesDealsController(engineModule, getDealRepository());
  }

  @Override
  public EventsController getEventsController() {
    return EngineModule_ProvidesEventsControllerFactory.proxyProvidesEventsController(engineModule, getEventRepository());
  }

  /**
   * Needs four repositories, so one call reaches getOrmLiteSqliteOpenHelper four times and the
   * context provider four times, once per repository.
   */
  @Override
  public ListingsController getListingsController() {
    return EngineModule_ProvidesListingsControllerFactory.proxyProvidesListingsController(engineModule, getListingRepository(), getAmenityRepository(), getDealRepository(), getTripAdvisorRatingRepository());
  }

  @Override
  public MappingsController getMappingsController() {
    return EngineModule_ProvidesMappingsControllerFactory.proxyProvidesMappingsController(engineModule, getMappingRepository());
  }

  /**
   * Built directly with its constructor, so the engine module takes no part; the CMS page
   * repository goes first and the listing repository second.
   */
  @Override
  public PagesController getPagesController() {
    return new PagesController(getCMSPageRepository(),
        getListingRepository());
  }

  @Override
  public PhotosController getPhotosController() {
    return EngineModule_ProvidesPhotosControllerFactory.proxyProvidesPhotosController(engineModule, getPhotoRepository());
  }

  @Override
  public SocialController getSocialController() {
    // Besides the social media repository, this controller is the only one handed the Android
    // context directly.
    return EngineModule_ProvidesSocialControllerFactory.proxyProvidesSocialController(engineModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule), getSocialMediaRepository());
  }

  /**
   * Each call also builds a whole new data updater controller, so one request ends with one web
   * service controller and 14 repositories, each with its own helper request.
   */
  @Override
  public SynchController getSynchController() {
    return EngineModule_ProvidesSynchControllerFactory.proxyProvidesSynchController(engineModule, getWebServiceController(), getDataUpdaterController());
  }

  /**
   * The 14 updaters are passed by position, advertisement first and contact last, so this order
   * must match the constructor's parameters. Tracing one call: every updater getter calls one
   * repository getter, which calls getOrmLiteSqliteOpenHelper once, giving 14 helper requests and
   * 14 context requests in total.
   */
  @Override
  public DataUpdaterController getDataUpdaterController() {
    return new DataUpdaterController(getAdvertisenmentDataUpdater(), getAmenityDataUpdater(), getBannerDataUpdater(), getCategoryDataUpdater(), getCmsPageDataUpdater(), getDealDataUpdater(), getGardenCenterDataUpdater(), getListingDataUpdater(), getMappingDataUpdater(), getPhotoDataUpdater(), getSocialMediaDataUpdater(), getTripAdvisorRatingDataUpdater(), getEventDataUpdater(), getContactDataUpdater());
  }

  /**
   * Wraps a new synch controller from getSynchController, so it shares no synch controller,
   * updater or repository object with any earlier caller.
   */
  @Override
  public ParallelSynchController getParallelSynchController() {
    return new ParallelSynchController(getSynchController());
  }

  /**
   * Creates the controller with its contacts repository and runs the member injection step before
   * returning, so callers only see the instance after that step.
   */
  @Override
  public ContactsController getContactsController() {
    return injectContactsController(ContactsController_Factory.newContactsController(getContactsRepository()));
  }

  /**
   * The injector is given only the instance, so no module or repository from this component is
   * passed in at this step.
   */
  private ContactsController injectContactsController(ContactsController instance) {
    ContactsController_MembersInjector.injectGetContacts(instance);
    return instance;
  }

  /**
   * Setters may be called in any order and more than once; a later call for the same module
   * replaces the earlier value.
   */
  public static final class Builder {
    private AndroidModule androidModule;
    private ModelsModule modelsModule;
    private EngineModule engineModule;
    private WebServiceModule webServiceModule;
    private DataUpdaterModule dataUpdaterModule;

    private Builder() {
    }

    /**
     * Fills in defaults on the Builder's own fields before constructing, so calling build() twice
     * gives two components over the same module objects, defaulted ones included.
     */
    public EngineComponent build() {
      // The context module has no default; without it build() throws IllegalStateException naming
      // the module's class.
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      // The models, engine and data updater modules fall back to their no-argument constructors
      // when not supplied.
      if (modelsModule == null) {
        this.modelsModule = new ModelsModule();
      }
      if (engineModule == null) {
        this.engineModule = new EngineModule();
      }
      // Like the context module, the web service module has no default and must be set before
      // build().
      if (webServiceModule == null) {
        throw new IllegalStateException(WebServiceModule.class.getCanonicalName() + " must be set");
      }
      if (dataUpdaterModule == null) {
        this.dataUpdaterModule = new DataUpdaterModule();
      }
      return new DaggerEngineComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so a missing module
     * surfaces here rather than in build(), and it returns the Builder for chaining.
     */
    public Builder engineModule(EngineModule engineModule) {
      this.engineModule = Preconditions.checkNotNull(engineModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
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
  }
}
