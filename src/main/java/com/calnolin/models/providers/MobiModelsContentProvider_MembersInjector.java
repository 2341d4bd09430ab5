/*
 * Fills the dependency fields of a MobiModelsContentProvider as an implementation of Dagger's
 * MembersInjector. Eighteen javax.inject Providers are handed in once, through create or the
 * constructor, and kept in final fields: one for the content URI, sixteen for repositories and one
 * for the database helper. Each injectMembers call asks every provider for a value and writes it
 * straight into the matching field of the given instance through the static inject methods. Those
 * methods can also be called alone. The injector never builds the target, so the instance must
 * already exist when injection runs.
 */
package com.calnolin.models.providers;

import android.net.Uri;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobiModelsContentProvider_MembersInjector
    implements MembersInjector<MobiModelsContentProvider> {
  /**
   * Supplies the Uri written into mContentUri, and injectMembers reads it first, before any
   * repository provider.
   */
  private final Provider<Uri> mContentUriProvider;
  /**
   * The repository providers from here down follow one pattern: one Provider per field of the
   * target, read in the order they are declared.
   */
  private final Provider<CMSPageRepository> mCmsPageRepositoryProvider;
  private final Provider<ListingRepository> mListingRepositoryProvider;
  private final Provider<EventRepository> mEventRepositoryProvider;
  private final Provider<AdvertisenmentRepository> mAdvertisementRepositoryProvider;
  private final Provider<AmenityRepository> mAmenityRepositoryProvider;
  private final Provider<AppDescriptorRepository> mAppDescriptorRepositoryProvider;
  private final Provider<AppImageRepository> mAppImageRepositoryProvider;
  private final Provider<BannerRepository> mBannerRepositoryProvider;
  private final Provider<CategoryRepository> mCategoryRepositoryProvider;
  private final Provider<DealRepository> mDealRepositoryProvider;
  private final Provider<GardenCenterRepository> mGardenCenterRepositoryProvider;
  private final Provider<HomeScreenDescriptorRepository> mHomeScreenDescriptorRepositoryProvider;
  private final Provider<MappingRepository> mMappingRepositoryProvider;
  private final Provider<PhotoRepository> mPhotoRepositoryProvider;
  private final Provider<SocialMediaRepository> mSocialMediaRepositoryProvider;
  private final Provider<TripAdvisorRatingRepository> mTripAdvisorRatingRepositoryProvider;
  
  /**
   * Provider for the database helper, read in injectMembers after every repository provider.
   */
  private final Provider<MobiModelsOrmliteDatabaseHelper> mDatabaseHelperProvider;

  /**
   * Stores the providers without calling get on any of them, so no dependency is produced before
   * injectMembers runs. Arguments are matched to fields by position and are not checked for null.
   * A null provider is accepted here and only fails with a NullPointerException when injectMembers
   * calls its get.
   */
  public MobiModelsContentProvider_MembersInjector(
      Provider<Uri> mContentUriProvider,
      Provider<CMSPageRepository> mCmsPageRepositoryProvider,
      Provider<ListingRepository> mListingRepositoryProvider,
      Provider<EventRepository> mEventRepositoryProvider,
      Provider<AdvertisenmentRepository> mAdvertisementRepositoryProvider,
      Provider<AmenityRepository> mAmenityRepositoryProvider,
      Provider<AppDescriptorRepository> mAppDescriptorRepositoryProvider,
      Provider<AppImageRepository> mAppImageRepositoryProvider,
      Provider<BannerRepository> mBannerRepositoryProvider,
      Provider<CategoryRepository> mCategoryRepositoryProvider,
      Provider<DealRepository> mDealRepositoryProvider,
      Provider<GardenCenterRepository> mGardenCenterRepositoryProvider,
      Provider<HomeScreenDescriptorRepository> mHomeScreenDescriptorRepositoryProvider,
      Provider<MappingRepository> mMappingRepositoryProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<SocialMediaRepository> mSocialMediaRepositoryProvider,
      Provider<TripAdvisorRatingRepository> mTripAdvisorRatingRepositoryProvider,
      Provider<MobiModelsOrmliteDatabaseHelper> mDatabaseHelperProvider) {
    this.mContentUriProvider = mContentUriProvider;
    this.mCmsPageRepositoryProvider = mCmsPageRepositoryProvider;
    this.mListingRepositoryProvider = mListingRepositoryProvider;
    this.mEventRepositoryProvider = mEventRepositoryProvider;
    this.mAdvertisementRepositoryProvider = mAdvertisementRepositoryProvider;
    this.mAmenityRepositoryProvider = mAmenityRepositoryProvider;
    this.mAppDescriptorRepositoryProvider = mAppDescriptorRepositoryProvider;
    this.mAppImageRepositoryProvider = mAppImageRepositoryProvider;
    this.mBannerRepositoryProvider = mBannerRepositoryProvider;
    this.mCategoryRepositoryProvider = mCategoryRepositoryProvider;
    this.mDealRepositoryProvider = mDealRepositoryProvider;
    this.mGardenCenterRepositoryProvider = mGardenCenterRepositoryProvider;
    this.mHomeScreenDescriptorRepositoryProvider = mHomeScreenDescriptorRepositoryProvider;
    this.mMappingRepositoryProvider = mMappingRepositoryProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.mSocialMediaRepositoryProvider = mSocialMediaRepositoryProvider;
    this.mTripAdvisorRatingRepositoryProvider = mTripAdvisorRatingRepositoryProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
  }

  /**
   * Static factory that passes all eighteen arguments to the constructor unchanged and in the same
   * order, and returns the injector under the MembersInjector interface type.
   */
  public static MembersInjector<MobiModelsContentProvider> create(
      Provider<Uri> mContentUriProvider,
      Provider<CMSPageRepository> mCmsPageRepositoryProvider,
      Provider<ListingRepository> mListingRepositoryProvider,
      Provider<EventRepository> mEventRepositoryProvider,
      Provider<AdvertisenmentRepository> mAdvertisementRepositoryProvider,
      Provider<AmenityRepository> mAmenityRepositoryProvider,
      Provider<AppDescriptorRepository> mAppDescriptorRepositoryProvider,
      Provider<AppImageRepository> mAppImageRepositoryProvider,
      Provider<BannerRepository> mBannerRepositoryProvider,
      Provider<CategoryRepository> mCategoryRepositoryProvider,
      Provider<DealRepository> mDealRepositoryProvider,
      Provider<GardenCenterRepository> mGardenCenterRepositoryProvider,
      Provider<HomeScreenDescriptorRepository> mHomeScreenDescriptorRepositoryProvider,
      Provider<MappingRepository> mMappingRepositoryProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<SocialMediaRepository> mSocialMediaRepositoryProvider,
      Provider<TripAdvisorRatingRepository> mTripAdvisorRatingRepositoryProvider,
      Provider<MobiModelsOrmliteDatabaseHelper> mDatabaseHelperProvider) {
    return new MobiModelsContentProvider_MembersInjector(
        mContentUriProvider, 
        mCmsPageRepositoryProvider, 
        mListingRepositoryProvider, 
        mEventRepositoryProvider, 
        mAdvertisementRepositoryProvider, 
        mAmenityRepositoryProvider, 
        mAppDescriptorRepositoryProvider, 
        mAppImageRepositoryProvider, 
        mBannerRepositoryProvider, 
        mCategoryRepositoryProvider, 
        mDealRepositoryProvider, 
        mGardenCenterRepositoryProvider, 
        mHomeScreenDescriptorRepositoryProvider, 
        mMappingRepositoryProvider, 
        mPhotoRepositoryProvider, 
        mSocialMediaRepositoryProvider, 
        mTripAdvisorRatingRepositoryProvider, 
        mDatabaseHelperProvider);
  }

  /**
   * Runs the eighteen get-and-assign steps in field order, from the content URI down to the
   * database helper, and asks each provider for its value just before that value is assigned. If a
   * provider's get throws, the fields set before it keep their new values and the rest keep what
   * they held, so a failed injection can leave the target partly filled. Calling this again on the
   * same instance repeats every get and overwrites all eighteen fields.
   */
  @Override
  public void injectMembers(MobiModelsContentProvider instance) {
    // A null instance gets past this get call and then fails with a NullPointerException on the
    // assignment inside injectMContentUri, so the URI provider has already run once by then.
    injectMContentUri(instance, mContentUriProvider.get());
    injectMCmsPageRepository(instance, mCmsPageRepositoryProvider.get());
    injectMListingRepository(instance, mListingRepositoryProvider.get());
    injectMEventRepository(instance, mEventRepositoryProvider.get());
    // Injecting the same target twice calls each provider twice, and whether both runs return the
    // same repository object depends on the provider, not on this method.
    injectMAdvertisementRepository(instance, mAdvertisementRepositoryProvider.get());
    injectMAmenityRepository(instance, mAmenityRepositoryProvider.get());
    injectMAppDescriptorRepository(instance, mAppDescriptorRepositoryProvider.get());
    injectMAppImageRepository(instance, mAppImageRepositoryProvider.get());
    injectMBannerRepository(instance, mBannerRepositoryProvider.get());
    injectMCategoryRepository(instance, mCategoryRepositoryProvider.get());
    injectMDealRepository(instance, mDealRepositoryProvider.get());
    injectMGardenCenterRepository(instance, mGardenCenterRepositoryProvider.get());
    injectMHomeScreenDescriptorRepository(instance, mHomeScreenDescriptorRepositoryProvider.get());
    injectMMappingRepository(instance, mMappingRepositoryProvider.get());
    injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    injectMSocialMediaRepository(instance, mSocialMediaRepositoryProvider.get());
    injectMTripAdvisorRatingRepository(instance, mTripAdvisorRatingRepositoryProvider.get());
    // When this last line returns normally, all eighteen fields of the instance have been written
    // in this call.
    injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
  }

  /**
   * Each static inject method makes one plain field write on the target, so that field must be
   * reachable from this package. It does no null check and keeps no old value, so passing null
   * sets the field to null.
   */
  public static void injectMContentUri(MobiModelsContentProvider instance, Uri mContentUri) {
    instance.mContentUri = mContentUri;
  }

  public static void injectMCmsPageRepository(MobiModelsContentProvider instance,
      CMSPageRepository mCmsPageRepository) {
    instance.mCmsPageRepository = mCmsPageRepository;
  }

  public static void injectMListingRepository(MobiModelsContentProvider instance,
      ListingRepository mListingRepository) {
    instance.mListingRepository = mListingRepository;
  }

  public static void injectMEventRepository(MobiModelsContentProvider instance,
      EventRepository mEventRepository) {
    // The reference is stored as given, with no copy and no check, so later changes to that
    // repository object are seen through the target's field.
    instance.mEventRepository = mEventRepository;
  }

  public static void injectMAdvertisementRepository(MobiModelsContentProvider instance,
      AdvertisenmentRepository mAdvertisementRepository) {
    // Can be called on its own to replace just this field, for example after injectMembers,
    // without touching the other seventeen.
    instance.mAdvertisementRepository = mAdvertisementRepository;
  }

  public static void injectMAmenityRepository(MobiModelsContentProvider instance,
      AmenityRepository mAmenityRepository) {
    instance.mAmenityRepository = mAmenityRepository;
  }

  public static void injectMAppDescriptorRepository(MobiModelsContentProvider instance,
      AppDescriptorRepository mAppDescriptorRepository) {
    instance.mAppDescriptorRepository = mAppDescriptorRepository;
  }

  public static void injectMAppImageRepository(MobiModelsContentProvider instance,
      AppImageRepository mAppImageRepository) {
    instance.mAppImageRepository = mAppImageRepository;
  }

  public static void injectMBannerRepository(MobiModelsContentProvider instance,
      BannerRepository mBannerRepository) {
    // As with every setter here, the target is used directly, so a null instance throws a
    // NullPointerException before any field changes.
    instance.mBannerRepository = mBannerRepository;
  }

  public static void injectMCategoryRepository(MobiModelsContentProvider instance,
      CategoryRepository mCategoryRepository) {
    instance.mCategoryRepository = mCategoryRepository;
  }

  public static void injectMDealRepository(MobiModelsContentProvider instance,
      DealRepository mDealRepository) {
    instance.mDealRepository = mDealRepository;
  }

  public static void injectMGardenCenterRepository(MobiModelsContentProvider instance,
      GardenCenterRepository mGardenCenterRepository) {
    instance.mGardenCenterRepository = mGardenCenterRepository;
  }

  public static void injectMHomeScreenDescriptorRepository(MobiModelsContentProvider instance,
      HomeScreenDescriptorRepository mHomeScreenDescriptorRepository) {
    // These static methods involve no provider: the caller passes the value itself, so no get call
    // happens on this path.
    instance.mHomeScreenDescriptorRepository = mHomeScreenDescriptorRepository;
  }

  public static void injectMMappingRepository(MobiModelsContentProvider instance,
      MappingRepository mMappingRepository) {
    instance.mMappingRepository = mMappingRepository;
  }

  public static void injectMPhotoRepository(MobiModelsContentProvider instance,
      PhotoRepository mPhotoRepository) {
    instance.mPhotoRepository = mPhotoRepository;
  }

  public static void injectMSocialMediaRepository(MobiModelsContentProvider instance,
      SocialMediaRepository mSocialMediaRepository) {
    instance.mSocialMediaRepository = mSocialMediaRepository;
  }

  public static void injectMTripAdvisorRatingRepository(MobiModelsContentProvider instance,
      TripAdvisorRatingRepository mTripAdvisorRatingRepository) {
    // Second-to-last write in injectMembers. A failure in the database helper provider, which is
    // called after this, leaves this field already replaced.
    instance.mTripAdvisorRatingRepository = mTripAdvisorRatingRepository;
  }

  public static void injectMDatabaseHelper(MobiModelsContentProvider instance,
      MobiModelsOrmliteDatabaseHelper mDatabaseHelper) {
    // Only stores the helper on the target; this class never opens or closes the helper object.
    instance.mDatabaseHelper = mDatabaseHelper;
  }
}
