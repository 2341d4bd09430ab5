/*
 * Hands out repository objects built from two modules, the ModelsModule and the AndroidModule,
 * which are the only state it holds. Each public getter passes the ModelsModule and a helper from
 * getOrmLiteSqliteOpenHelper to the matching module factory. That helper is itself built from a
 * context the AndroidModule supplies. No result is stored, so every getter call runs the factories
 * again. Instances come only from the Builder, which requires an AndroidModule and creates a
 * default ModelsModule when none was given.
 */
package com.calnolin.models.modules.components;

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
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.utils.modules.AndroidModule_ProvidesContextFactory;

import dagger.internal.Preconditions;

/**
 * Fulfils ModelsComponent by delegating each getter to a module factory rather than constructing
 * repositories itself.
 */
public final class DaggerModelsComponent implements ModelsComponent {

    /**
     * Never null once built, because Builder.build substitutes a new ModelsModule when none was
     * set.
     */
    private ModelsModule modelsModule;
    /**
     * Never null once built, because Builder.build throws before construction if it is missing.
     */
    private AndroidModule androidModule;

    /**
     * Private so that only Builder.build, after its null checks, can create a component.
     */
    private DaggerModelsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Asks the AndroidModule for a context and the ModelsModule for a helper on every call, so
     * each repository getter triggers its own helper request.
     */
    private OrmLiteSqliteOpenHelper getOrmLiteSqliteOpenHelper() {
        return ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory.proxyProvidesOrmLiteSqliteOpenHelper(modelsModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
    }

    /**
     * Copies the module references, so the Builder and every component built from it share the
     * same module instances; calling build twice yields two components over the same modules.
     */
    private void initialize(Builder builder) {
        this.modelsModule = builder.modelsModule;
        this.androidModule = builder.androidModule;
    }

    @Override
    public CMSPageRepository getCmsPageRepository() {
        return ModelsModule_ProvidesCmsPageRepositoryFactory.proxyProvidesCmsPageRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public ListingRepository getListingRepository() {
        return ModelsModule_ProvidesListingRepositoryFactory.proxyProvidesListingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public EventRepository getEventRepository() {
        return ModelsModule_ProvidesEventRepositoryFactory.proxyProvidesEventRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public AdvertisenmentRepository getAdvertisenmentRepository() {
        return ModelsModule_ProvidesAdvertisenmentRepositoryFactory.proxyProvidesAdvertisenmentRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public AmenityRepository getAmenityRepository() {
        return ModelsModule_ProvidesAmenityRepositoryFactory.proxyProvidesAmenityRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public AppDescriptorRepository getAppDescriptorRepository() {
        // Needs two other repositories as inputs, so one call requests a helper three times: once
        // directly, once inside getAppImageRepository and once inside
        // getHomeScreenDescriptorRepository.
        return ModelsModule_ProvidesAppDescriptorRepositoryFactory.proxyProvidesAppDescriptorRepository(modelsModule, getOrmLiteSqliteOpenHelper(), getAppImageRepository(), getHomeScreenDescriptorRepository());
    }

    @Override
    public AppImageRepository getAppImageRepository() {
        // Also called internally by getAppDescriptorRepository, so changing its inputs affects
        // that getter too.
        return ModelsModule_ProvidesAppImageRepositoryFactory.proxyProvidesAppImageRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public BannerRepository getBannerRepository() {
        return ModelsModule_ProvidesBannerRepositoryFactory.proxyProvidesBannerRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public CategoryRepository getCategoryRepository() {
        return ModelsModule_ProvidesCategoryRepositoryFactory.proxyProvidesCategoryRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public DealRepository getDealRepository() {
        return ModelsModule_ProvidesDealRepositoryFactory.proxyProvidesDealRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public GardenCenterRepository getGardenCenterRepository() {
        return ModelsModule_ProvidesGardenCenterRepositoryFactory.proxyProvidesGardenCenterRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public HomeScreenDescriptorRepository getHomeScreenDescriptorRepository() {
        // Also used to feed getAppDescriptorRepository.
        return ModelsModule_ProvidesHomeScreenDescriptorRepositoryFactory.proxyProvidesHomeScreenDescriptorRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public MappingRepository getMappingRepository() {
        return ModelsModule_ProvidesMappingRepositoryFactory.proxyProvidesMappingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public PhotoRepository getPhotoRepository() {
        return ModelsModule_ProvidesPhotoRepositoryFactory.proxyProvidesPhotoRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public SocialMediaRepository getSocialMediaRepository() {
        return ModelsModule_ProvidesSocialMediaRepositoryFactory.proxyProvidesSocialMediaRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    @Override
    public TripAdvisorRatingRepository getTripAdvisorRatingRepository() {
        return ModelsModule_ProvidesTripAdvisorRatingRepositoryFactory.proxyProvidesTripAdvisorRatingRepository(modelsModule, getOrmLiteSqliteOpenHelper());
    }

    /**
     * Collects the two modules before construction; both setters return the Builder so calls can
     * be chained in any order before build.
     */
    public static final class Builder {
        private ModelsModule modelsModule;
        private AndroidModule androidModule;

        private Builder() {
        }

        /**
         * Checks the AndroidModule first, because nothing can default it, while the ModelsModule
         * has a no-argument default.
         */
        public ModelsComponent build() {
            if (androidModule == null) {
              // The message is the AndroidModule's canonical class name followed by " must be
              // set".
              throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
            }
            if (modelsModule == null) {
              this.modelsModule = new ModelsModule();
            }
            return new DaggerModelsComponent(this);
        }

        public Builder modelsModule(ModelsModule modelsModule) {
            // Dagger's checkNotNull throws a NullPointerException on null, so a null module fails
            // at this call rather than later in a getter.
            this.modelsModule = Preconditions.checkNotNull(modelsModule);
            return this;
        }

        public Builder androidModule(AndroidModule androidModule) {
            // Rejects null the same way; leaving this setter uncalled is what makes build throw.
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }
    }
}
