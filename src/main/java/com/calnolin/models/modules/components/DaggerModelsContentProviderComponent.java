/*
 * Fills a MobiModelsContentProvider's fields from the same two modules, ModelsModule and
 * AndroidModule, that it keeps as its only state. inject runs a fixed sequence of member
 * injections. Each injection gets its value from a private getter: a URI from the ModelsModule, a
 * repository from a ModelsModule factory given a fresh OrmLiteSqliteOpenHelper, or a database
 * helper constructed directly from the context. Nothing is cached, so one inject call builds every
 * dependency anew. The Builder must receive an AndroidModule before build and defaults the
 * ModelsModule.
 */
package com.calnolin.models.modules.components;

import android.net.Uri;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.modules.ModelsModule_ProvidesAdvertisenmentRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesAmenityRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesAppDescriptorRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesAppImageRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesBannerRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesCategoryRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesCmsPageRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesDealRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesEventRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesGardenCenterRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesHomeScreenDescriptorRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesListingRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesMappingRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesPhotoRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesSocialMediaRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory;
import com.calnolin.models.modules.ModelsModule_ProvidesUriFactory;
import com.calnolin.models.providers.MobiModelsContentProvider;
import com.calnolin.models.providers.MobiModelsContentProvider_MembersInjector;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.AppDescriptorRepository;
import com.calnolin.models.repositories.AppImageRepository;
import com.calnolin.models.repositories.BannerRepository;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.CategoryRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.GardenCenterRepository;
import com.calnolin.models.repositories.HomeScreenDescriptorRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.models.repositories.PhotoRepository;
import com.calnolin.models.repositories.SocialMediaRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.utils.modules.AndroidModule_ProvidesContextFactory;

import dagger.internal.Preconditions;

/**
 * Fulfils ModelsContentProviderComponent; unlike the plain models component, its repository
 * getters are private and exist only to serve injection.
 */
public final class DaggerModelsContentProviderComponent implements ModelsContentProviderComponent {

    /**
     * Never null once built, because Builder.build supplies a new ModelsModule when none was set.
     */
    private ModelsModule modelsModule;
    /**
     * Never null once built, because Builder.build throws before construction if it is missing.
     */
    private AndroidModule androidModule;

