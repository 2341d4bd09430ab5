/*
 * Declares how the engine's controllers are built for Dagger: each @Provides method receives its
 * repositories or services as parameters and wraps them in a new controller. The module also
 * includes four other modules so that their bindings join the same graph. The per-binding factory
 * classes in this package call these methods when a controller is requested.
 */
package com.calnolin.engine.modules;

import android.content.Context;

import com.calnolin.engine.controllers.AdvertisementsController;
import com.calnolin.engine.controllers.BannerController;
import com.calnolin.engine.controllers.CategoriesController;
import com.calnolin.engine.controllers.DataUpdaterController;
import com.calnolin.engine.controllers.DealsController;
import com.calnolin.engine.controllers.EventsController;
import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.engine.controllers.MappingsController;
import com.calnolin.engine.controllers.PhotosController;
import com.calnolin.engine.controllers.SocialController;
import com.calnolin.engine.controllers.SynchController;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.BannerRepository;
import com.calnolin.models.repositories.CategoryRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.models.repositories.PhotoRepository;
import com.calnolin.models.repositories.SocialMediaRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.webservices.interfaces.WebServiceController;
import com.calnolin.webservices.modules.WebServiceModule;

import dagger.Module;
import dagger.Provides;

/**
 * Listing these modules in includes means any component installing EngineModule also installs
 * them. Every parameter type below, such as the repositories, Context, WebServiceController and
 * DataUpdaterController, must be bound somewhere in that combined graph or the component fails to
 * build.
 */
@Module(
        includes = {AndroidModule.class, WebServiceModule.class, ModelsModule.class, DataUpdaterModule.class}
)
public class EngineModule {

    // No method here carries a scope annotation, so every injection of a controller gets a new
    // instance built around whatever repository the graph supplies.
    @Provides
    public AdvertisementsController providesAdvertisementsController(AdvertisenmentRepository repository) {
        return new AdvertisementsController(repository);
    }

    @Provides
    public BannerController providesBannerController(BannerRepository bannerRepository) {
        return new BannerController(bannerRepository);
    }

    @Provides
    public CategoriesController providesCategoriesController(CategoryRepository categoryRepository) {
        return new CategoriesController(categoryRepository);
    }

    @Provides
    public DealsController providesDealsController(DealRepository dealRepository) {
        return new DealsController(dealRepository);
    }

    @Provides
    public EventsController providesEventsController(EventRepository eventRepository) {
        return new EventsController(eventRepository);
    }

    // ListingsController is the only controller here built from several repositories.
    // DealRepository also goes to DealsController and TripAdvisorRatingRepository to the rating
    // data updater, so any sharing between them depends on how those repositories are bound.
    @Provides
    public ListingsController providesListingsController(ListingRepository listingRepository, AmenityRepository amenityRepository,
                                                  DealRepository dealRepository, TripAdvisorRatingRepository tripAdvisorRatingRepository) {
        return new ListingsController(listingRepository, amenityRepository, dealRepository, tripAdvisorRatingRepository);
    }

    @Provides
    public MappingsController providesMappingsController(MappingRepository mappingRepository) {
        return new MappingsController(mappingRepository);
    }

    @Provides
    public PhotosController providesPhotosController(PhotoRepository photoRepository) {
        return new PhotosController(photoRepository);
    }

    @Provides
    public SocialController providesSocialController(Context context, SocialMediaRepository repos) {
        return new SocialController(context, repos);
    }

    @Provides
    public SynchController providesSynchController(WebServiceController webServiceController, DataUpdaterController dataUpdaterController) {
        // SynchController's constructor takes the DataUpdaterController first and the
        // WebServiceController second, the reverse of this method's parameter order.
        return new SynchController(dataUpdaterController, webServiceController);
    }
}
