/*
 * Declares, as a Dagger component over ModelsModule, one getter per repository type, sixteen in
 * all, that callers use to obtain repositories without building them. The implementing class
 * resolves each getter through ModelsModule and also needs an AndroidModule for the context behind
 * the database helper.
 */
package com.calnolin.models.modules.components;

import com.calnolin.models.modules.ModelsModule;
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

import dagger.Component;

/**
 * Lists only ModelsModule, yet the implementation's Builder still requires an AndroidModule before
 * build.
 */
@Component(modules = {ModelsModule.class})
public interface ModelsComponent {
    CMSPageRepository getCmsPageRepository();
    ListingRepository getListingRepository();
    EventRepository getEventRepository();
    AdvertisenmentRepository getAdvertisenmentRepository();
    AmenityRepository getAmenityRepository();
    // The only getter whose repository is built from two other repositories, the app image and
    // home screen descriptor ones.
    AppDescriptorRepository getAppDescriptorRepository();
    AppImageRepository getAppImageRepository();
    BannerRepository getBannerRepository();
    CategoryRepository getCategoryRepository();
    DealRepository getDealRepository();
    GardenCenterRepository getGardenCenterRepository();
    HomeScreenDescriptorRepository getHomeScreenDescriptorRepository();
    MappingRepository getMappingRepository();
    PhotoRepository getPhotoRepository();
    SocialMediaRepository getSocialMediaRepository();
    TripAdvisorRatingRepository getTripAdvisorRatingRepository();
}
