/*
 * A Dagger module that binds each repository interface to its ORMLite implementation. Every
 * repository is built around one OrmLiteSqliteOpenHelper, which this module instance creates on
 * first request and then caches. The module also supplies the content authority Uri under a name
 * qualifier, taken from MobiModelsContract for the given Context.
 */
package com.calnolin.models.modules;

import android.content.Context;
import android.net.Uri;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.providers.contracts.MobiModelsContract;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.AppDescriptorRepository;
import com.calnolin.models.repositories.AppImageRepository;
import com.calnolin.models.repositories.BannerRepository;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.CategoryRepository;
import com.calnolin.models.repositories.ContactsRepository;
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
import com.calnolin.models.repositories.ormlite.OrmliteAdvertisenmentRepository;
import com.calnolin.models.repositories.ormlite.OrmliteAmenityRepository;
import com.calnolin.models.repositories.ormlite.OrmliteAppDescriptorRepository;
import com.calnolin.models.repositories.ormlite.OrmliteAppImageRepository;
import com.calnolin.models.repositories.ormlite.OrmliteBannerRepository;
import com.calnolin.models.repositories.ormlite.OrmliteCMSPageRepository;
import com.calnolin.models.repositories.ormlite.OrmliteCategoryRepository;
import com.calnolin.models.repositories.ormlite.OrmliteContactsRepository;
import com.calnolin.models.repositories.ormlite.OrmliteDealRepository;
import com.calnolin.models.repositories.ormlite.OrmliteEventRepository;
import com.calnolin.models.repositories.ormlite.OrmliteGardenCenterRepository;
import com.calnolin.models.repositories.ormlite.OrmliteHomeScreenDescriptorRepository;
import com.calnolin.models.repositories.ormlite.OrmliteListingRepository;
import com.calnolin.models.repositories.ormlite.OrmliteMappingRepository;
import com.calnolin.models.repositories.ormlite.OrmlitePhotoRepository;
import com.calnolin.models.repositories.ormlite.OrmliteSocialMediaRepository;
import com.calnolin.models.repositories.ormlite.OrmliteTripAdvisorRatingRepository;
import com.calnolin.utils.modules.AndroidModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(
        includes = {
                AndroidModule.class,
        }
)
public class ModelsModule {

    // Injection points must carry @Named with this exact string to receive the authority Uri
    // instead of any other Uri binding.
    public final static String KEY_AUTHORITY_URI = "mobimodels_authority_uri";

    // Cached per module instance. A second ModelsModule object would build its own separate
    // helper.
    private OrmLiteSqliteOpenHelper ormLiteSqliteOpenHelper;

    // Synchronized so that two threads asking at the same moment cannot both construct a helper.
    // Only the Context from the first call is kept, and later calls ignore theirs.
    @Provides
    public synchronized OrmLiteSqliteOpenHelper providesOrmLiteSqliteOpenHelper(Context context) {
        // Lazy creation: the database helper is constructed only when something first needs it.
        if (ormLiteSqliteOpenHelper == null) {
            ormLiteSqliteOpenHelper = new MobiModelsOrmliteDatabaseHelper(context);
        }
        return ormLiteSqliteOpenHelper;
    }

    //region Repositories

    @Provides
    public CMSPageRepository providesCmsPageRepository(OrmLiteSqliteOpenHelper helper) {
        // These providers have no scope annotation, so each injection gets a new repository
        // object. All of those objects wrap the same cached helper.
        return new OrmliteCMSPageRepository(helper);
    }

    @Provides
    public AdvertisenmentRepository providesAdvertisenmentRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteAdvertisenmentRepository(helper);
    }

    @Provides
    public AmenityRepository providesAmenityRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteAmenityRepository(helper);
    }

    // The only provider here that takes other repositories. Dagger builds a fresh
    // AppImageRepository and HomeScreenDescriptorRepository through their own providers before
    // calling this.
    @Provides
    public AppDescriptorRepository providesAppDescriptorRepository(
            OrmLiteSqliteOpenHelper helper,
            AppImageRepository appImageRepository,
            HomeScreenDescriptorRepository homeScreenDescriptorRepository) {
        return new OrmliteAppDescriptorRepository(helper, appImageRepository, homeScreenDescriptorRepository);
    }

    @Provides
    public AppImageRepository providesAppImageRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteAppImageRepository(helper);
    }

    @Provides
    public BannerRepository providesBannerRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteBannerRepository(helper);
    }

    @Provides
    public CategoryRepository providesCategoryRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteCategoryRepository(helper);
    }

    @Provides
    public DealRepository providesDealRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteDealRepository(helper);
    }

    @Provides
    public EventRepository providesEventRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteEventRepository(helper);
    }

    @Provides
    public GardenCenterRepository providesGardenCenterRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteGardenCenterRepository(helper);
    }

    @Provides
    public HomeScreenDescriptorRepository providesHomeScreenDescriptorRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteHomeScreenDescriptorRepository(helper);
    }

    @Provides
    public ListingRepository providesListingRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteListingRepository(helper);
    }

    @Provides
    public MappingRepository providesMappingRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteMappingRepository(helper);
    }

    @Provides
    public PhotoRepository providesPhotoRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmlitePhotoRepository(helper);
    }

    @Provides
    public SocialMediaRepository providesSocialMediaRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteSocialMediaRepository(helper);
    }

    @Provides
    public TripAdvisorRatingRepository providesTripAdvisorRatingRepository(OrmLiteSqliteOpenHelper helper) {
        return new OrmliteTripAdvisorRatingRepository(helper);
    }

    @Provides
    public ContactsRepository providesContactsRepository(OrmLiteSqliteOpenHelper helper){
        return new OrmliteContactsRepository(helper);
    }

    //endregion

    @Provides
    @Named(KEY_AUTHORITY_URI)
    public Uri providesUri(Context context){
        // The authority is computed from the Context on each request and is not cached like the
        // helper.
        return MobiModelsContract.getAuthority(context);
    }
}
