/*
 * Binds fourteen data updater interfaces to their Base implementations for Dagger, so code that
 * injects an interface receives an implementation built around the matching repository. Every
 * method takes exactly one repository, which Dagger resolves from the component's graph before
 * calling it, and returns a new object. None of the methods carries a scope annotation, so Dagger
 * calls the method again for each injection site or Provider.get() rather than reusing one
 * updater. The module holds no state of its own; it only connects repositories to updaters.
 */
package com.calnolin.engine.modules;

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
import com.calnolin.engine.interfaces.impl.BaseAdvertisenmentDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseAmenityDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseBannerDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseCategoryDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseCmsPageDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseContactDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseDealDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseEventDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseGardenCenterUpdater;
import com.calnolin.engine.interfaces.impl.BaseListingDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseMappingDataUpdater;
import com.calnolin.engine.interfaces.impl.BasePhotoDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseSocialMediaDataUpdater;
import com.calnolin.engine.interfaces.impl.BaseTripAdvisorDataUpdater;
import com.calnolin.models.modules.ModelsModule;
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

import dagger.Provides;

/**
 * Including these modules merges their bindings into any component that installs this one, so the
 * repository parameters below can be satisfied there, provided those modules or the component bind
 * them.
 */
@dagger.Module(includes = {ModelsModule.class, AndroidModule.class})
public class DataUpdaterModule {

    // The declared return type is the interface, so that is the key Dagger binds; injecting
    // BaseAdvertisenmentDataUpdater by its concrete type does not match this method.
    @Provides
    public AdvertisenmentDataUpdater providesAdvertisenmentDataUpdater(AdvertisenmentRepository advertisenmentRepository) {
        return new BaseAdvertisenmentDataUpdater(advertisenmentRepository);
    }

    // Each call wraps the given AmenityRepository in a new BaseAmenityDataUpdater; the repository
    // is passed through unchanged, as no check is made here.
    @Provides
    public AmenityDataUpdater providesAmenityDataUpdater(AmenityRepository amenityRepository) {
        return new BaseAmenityDataUpdater(amenityRepository);
    }

    @Provides
    public BannerDataUpdater providesBannerDataUpdater(BannerRepository bannerRepository) {
        return new BaseBannerDataUpdater(bannerRepository);
    }

    @Provides
    public CategoryDataUpdater providesCategoryDataUpdater(CategoryRepository categoryRepository) {
        return new BaseCategoryDataUpdater(categoryRepository);
    }

    @Provides
    public CmsPageDataUpdater providesCmsPageDataUpdater(CMSPageRepository cmsPageRepository) {
        return new BaseCmsPageDataUpdater(cmsPageRepository);
    }

    @Provides
    public DealDataUpdater providesDealDataUpdater(DealRepository dealRepository) {
        return new BaseDealDataUpdater(dealRepository);
    }

    @Provides
    public EventDataUpdater providesEventDataUpdater(EventRepository eventRepository) {
        return new BaseEventDataUpdater(eventRepository);
    }

    // The implementation class here is BaseGardenCenterUpdater, without Data, unlike the other
    // Base classes; the binding key is still GardenCenterDataUpdater.
    @Provides
    public GardenCenterDataUpdater providesGardenCenterDataUpdater(GardenCenterRepository gardenCenterRepository) {
        return new BaseGardenCenterUpdater(gardenCenterRepository);
    }

    @Provides
    public ListingDataUpdater providesListingDataUpdater(ListingRepository listingRepository) {
        return new BaseListingDataUpdater(listingRepository);
    }

    @Provides
    public MappingDataUpdater providesMappingDataUpdater(MappingRepository mappingRepository) {
        return new BaseMappingDataUpdater(mappingRepository);
    }

    // Swapping the Base implementation for another class only needs a change in the return
    // statement, since consumers depend on the interface.
    @Provides
    public PhotoDataUpdater providesPhotoDataUpdater(PhotoRepository photoRepository) {
        return new BasePhotoDataUpdater(photoRepository);
    }

    @Provides
    public SocialMediaDataUpdater providesSocialMediaDataUpdater(SocialMediaRepository socialMediaRepository) {
        return new BaseSocialMediaDataUpdater(socialMediaRepository);
    }

    // Binds TripAdvisorRatingDataUpdater to BaseTripAdvisorDataUpdater, whose name omits Rating,
    // with the rating repository as its only input.
    @Provides
    public TripAdvisorRatingDataUpdater providesTripAdvisorRatingDataUpdater(TripAdvisorRatingRepository tripAdvisorRatingRepository) {
        return new BaseTripAdvisorDataUpdater(tripAdvisorRatingRepository);
    }

    // Contacts use ContactsRepository, plural, while the updater interface is singular; the names
    // differ but the wiring follows the same one-repository pattern.
    @Provides
    public ContactDataUpdater providesContactDataUpdater(ContactsRepository contactsRepository) {
        return new BaseContactDataUpdater(contactsRepository);
    }
}