    /**
     * Private so that only Builder.build, after its null checks, can create a component.
     */
    private DaggerModelsContentProviderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Derives the provider's content URI from the ModelsModule and the context supplied by the
     * AndroidModule, recomputed on each call.
     */
    private Uri getNamedUri() {
        return ModelsModule_ProvidesUriFactory.proxyProvidesUri(modelsModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
    }

    /**
     * The helper handed to every repository factory; it is requested again for each repository, as
     * no helper is kept between calls.
     */
    private OrmLiteSqliteOpenHelper getOrmLiteSqliteOpenHelper() {
        return ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory.proxyProvidesOrmLiteSqliteOpenHelper(modelsModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
    }

    /**
     * Builds the database helper with its constructor and the context rather than through a module
     * factory, so it is a separate object from the helpers given to the repositories.
     */
    private MobiModelsOrmliteDatabaseHelper getMobiModelsOrmliteDatabaseHelper() {
        return new MobiModelsOrmliteDatabaseHelper(AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
    }

    private CMSPageRepository getCMSPageRepository() {
        return ModelsModule_ProvidesCmsPageRepositoryFactory.proxyProvidesCmsPageRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private ListingRepository getListingRepository() {
        return ModelsModule_ProvidesListingRepositoryFactory.proxyProvidesListingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private EventRepository getEventRepository() {
        return ModelsModule_ProvidesEventRepositoryFactory.proxyProvidesEventRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private AdvertisenmentRepository getAdvertisenmentRepository() {
        return ModelsModule_ProvidesAdvertisenmentRepositoryFactory.proxyProvidesAdvertisenmentRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private AmenityRepository getAmenityRepository() {
        return ModelsModule_ProvidesAmenityRepositoryFactory.proxyProvidesAmenityRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private AppImageRepository getAppImageRepository() {
        return ModelsModule_ProvidesAppImageRepositoryFactory.proxyProvidesAppImageRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private HomeScreenDescriptorRepository getHomeScreenDescriptorRepository() {
        return ModelsModule_ProvidesHomeScreenDescriptorRepositoryFactory.proxyProvidesHomeScreenDescriptorRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private AppDescriptorRepository getAppDescriptorRepository() {
        // Requests a helper three times per call: once directly and once inside each of the two
        // repositories it depends on.
        return ModelsModule_ProvidesAppDescriptorRepositoryFactory.proxyProvidesAppDescriptorRepository(modelsModule, getOrmLiteSqliteOpenHelper(), getAppImageRepository(), getHomeScreenDescriptorRepository());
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

    private GardenCenterRepository getGardenCenterRepository() {
        return ModelsModule_ProvidesGardenCenterRepositoryFactory.proxyProvidesGardenCenterRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private MappingRepository getMappingRepository() {
        return ModelsModule_ProvidesMappingRepositoryFactory.proxyProvidesMappingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private PhotoRepository getPhotoRepository() {
        return ModelsModule_ProvidesPhotoRepositoryFactory.proxyProvidesPhotoRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private SocialMediaRepository getSocialMediaRepository() {
        return ModelsModule_ProvidesSocialMediaRepositoryFactory.proxyProvidesSocialMediaRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    private TripAdvisorRatingRepository getTripAdvisorRatingRepository() {
        return ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory.proxyProvidesTripAdvisorRatingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    /**
     * Copies the module references, so components built twice from one Builder share the same
     * module instances.
     */
    private void initialize(Builder builder) {
        this.modelsModule = builder.modelsModule;
        this.androidModule = builder.androidModule;
    }

    /**
     * Callers receive no return value; the provider is filled in place.
     */
    @Override
    public void inject(MobiModelsContentProvider mobiModelsContentProvider) {
        injectMobiModelsContentProvider(mobiModelsContentProvider);
    }

    /**
     * Runs 18 injections in order: the URI first, then 16 repositories, then the database helper
     * last. Within one call the helper is requested 18 times, once for each of 15 repositories
     * plus 3 for the app descriptor repository, and the context is requested 20 times counting the
     * URI and database helper. The app image and home screen repositories injected into their own
     * fields are separate objects from the ones built for the app descriptor repository.
     */
    private MobiModelsContentProvider injectMobiModelsContentProvider(MobiModelsContentProvider instance) {
        MobiModelsContentProvider_MembersInjector.injectMContentUri(instance, getNamedUri());
        MobiModelsContentProvider_MembersInjector.injectMCmsPageRepository(instance, getCMSPageRepository());
        MobiModelsContentProvider_MembersInjector.injectMListingRepository(instance, getListingRepository());
        MobiModelsContentProvider_MembersInjector.injectMEventRepository(instance, getEventRepository());
        // The member injector method uses the spelling "Advertisement" while the repository getter
        // uses "Advertisenment"; both refer to this one dependency.
        MobiModelsContentProvider_MembersInjector.injectMAdvertisementRepository(instance, getAdvertisenmentRepository());
        MobiModelsContentProvider_MembersInjector.injectMAmenityRepository(instance, getAmenityRepository());
        MobiModelsContentProvider_MembersInjector.injectMAppDescriptorRepository(instance, getAppDescriptorRepository());
        MobiModelsContentProvider_MembersInjector.injectMAppImageRepository(instance, getAppImageRepository());
        MobiModelsContentProvider_MembersInjector.injectMBannerRepository(instance, getBannerRepository());
        MobiModelsContentProvider_MembersInjector.injectMCategoryRepository(instance, getCategoryRepository());
        MobiModelsContentProvider_MembersInjector.injectMDealRepository(instance, getDealRepository());
        MobiModelsContentProvider_MembersInjector.injectMGardenCenterRepository(instance, getGardenCenterRepository());
        MobiModelsContentProvider_MembersInjector.injectMHomeScreenDescriptorRepository(instance, getHomeScreenDescriptorRepository());
        MobiModelsContentProvider_MembersInjector.injectMMappingRepository(instance, getMappingRepository());
        MobiModelsContentProvider_MembersInjector.injectMPhotoRepository(instance, getPhotoRepository());
        MobiModelsContentProvider_MembersInjector.injectMSocialMediaRepository(instance, getSocialMediaRepository());
        MobiModelsContentProvider_MembersInjector.injectMTripAdvisorRatingRepository(instance, getTripAdvisorRatingRepository());
        // The database helper from getMobiModelsOrmliteDatabaseHelper, not the
        // OrmLiteSqliteOpenHelper used by the repositories.
        MobiModelsContentProvider_MembersInjector.injectMDatabaseHelper(instance, getMobiModelsOrmliteDatabaseHelper());
        // Returned for chaining, though inject ignores the result.
        return instance;
    }

    /**
     * Collects the two modules before construction; the setters return the Builder and may be
     * called in any order.
     */
    public static final class Builder {
        private ModelsModule modelsModule;
        private AndroidModule androidModule;

        private Builder() {
        }

        /**
         * Checks the AndroidModule first, because only the ModelsModule has a default.
         */
        public ModelsContentProviderComponent build() {
            if (androidModule == null) {
              // The message is the AndroidModule's canonical class name followed by " must be
              // set".
              throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
            }
            if (modelsModule == null) {
              this.modelsModule = new ModelsModule();
            }
            return new DaggerModelsContentProviderComponent(this);
        }

        public Builder modelsModule(ModelsModule modelsModule) {
            // Dagger's checkNotNull throws a NullPointerException on null, so a bad argument fails
            // here rather than at injection.
            this.modelsModule = Preconditions.checkNotNull(modelsModule);
            return this;
        }

        public Builder androidModule(AndroidModule androidModule) {
            // Rejects null the same way; if this setter is never called, build throws
            // IllegalStateException.
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }
    }
}
