/*
 * Exposes sixteen kinds of model records through Android's ContentProvider interface, with
 * injected repositories doing the storage work instead of direct SQL. Every entry point first
 * turns the incoming URI into a per-entity code with the UriMatcher built in onCreate: one code
 * for the collection path and one for that path plus a numeric id. It then dispatches to a small
 * per-entity method. Reads go through fetchAllObjects, which gets model objects from a repository
 * and flattens each into a MatrixCursor row. Writes turn ContentValues into model objects through
 * per-entity helpers and hand them to the matching repository, then notify observers of the URI.
 */
package com.calnolin.models.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.AppImage;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.models.modules.utils.InjectorUtils;
import com.calnolin.models.providers.contracts.MobiModelsContract;
import com.calnolin.models.providers.helpers.AdvertisementContentProviderHelper;
import com.calnolin.models.providers.helpers.AmenityContentProviderHelper;
import com.calnolin.models.providers.helpers.AppDescriptorContentProviderHelper;
import com.calnolin.models.providers.helpers.AppImageContentProviderHelper;
import com.calnolin.models.providers.helpers.BannerContentProviderHelper;
import com.calnolin.models.providers.helpers.CategoryContentProviderHelper;
import com.calnolin.models.providers.helpers.ContentProviderHelper;
import com.calnolin.models.providers.helpers.DealContentProviderHelper;
import com.calnolin.models.providers.helpers.EventContentProviderHelper;
import com.calnolin.models.providers.helpers.GardenCenterContentProviderHelper;
import com.calnolin.models.providers.helpers.HomeScreenDescriptorContentProviderHelper;
import com.calnolin.models.providers.helpers.ListingContentProviderHelper;
import com.calnolin.models.providers.helpers.MappingContentProviderHelper;
import com.calnolin.models.providers.helpers.PageContentProviderHelper;
import com.calnolin.models.providers.helpers.PhotoContentProviderHelper;
import com.calnolin.models.providers.helpers.SocialMediaContentProviderHelper;
import com.calnolin.models.providers.helpers.TripAdvisorRatingContentProviderHelper;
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
import com.calnolin.models.repositories.Repository;
import com.calnolin.models.repositories.SocialMediaRepository;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.models.repositories.ormlite.MobiModelsOrmliteDatabaseHelper;
import com.calnolin.models.sqlite.SQLiteUriMatcher;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.tribe7.common.collect.Lists;

/**
 * Holds one UriMatcher and one repository per entity. The per-entity fetch, add, update and remove
 * methods all share one shape and differ only in the contract table, key column, helper and
 * repository they use, so a new entity needs a code pair, matcher entries and a case in each
 * switch.
 */
public class MobiModelsContentProvider extends ContentProvider {
    public static final String TAG = MobiModelsContentProvider.class.getSimpleName();
    //region Uri Matching Codes
    private static final int CODE_ALL_PAGES = 1;
    /**
     * Codes come in pairs per entity: ALL for the table path and SPECIFIC for the table path plus
     * a numeric id. The values carry no meaning of their own, but they must stay distinct and
     * non-zero. The matcher is created with 0 as its no-match code, and every switch below relies
     * on an unmatched URI falling through all cases.
     */
    private static final int CODE_SPECIFIC_PAGE = 2;
    private static final int CODE_SPECIFIC_MAPPING = 7;
    private static final int CODE_ALL_EVENTS = 22;
    private static final int CODE_ALL_AMENITIES = 32;
    private static final int CODE_ALL_PHOTOS = 85;
    private static final int CODE_SPECIFIC_CATEGORY = 86;
    private static final int CODE_SPECIFIC_DEAL = 90;
    private static final int CODE_ALL_ADVERTISEMENTS = 130;
    private static final int CODE_ALL_DEALS = 144;
    private static final int CODE_ALL_HOME_SCREEN_DESCRIPTORS = 156;
    private static final int CODE_SPECIFIC_BANNER = 73;
    private static final int CODE_ALL_BANNERS = 273;
    private static final int CODE_SPECIFIC_AMENITY = 310;
    private static final int CODE_ALL_APP_IMAGES = 311;
    private static final int CODE_SPECIFIC_SOCIAL_MEDIA = 411;
    private static final int CODE_ALL_TRIP_ADVISORS = 358;
    private static final int CODE_SPECIFIC_TRIP_ADVISOR = 471;
    private static final int CODE_ALL_GARDEN_CENTERS = 220;
    private static final int CODE_SPECIFIC_EVENT = 534;
    private static final int CODE_SPECIFIC_APP_DESCRIPTOR = 560;
    private static final int CODE_ALL_LISTINGS = 508;
    private static final int CODE_SPECIFIC_PHOTO = 809;
    private static final int CODE_SPECIFIC_LISTING = 808;
    private static final int CODE_SPECIFIC_GARDEN_CENTER = 806;
    private static final int CODE_ALL_APP_DESCRIPTORS = 812;
    private static final int CODE_ALL_SOCIAL_MEDIAS = 811;
    private static final int CODE_ALL_CATEGORIES = 615;
    private static final int CODE_ALL_MAPPINGS = 638;
    private static final int CODE_SPECIFIC_APP_IMAGE = 660;
    private static final int CODE_SPECIFIC_HOME_SCREEN_DESCRIPTOR = 648;
    private static final int CODE_SPECIFIC_ADVERTISEMENT = 948;
    //endregion
    private SQLiteUriMatcher mSQLiteUriMatcher;
    /**
     * Used only by bulkInsert, to open one transaction on the writable database; the repositories
     * perform the individual writes.
     */
    @Inject
    MobiModelsOrmliteDatabaseHelper mDatabaseHelper;
    /**
     * Only its authority part is read, in getAuthority, when the matcher is built; if injection
     * leaves it null, the authority comes from the contract for the current context.
     */
    @Inject
    @Named("mobimodels_authority_uri")
    Uri mContentUri;
    /**
     * Each repository below serves exactly one entity and is the only route the provider uses to
     * read or write it. All are assigned by the injector in onCreate, so every method here assumes
     * onCreate has already run.
     */
    @Inject
    CMSPageRepository mCmsPageRepository;
    @Inject
    ListingRepository mListingRepository;
    @Inject
    EventRepository mEventRepository;
    @Inject
    AdvertisenmentRepository mAdvertisementRepository;
    @Inject
    AppImageRepository mAppImageRepository;
    @Inject
    BannerRepository mBannerRepository;
    @Inject
    TripAdvisorRatingRepository mTripAdvisorRatingRepository;
    @Inject
    SocialMediaRepository mSocialMediaRepository;
    @Inject
    CategoryRepository mCategoryRepository;
    @Inject
    MappingRepository mMappingRepository;
    @Inject
    DealRepository mDealRepository;
    @Inject
    GardenCenterRepository mGardenCenterRepository;
    @Inject
    HomeScreenDescriptorRepository mHomeScreenDescriptorRepository;
    @Inject
    PhotoRepository mPhotoRepository;
    @Inject
    AppDescriptorRepository mAppDescriptorRepository;
    @Inject
    AmenityRepository mAmenityRepository;
    /**
     * Built once in createUriMatcher and read by every entry point. The fetch methods also
     * re-match with it to tell a single-item request from a collection request.
     */
    private UriMatcher mUriMatcher;
    private List<UriMatcher> mUriMatchers = Lists.newArrayList();

    /**
     * Injection must run before createUriMatcher, because getAuthority reads the injected content
     * URI; reversing the two calls would build the matcher from the contract fallback. Returning
     * true reports the provider as loaded.
     */
    @Override
    public boolean onCreate() {
        InjectorUtils.getInjector(getContext()).inject(this);
        createUriMatcher();
        return true;
    }

    /**
     * Both codes of an entity go to the same fetch method, which matches the URI again to decide
     * whether to add an id filter. A URI that matches no registered pattern hits no case, and the
     * caller receives a null cursor.
     */
    @Nullable
    @Override
    public Cursor query(
            @NonNull Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        Cursor cursor = null;
        switch (mUriMatcher.match(uri)) {
            case CODE_ALL_PAGES:
            case CODE_SPECIFIC_PAGE:
                cursor = fetchAllPages(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_LISTINGS:
            case CODE_SPECIFIC_LISTING:
                cursor = fetchAllListings(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_EVENTS:
            case CODE_SPECIFIC_EVENT:
                cursor = fetchAllEvents(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_ADVERTISEMENTS:
            case CODE_SPECIFIC_ADVERTISEMENT:
                cursor = fetchAllAdvertisements(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_BANNERS:
            case CODE_SPECIFIC_BANNER:
                cursor = fetchAllBanners(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_APP_IMAGES:
            case CODE_SPECIFIC_APP_IMAGE:
                cursor = fetchAllAppImages(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_APP_DESCRIPTORS:
            case CODE_SPECIFIC_APP_DESCRIPTOR:
                cursor = fetchAllAppDescriptors(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_HOME_SCREEN_DESCRIPTORS:
            case CODE_SPECIFIC_HOME_SCREEN_DESCRIPTOR:
                cursor = fetchAllHomeScreenDescriptors(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_TRIP_ADVISORS:
            case CODE_SPECIFIC_TRIP_ADVISOR:
                cursor = fetchAllTripAdvisorRatings(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_SOCIAL_MEDIAS:
            case CODE_SPECIFIC_SOCIAL_MEDIA:
                cursor = fetchAllSocialMedias(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_AMENITIES:
            case CODE_SPECIFIC_AMENITY:
                cursor = fetchAllAmenities(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_CATEGORIES:
            case CODE_SPECIFIC_CATEGORY:
                cursor = fetchAllCategories(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_DEALS:
            case CODE_SPECIFIC_DEAL:
                cursor = fetchAllDeals(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_GARDEN_CENTERS:
            case CODE_SPECIFIC_GARDEN_CENTER:
                cursor = fetchAllGardenCenters(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_MAPPINGS:
            case CODE_SPECIFIC_MAPPING:
                cursor = fetchAllMappings(uri, projection, selection, selectionArgs, sortOrder);
                break;
            case CODE_ALL_PHOTOS:
            case CODE_SPECIFIC_PHOTO:
                cursor = fetchAllPhotos(uri, projection, selection, selectionArgs, sortOrder);
                break;
        }
        return cursor;
    }

    /**
     * Collection and single-item URIs of an entity report the same CONTENT_TYPE constant, so
     * callers cannot tell them apart by type. An unmatched URI returns null.
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        String uriType = null;
        switch (mUriMatcher.match(uri)) {
            case CODE_ALL_PAGES:
            case CODE_SPECIFIC_PAGE:
                uriType = MobiModelsContract.Pages.CONTENT_TYPE;
                break;
            case CODE_ALL_LISTINGS:
            case CODE_SPECIFIC_LISTING:
                uriType = MobiModelsContract.Listings.CONTENT_TYPE;
                break;
            case CODE_ALL_EVENTS:
            case CODE_SPECIFIC_EVENT:
                uriType = MobiModelsContract.Events.CONTENT_TYPE;
                break;
            case CODE_ALL_ADVERTISEMENTS:
            case CODE_SPECIFIC_ADVERTISEMENT:
                uriType = MobiModelsContract.Advertisements.CONTENT_TYPE;
                break;
            case CODE_ALL_APP_IMAGES:
            case CODE_SPECIFIC_APP_IMAGE:
                uriType = MobiModelsContract.AppImages.CONTENT_TYPE;
                break;
            case CODE_ALL_APP_DESCRIPTORS:
            case CODE_SPECIFIC_APP_DESCRIPTOR:
                uriType = MobiModelsContract.AppDescriptors.CONTENT_TYPE;
                break;
            case CODE_ALL_HOME_SCREEN_DESCRIPTORS:
            case CODE_SPECIFIC_HOME_SCREEN_DESCRIPTOR:
                uriType = MobiModelsContract.HomeScreenDescriptors.CONTENT_TYPE;
                break;
            case CODE_ALL_TRIP_ADVISORS:
            case CODE_SPECIFIC_TRIP_ADVISOR:
                uriType = MobiModelsContract.TripAdvisorRatings.CONTENT_TYPE;
                break;
            case CODE_ALL_SOCIAL_MEDIAS:
            case CODE_SPECIFIC_SOCIAL_MEDIA:
                uriType = MobiModelsContract.SocialMedias.CONTENT_TYPE;
                break;
            case CODE_ALL_AMENITIES:
            case CODE_SPECIFIC_AMENITY:
                uriType = MobiModelsContract.Amenities.CONTENT_TYPE;
                break;
            case CODE_ALL_BANNERS:
            case CODE_SPECIFIC_BANNER:
                uriType = MobiModelsContract.Banners.CONTENT_TYPE;
                break;
            case CODE_ALL_CATEGORIES:
            case CODE_SPECIFIC_CATEGORY:
                uriType = MobiModelsContract.Categories.CONTENT_TYPE;
                break;
            case CODE_ALL_DEALS:
            case CODE_SPECIFIC_DEAL:
                uriType = MobiModelsContract.Deals.CONTENT_TYPE;
                break;
            case CODE_ALL_GARDEN_CENTERS:
            case CODE_SPECIFIC_GARDEN_CENTER:
                uriType = MobiModelsContract.GardenCenters.CONTENT_TYPE;
                break;
            case CODE_ALL_PHOTOS:
            case CODE_SPECIFIC_PHOTO:
                uriType = MobiModelsContract.Photos.CONTENT_TYPE;
                break;
            case CODE_ALL_MAPPINGS:
            case CODE_SPECIFIC_MAPPING:
                uriType = MobiModelsContract.Mappings.CONTENT_TYPE;
                break;
        }
        return uriType;
    }

    /**
     * Only collection URIs accept inserts. A single-item URI, like an unmatched one, leaves the id
     * at -1 and returns null without notifying anyone. For example, inserting into a listings
     * collection URI a listing whose id reads back as 42 returns that same URI with /42 appended.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        int idOfNewItem = -1;
        switch (mUriMatcher.match(uri)) {
            case CODE_ALL_PAGES:
                idOfNewItem = addNewCmsPage(contentValues);
                break;
            case CODE_ALL_LISTINGS:
                idOfNewItem = addNewListing(contentValues);
                break;
            case CODE_ALL_ADVERTISEMENTS:
                idOfNewItem = addNewAdvertisement(contentValues);
                break;
            case CODE_ALL_EVENTS:
                idOfNewItem = addNewEvent(contentValues);
                break;
            case CODE_ALL_AMENITIES:
                idOfNewItem = addNewAmenity(contentValues);
                break;
            case CODE_ALL_APP_DESCRIPTORS:
                idOfNewItem = addNewAppDescriptor(contentValues);
                break;
            case CODE_ALL_APP_IMAGES:
                idOfNewItem = addNewAppImage(contentValues);
                break;
            case CODE_ALL_BANNERS:
                idOfNewItem = addBanner(contentValues);
                break;
            case CODE_ALL_CATEGORIES:
                idOfNewItem = addCategory(contentValues);
                break;
            case CODE_ALL_DEALS:
                idOfNewItem = addDeal(contentValues);
                break;
            case CODE_ALL_GARDEN_CENTERS:
                idOfNewItem = addGardenCenter(contentValues);
                break;
            case CODE_ALL_HOME_SCREEN_DESCRIPTORS:
                idOfNewItem = addHomeScreenDescriptor(contentValues);
                break;
            case CODE_ALL_MAPPINGS:
                idOfNewItem = addMapping(contentValues);
                break;
            case CODE_ALL_PHOTOS:
                idOfNewItem = addPhoto(contentValues);
                break;
            case CODE_ALL_SOCIAL_MEDIAS:
                idOfNewItem = addSocialMedia(contentValues);
                break;
            case CODE_ALL_TRIP_ADVISORS:
                idOfNewItem = addTripAdvisorRating(contentValues);
                break;
        }
        // -1 is the shared failure value of every add method, so this branch also covers a
        // repository that reported nothing added.
        if (idOfNewItem == -1) {
            return null;
        }
        // Build the new item's URI from the incoming URI and the item's id.
        Uri newItemUri = ContentUris.appendId(uri.buildUpon(), idOfNewItem)
                .build();
        // Notify the resolver that the uri has changed, and return
        // the newly inserted item.
        if (ObjectUtils.isNotNull(getContext())) {
            // Observers are notified on the collection URI that was passed in, not on the new
            // item's URI, so anyone watching the table sees the insert.
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return newItemUri;
    }

    /**
     * Only single-item URIs delete anything. The id comes from the last path segment, and
     * selection and selectionArgs are not consulted. A last segment that is empty or not all
     * digits returns -1 without notifying observers.
     */
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        int match = mUriMatcher.match(uri);
        String lastPathSegment = uri.getLastPathSegment();
        // isDigitsOnly rejects signs and letters but not length, so a segment with more digits
        // than an int holds makes parseInt throw NumberFormatException to the caller.
        if (StringUtils.isValidString(lastPathSegment) && TextUtils.isDigitsOnly(lastPathSegment)) {
            int mobiModelsItemId = Integer.parseInt(lastPathSegment);
            // Stays -1 when the matched code is not a single-item code, for example a digit-only
            // segment that fits no registered pattern; the notification below still happens in
            // that case.
            int rowsDeleted = -1;
            switch (match) {
                case CODE_SPECIFIC_PAGE:
                    rowsDeleted = removePage(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_LISTING:
                    rowsDeleted = removeListing(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_EVENT:
                    rowsDeleted = removeEvent(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_ADVERTISEMENT:
                    rowsDeleted = removeAdvertisement(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_AMENITY:
                    rowsDeleted = removeAmenity(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_APP_DESCRIPTOR:
                    rowsDeleted = removeAppDescriptor(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_APP_IMAGE:
                    rowsDeleted = removeAppImage(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_BANNER:
                    rowsDeleted = removeBanner(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_CATEGORY:
                    rowsDeleted = removeCategory(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_DEAL:
                    rowsDeleted = removeDeal(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_GARDEN_CENTER:
                    rowsDeleted = removeGardenCenter(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_HOME_SCREEN_DESCRIPTOR:
                    rowsDeleted = removeHomeScreenDescriptor(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_MAPPING:
                    rowsDeleted = removeMapping(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_PHOTO:
                    rowsDeleted = removePhoto(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_SOCIAL_MEDIA:
                    rowsDeleted = removeSocialMedia(mobiModelsItemId);
                    break;
                case CODE_SPECIFIC_TRIP_ADVISOR:
                    rowsDeleted = removeTripAdvisorRating(mobiModelsItemId);
                    break;

            }
            // Observers are notified without a sync-to-network request
            // when the caller is a sync adapter.
            final boolean callerIsSyncAdapter =
                    hasIsSyncAdapterParameter(uri);
            if (ObjectUtils.isNotNull(getContext())) {
                getContext().getContentResolver().notifyChange(uri, null,
                                                               !callerIsSyncAdapter);
            }
            // The count is whatever the entity's removeElement reported for the item fetched by
            // id.
            return rowsDeleted;
        } else {
            return -1;
        }
    }

    /**
     * The record to change is identified by the values alone. The URI only chooses the entity
     * type, and its id segment, selection and selectionArgs are not passed on. A collection URI or
     * an unmatched URI returns -1, but observers are still notified.
     */
    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int match = mUriMatcher.match(uri);
        int rowsUpdated = -1;
        switch (match) {
            case CODE_SPECIFIC_PAGE:
                rowsUpdated = updatePage(contentValues);
                break;
            case CODE_SPECIFIC_LISTING:
                rowsUpdated = updateListing(contentValues);
                break;
            case CODE_SPECIFIC_EVENT:
                rowsUpdated = updateEvent(contentValues);
                break;
            case CODE_SPECIFIC_ADVERTISEMENT:
                rowsUpdated = updateAdvertisement(contentValues);
                break;
            case CODE_SPECIFIC_AMENITY:
                rowsUpdated = updateAmenity(contentValues);
                break;
            case CODE_SPECIFIC_APP_DESCRIPTOR:
                rowsUpdated = updateAppDescriptor(contentValues);
                break;
            case CODE_SPECIFIC_APP_IMAGE:
                rowsUpdated = updateAppImage(contentValues);
                break;
            case CODE_SPECIFIC_BANNER:
                rowsUpdated = updateBanner(contentValues);
                break;
            case CODE_SPECIFIC_CATEGORY:
                rowsUpdated = updateCategory(contentValues);
                break;
            case CODE_SPECIFIC_DEAL:
                rowsUpdated = updateDeal(contentValues);
                break;
            case CODE_SPECIFIC_GARDEN_CENTER:
                rowsUpdated = updateGardenCenter(contentValues);
                break;
            case CODE_SPECIFIC_HOME_SCREEN_DESCRIPTOR:
                rowsUpdated = updateHomeScreenDescriptor(contentValues);
                break;
            case CODE_SPECIFIC_MAPPING:
                rowsUpdated = updateMapping(contentValues);
                break;
            case CODE_SPECIFIC_PHOTO:
                rowsUpdated = updatePhoto(contentValues);
                break;
            case CODE_SPECIFIC_SOCIAL_MEDIA:
                rowsUpdated = updateSocialMedia(contentValues);
                break;
            case CODE_SPECIFIC_TRIP_ADVISOR:
                rowsUpdated = updateTripAdvisorRating(contentValues);
                break;
        }
        // Observers are notified without a sync-to-network request
        // when the caller is a sync adapter.
        final boolean callerIsSyncAdapter =
                hasIsSyncAdapterParameter(uri);
        if (ObjectUtils.isNotNull(getContext())) {
            getContext().getContentResolver().notifyChange(uri, null,
                                                           !callerIsSyncAdapter);
        }
        // -1 means no single-item code matched; otherwise it is the repository's own update count,
        // which can be 0.
        return rowsUpdated;
    }

    /**
     * Routes every value set through insert inside one transaction on the helper's writable
     * database and counts the non-null URIs that come back. For three value sets where the second
     * add fails, the result is 2. Each insert already notifies on its own, and one more
     * notification follows after the loop completes.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase database = mDatabaseHelper.getWritableDatabase();
        database.beginTransaction();
        // With an empty array the loop does nothing: the empty transaction is committed, observers
        // are notified, and 0 is returned.
        int rowsInserted = 0;
        try {
            // Insert each set of values
            for (ContentValues value : values) {
                Uri itemUri = insert(uri, value);
                if (itemUri != null) {
                    rowsInserted++;
                }
            }
            // Marked successful only after the whole loop. If any insert throws, the finally block
            // ends the transaction unmarked, SQLite rolls back what was written through this
            // database inside it, and the exception reaches the caller.
            database.setTransactionSuccessful();
            if (ObjectUtils.isNotNull(getContext())) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        } finally {
            // Running endTransaction in finally keeps the transaction from staying open on the
            // shared database after a failure.
            database.endTransaction();
        }
        return rowsInserted;
    }

    /**
     * Reads the caller_is_syncadapter query parameter. Only the exact lowercase text true counts,
     * so ?caller_is_syncadapter=TRUE gives false. A missing parameter yields null, which
     * TextUtils.equals also treats as false.
     */
    public boolean hasIsSyncAdapterParameter(Uri uri) {
        final String syncAdapter = uri.getQueryParameter("caller_is_syncadapter");
        return TextUtils.equals("true", syncAdapter);
    }

    //region Fetch Methods

    private Cursor fetchAllObjects(
            String nameOfTable,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder,
            Repository repos) {
        // The cursor's columns are exactly the projection, so a non-null projection is required
        // here. Each fetch method substitutes its entity's full projection before calling.
        MatrixCursor cursor = new MatrixCursor(projection);
        List<?> objects;
        // There are three routes. With a selection, the raw where clause and its arguments go to
        // the repository's query builder along with the raw sort order. With only a sort order,
        // rows are ordered but not filtered. With neither, fetchAll supplies every row.
        if (StringUtils.isValidString(selection)) {
            objects = repos.queryBuilder()
                    .orderByRaw(sortOrder)
                    .where()
                    .raw(selection, selectionArgs)
                    .query();
        } else if (StringUtils.isValidString(sortOrder)) {
            objects = repos.queryBuilder()
                    .orderByRaw(sortOrder)
                    .query();
        } else {
            objects = repos.fetchAll();
        }
        // When ListUtils rejects the list, no rows are added, and the caller gets a zero-row
        // cursor with the projection's columns rather than null.
        if (ListUtils.isValidList(objects)) {
            for (Object object : objects) {
                // Each model object becomes one row whose values line up with the projection's
                // column order, which is the order MatrixCursor.addRow expects.
                List<Object> columnData = ContentProviderHelper.convertToCursorColumns(object,
                                                                                   projection);
                cursor.addRow(columnData);
            }
        }
        return cursor;

    }


    /**
     * Serves both page codes. A null projection becomes the full page projection. For a
     * single-page URI, the last path segment is added to the caller's filter on the PageID column
     * through addSelection and addSelectionArg before fetchAllObjects runs. A collection URI
     * passes the caller's selection through untouched.
     */
    private Cursor fetchAllPages(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Pages.PROJECTION_ALL;
        }
        // Matching again is what distinguishes the item URI from the collection URI, since query
        // sends both codes here.
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_PAGE) {
            String lastPathSegment = uri.getLastPathSegment();
            String nonMutableKey = "PageID=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableKeyArguments = "PageID=" + lastPathSegment;
            selectionArg = addSelectionArg(selectionArg, nonMutableKeyArguments);
        }
        return fetchAllObjects(MobiModelsContract.Pages.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mCmsPageRepository);
    }

    /**
     * Same flow as pages, filtering listings on the Id column when the URI carries an id. A caller
     * selection such as City=? becomes City=? AND Id=?, and the id argument is appended after the
     * caller's own arguments.
     */
    private Cursor fetchAllListings(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Listings.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_LISTING) {
            String lastPathSegment = uri.getLastPathSegment();
            String nonMutableKey = "Id=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableKeyArguments = "Id=" + lastPathSegment;
            selectionArg = addSelectionArg(selectionArg, nonMutableKeyArguments);
        }
        return fetchAllObjects(MobiModelsContract.Listings.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mListingRepository);
    }

    /**
     * Same flow for events, keyed on the Id column; the collection URI returns every event that
     * the caller's selection allows.
     */
    private Cursor fetchAllEvents(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Events.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_EVENT) {
            String lastPathSegment = uri.getLastPathSegment();
            String nonMutableKey = "Id=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableKeyArguments = "Id=" + lastPathSegment;
            selectionArg = addSelectionArg(selectionArg, nonMutableKeyArguments);
        }
        return fetchAllObjects(MobiModelsContract.Events.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mEventRepository
                              );
    }

    /**
     * Advertisements use mobiAdID as the key column for single-item URIs, not Id; the rest follows
     * the shared fetch flow.
     */
    private Cursor fetchAllAdvertisements(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Advertisements.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_ADVERTISEMENT) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "mobiAdID=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "mobiAdID=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.Advertisements.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mAdvertisementRepository
                              );
    }

    /**
     * Amenities are keyed on the Id column; the default projection is the contract's full amenity
     * column list.
     */
    private Cursor fetchAllAmenities(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Amenities.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_AMENITY) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "Id=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "Id=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.Amenities.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mAmenityRepository
                              );
    }

    /**
     * App descriptors are keyed on the Id column and otherwise take the shared path through
     * fetchAllObjects.
     */
    private Cursor fetchAllAppDescriptors(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.AppDescriptors.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_APP_DESCRIPTOR) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "Id=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "Id=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.AppDescriptors.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mAppDescriptorRepository
                              );
    }

    /**
     * App images filter on a lower-case id column; the spelling here has to match the repository's
     * column name for the raw clause to apply.
     */
    private Cursor fetchAllAppImages(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.AppImages.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_APP_IMAGE) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "id=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "id=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.AppImages.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mAppImageRepository
                              );
    }

    /**
     * Banners are keyed on an upper-case ID column; a null projection becomes the full banner
     * projection.
     */
    private Cursor fetchAllBanners(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Banners.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_BANNER) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "ID=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "ID=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.Banners.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mBannerRepository
                              );
    }

    /**
     * Categories are keyed on the CategoryID column when the URI ends in an id.
     */
    private Cursor fetchAllCategories(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder
    ) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Categories.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_CATEGORY) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "CategoryID=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "CategoryID=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.Categories.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mCategoryRepository
                              );
    }

    /**
     * Deals are keyed on the DealID column when the URI ends in an id.
     */
    private Cursor fetchAllDeals(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder
    ) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Deals.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_DEAL) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "DealID=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "DealID=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.Deals.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mDealRepository
                              );
    }

    /**
     * Garden centers are keyed on GardenCenterID, the same value addGardenCenter reports as the
     * new item's id.
     */
    private Cursor fetchAllGardenCenters(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder
    ) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.GardenCenters.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_GARDEN_CENTER) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "GardenCenterID=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "GardenCenterID=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.GardenCenters.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mGardenCenterRepository
                              );
    }

    /**
     * Home screen descriptors are keyed on pageID, which is also the id addHomeScreenDescriptor
     * returns for a new item.
     */
    private Cursor fetchAllHomeScreenDescriptors(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder
    ) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.HomeScreenDescriptors.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_HOME_SCREEN_DESCRIPTOR) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "pageID=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "pageID=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.HomeScreenDescriptors.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mHomeScreenDescriptorRepository
                              );
    }

    /**
     * Mappings are keyed on the Id column and otherwise take the shared fetch path.
     */
    private Cursor fetchAllMappings(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder
    ) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Mappings.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_MAPPING) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "Id=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "Id=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.Mappings.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mMappingRepository
                              );
    }

    /**
     * Photos are keyed on the Id column; sort order and selection pass through unchanged to
     * fetchAllObjects.
     */
    private Cursor fetchAllPhotos(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder
    ) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.Photos.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_PHOTO) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "Id=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "Id=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.Photos.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mPhotoRepository
                              );
    }

    /**
     * Social media entries are keyed on an upper-case ID column.
     */
    private Cursor fetchAllSocialMedias(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder
    ) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.SocialMedias.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_SOCIAL_MEDIA) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "ID=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "ID=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.SocialMedias.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mSocialMediaRepository
                              );
    }

    /**
     * Trip advisor ratings are keyed on the Id column; both their codes arrive here from query.
     */
    private Cursor fetchAllTripAdvisorRatings(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArg,
            String sortOrder
    ) {
        if (ObjectUtils.isNull(projection)) {
            projection = MobiModelsContract.TripAdvisorRatings.PROJECTION_ALL;
        }
        if (mUriMatcher.match(uri) == CODE_SPECIFIC_TRIP_ADVISOR) {
            String id = uri.getLastPathSegment();
            String nonMutableKey = "Id=?";
            selection = addSelection(selection, nonMutableKey);
            String nonMutableSelectArg = "Id=" + id;
            selectionArg = addSelectionArg(selectionArg, nonMutableSelectArg);
        }
        return fetchAllObjects(MobiModelsContract.TripAdvisorRatings.TABLE_NAME,
                               projection,
                               selection,
                               selectionArg,
                               sortOrder,
                               mTripAdvisorRatingRepository
                              );
    }

    //endregion

    //region Additions

    private int addNewCmsPage(ContentValues contentValues) {
        // Builds the page from the values, stores it, and reports its page id as the new item's
        // id. A repository result of 0 or less counts as nothing added and gives -1, which insert
        // turns into a null URI.
        CMSPage cmsPage = PageContentProviderHelper.fromContentValues(contentValues);
        boolean added = mCmsPageRepository.addElement(cmsPage) > 0;
        return added ? cmsPage.getPageId() : -1;
    }

    /**
     * Same pattern as pages. The id is read from the object after addElement returns, and it
     * becomes the last segment of the URI that insert hands back.
     */
    private int addNewListing(ContentValues contentValues) {
        Listing listing = ListingContentProviderHelper.fromContentValues(contentValues);
        boolean added = mListingRepository.addElement(listing) > 0;
        return added ? listing.getId() : -1;
    }

    private int addNewEvent(ContentValues contentValues) {
        Event event = EventContentProviderHelper.fromContentValues(contentValues);
        boolean added = mEventRepository.addElement(event) > 0;
        return added ? event.getId() : -1;
    }

    /**
     * Advertisements report getId here, and that value is what insert appends to the collection
     * URI.
     */
    private int addNewAdvertisement(ContentValues contentValues) {
        Advertisement advertisement = AdvertisementContentProviderHelper.fromContentValues(contentValues);
        boolean added = mAdvertisementRepository.addElement(advertisement) > 0;
        return added ? advertisement.getId() : -1;
    }

    private int addNewAmenity(ContentValues contentValues) {
        Amenity amenity = AmenityContentProviderHelper.fromContentValues(contentValues);
        boolean added = mAmenityRepository.addElement(amenity) > 0;
        return added ? amenity.getId() : -1;
    }

    private int addNewAppDescriptor(ContentValues contentValues) {
        AppDescriptor appDescriptor = AppDescriptorContentProviderHelper.fromContentValues(contentValues);
        boolean added = mAppDescriptorRepository.addElement(appDescriptor) > 0;
        return added ? appDescriptor.getId() : -1;
    }

    private int addNewAppImage(ContentValues contentValues) {
        AppImage appImage = AppImageContentProviderHelper.fromContentValues(contentValues);
        boolean added = mAppImageRepository.addElement(appImage) > 0;
        return added ? appImage.getId() : -1;
    }

    private int addBanner(ContentValues contentValues) {
        Banner banner = BannerContentProviderHelper.fromContentValues(contentValues);
        boolean added = mBannerRepository.addElement(banner) > 0;
        return added ? banner.getId() : -1;
    }

    private int addCategory(ContentValues contentValues) {
        Category category = CategoryContentProviderHelper.fromContentValues(contentValues);
        boolean added = mCategoryRepository.addElement(category) > 0;
        return added ? category.getId() : -1;
    }

    private int addDeal(ContentValues contentValues) {
        Deal deal = DealContentProviderHelper.fromContentValues(contentValues);
        boolean added = mDealRepository.addElement(deal) > 0;
        return added ? deal.getId() : -1;
    }

    /**
     * Garden centers report getGardenCenterId instead of getId, matching the GardenCenterID column
     * used by fetchAllGardenCenters.
     */
    private int addGardenCenter(ContentValues contentValues) {
        GardenCenter gardenCenter = GardenCenterContentProviderHelper.fromContentValues(contentValues);
        boolean added = mGardenCenterRepository.addElement(gardenCenter) > 0;
        return added ? gardenCenter.getGardenCenterId() : -1;
    }

    /**
     * Home screen descriptors report getPageId, the same key their item URIs filter on through the
     * pageID column.
     */
    private int addHomeScreenDescriptor(ContentValues contentValues) {
        HomeScreenDescriptor homeScreenDescriptor = HomeScreenDescriptorContentProviderHelper.fromContentValues(contentValues);
        boolean added = mHomeScreenDescriptorRepository.addElement(homeScreenDescriptor) > 0;
        return added ? homeScreenDescriptor.getPageId() : -1;
    }

    private int addMapping(ContentValues contentValues) {
        Mapping mapping = MappingContentProviderHelper.fromContentValues(contentValues);
        boolean added = mMappingRepository.addElement(mapping) > 0;
        return added ? mapping.getId() : -1;
    }

    private int addPhoto(ContentValues contentValues) {
        Photo photo = PhotoContentProviderHelper.fromContentValues(contentValues);
        boolean added = mPhotoRepository.addElement(photo) > 0;
        return added ? photo.getId() : -1;
    }

    private int addSocialMedia(ContentValues contentValues) {
        SocialMedia socialMedia = SocialMediaContentProviderHelper.fromContentValues(contentValues);
        boolean added = mSocialMediaRepository.addElement(socialMedia) > 0;
        return added ? socialMedia.getId() : -1;
    }

    private int addTripAdvisorRating(ContentValues contentValues) {
        TripAdvisorRating tripAdvisorRating = TripAdvisorRatingContentProviderHelper.fromContentValues(contentValues);
        boolean added = mTripAdvisorRatingRepository.addElement(tripAdvisorRating) > 0;
        return added ? tripAdvisorRating.getId() : -1;
    }

    //endregion

    //region Updates
    private int updatePage(ContentValues contentValues) {
        // Each update method rebuilds the whole object from the values and passes it to
        // updateElement. The returned count is whatever the repository reports, and which row
        // changes depends on the id inside the values.
        CMSPage cmsPage = PageContentProviderHelper.fromContentValues(contentValues);
        return mCmsPageRepository.updateElement(cmsPage);
    }

    private int updateListing(ContentValues contentValues) {
        Listing listing = ListingContentProviderHelper.fromContentValues(contentValues);
        return mListingRepository.updateElement(listing);
    }

    private int updateEvent(ContentValues contentValues) {
        Event event = EventContentProviderHelper.fromContentValues(contentValues);
        return mEventRepository.updateElement(event);
    }

    private int updateAdvertisement(ContentValues contentValues) {
        Advertisement advertisement = AdvertisementContentProviderHelper.fromContentValues(contentValues);
        return mAdvertisementRepository.updateElement(advertisement);
    }

    private int updateAmenity(ContentValues contentValues) {

        Amenity amenity = AmenityContentProviderHelper.fromContentValues(contentValues);
        return mAmenityRepository.updateElement(amenity);
    }

    private int updateAppDescriptor(ContentValues contentValues) {
        AppDescriptor appDescriptor = AppDescriptorContentProviderHelper.fromContentValues(contentValues);
        return mAppDescriptorRepository.updateElement(appDescriptor);
    }

    private int updateAppImage(ContentValues contentValues) {
        AppImage appImage = AppImageContentProviderHelper.fromContentValues(contentValues);
        return mAppImageRepository.updateElement(appImage);
    }

    private int updateBanner(ContentValues contentValues) {
        Banner banner = BannerContentProviderHelper.fromContentValues(contentValues);
        return mBannerRepository.updateElement(banner);
    }

    private int updateCategory(ContentValues contentValues) {
        Category category = CategoryContentProviderHelper.fromContentValues(contentValues);
        return mCategoryRepository.updateElement(category);
    }

    private int updateDeal(ContentValues contentValues) {
        Deal deal = DealContentProviderHelper.fromContentValues(contentValues);
        return mDealRepository.updateElement(deal);
    }

    /**
     * Garden centers follow the same rule: the GardenCenterID carried in the values, not the URI
     * segment, decides which record the repository updates.
     */
    private int updateGardenCenter(ContentValues contentValues) {
        GardenCenter gardenCenter = GardenCenterContentProviderHelper.fromContentValues(contentValues);
        return mGardenCenterRepository.updateElement(gardenCenter);
    }

    private int updateHomeScreenDescriptor(ContentValues contentValues) {
        HomeScreenDescriptor homeScreenDescriptor = HomeScreenDescriptorContentProviderHelper.fromContentValues(contentValues);
        return mHomeScreenDescriptorRepository.updateElement(homeScreenDescriptor);
    }

    private int updateMapping(ContentValues contentValues) {
        Mapping mapping = MappingContentProviderHelper.fromContentValues(contentValues);
        return mMappingRepository.updateElement(mapping);
    }

    private int updatePhoto(ContentValues contentValues) {
        Photo photo = PhotoContentProviderHelper.fromContentValues(contentValues);
        return mPhotoRepository.updateElement(photo);
    }

    private int updateSocialMedia(ContentValues contentValues) {
        SocialMedia socialMedia = SocialMediaContentProviderHelper.fromContentValues(contentValues);
        return mSocialMediaRepository.updateElement(socialMedia);
    }

    private int updateTripAdvisorRating(ContentValues contentValues) {
        TripAdvisorRating tripAdvisorRating = TripAdvisorRatingContentProviderHelper.fromContentValues(contentValues);
        return mTripAdvisorRatingRepository.updateElement(tripAdvisorRating);
    }
    //endregion Updates

    //region Removal
    private int removePage(int mobiModelsId) {
        // Looks the page up by the integer id parsed from the URI, then hands the fetched object
        // to removeElement. That method's count becomes delete's result.
        CMSPage cmsPage = mCmsPageRepository.fetchById(mobiModelsId);
        return mCmsPageRepository.removeElement(cmsPage);
    }

    private int removeListing(int mobiModelsId) {
        Listing listing = mListingRepository.fetchById(mobiModelsId);
        return mListingRepository.removeElement(listing);
    }

    private int removeEvent(int mobiModelsId) {
        Event event = mEventRepository.fetchById(mobiModelsId);
        return mEventRepository.removeElement(event);
    }

    private int removeAdvertisement(int mobiModelsId) {
        Advertisement advertisement = mAdvertisementRepository.fetchById(mobiModelsId);
        return mAdvertisementRepository.removeElement(advertisement);
    }

    private int removeAmenity(int mobiModelsId) {
        Amenity amenity = mAmenityRepository.fetchById(mobiModelsId);
        return mAmenityRepository.removeElement(amenity);
    }

    private int removeAppDescriptor(int mobiModelsId) {
        AppDescriptor appDescriptor = mAppDescriptorRepository.fetchById(mobiModelsId);
        return mAppDescriptorRepository.removeElement(appDescriptor);
    }

    private int removeAppImage(int mobiModelsId) {
        AppImage appImage = mAppImageRepository.fetchById(mobiModelsId);
        return mAppImageRepository.removeElement(appImage);
    }

    private int removeBanner(int mobiModelsId) {
        Banner banner = mBannerRepository.fetchById(mobiModelsId);
        return mBannerRepository.removeElement(banner);
    }

    private int removeCategory(int mobiModelsId) {
        Category category = mCategoryRepository.fetchById(mobiModelsId);
        return mCategoryRepository.removeElement(category);
    }

    private int removeDeal(int mobiModelsId) {
        Deal deal = mDealRepository.fetchById(mobiModelsId);
        return mDealRepository.removeElement(deal);
    }

    private int removeGardenCenter(int mobiModelsId) {
        GardenCenter gardenCenter = mGardenCenterRepository.fetchById(mobiModelsId);
        return mGardenCenterRepository.removeElement(gardenCenter);
    }

    private int removeHomeScreenDescriptor(int mobiModelsId) {
        // Uses the same integer lookup as the other entities; fetchById decides which key the id
        // is compared against.
        HomeScreenDescriptor homeScreenDescriptor = mHomeScreenDescriptorRepository.fetchById(mobiModelsId);
        return mHomeScreenDescriptorRepository.removeElement(homeScreenDescriptor);
    }

    private int removeMapping(int mobiModelsId) {
        Mapping mapping = mMappingRepository.fetchById(mobiModelsId);
        return mMappingRepository.removeElement(mapping);
    }

    private int removePhoto(int mobiModelsId) {
        Photo photo = mPhotoRepository.fetchById(mobiModelsId);
        return mPhotoRepository.removeElement(photo);
    }

    private int removeSocialMedia(int mobiModelsId) {
        SocialMedia socialMedia = mSocialMediaRepository.fetchById(mobiModelsId);
        return mSocialMediaRepository.removeElement(socialMedia);
    }

    private int removeTripAdvisorRating(int mobiModelsId) {
        TripAdvisorRating tripAdvisorRating = mTripAdvisorRatingRepository.fetchById(mobiModelsId);
        return mTripAdvisorRatingRepository.removeElement(tripAdvisorRating);
    }
    //endregion Removals

    private void createUriMatcher() {
        // UriMatcher(0) makes 0 the result for any unmatched URI, which is why no code constant
        // uses 0. Each entity registers its table name as the collection path, and the table name
        // plus /# for a single numeric segment, so a path like <table>/abc matches nothing.
        mUriMatcher = new UriMatcher(0);
        // Resolved once here, so the matcher keeps this authority for the provider's lifetime;
        // URIs with any other authority never match.
        String authority = getAuthority();
        //MobiModelsContent URIs
        //Pages
        mUriMatcher.addURI(authority, MobiModelsContract.Pages.TABLE_NAME, CODE_ALL_PAGES);
        mUriMatcher.addURI(authority, MobiModelsContract.Pages.TABLE_NAME + "/#", CODE_SPECIFIC_PAGE);

        //Listings
        mUriMatcher.addURI(authority, MobiModelsContract.Listings.TABLE_NAME, CODE_ALL_LISTINGS);
        mUriMatcher.addURI(authority, MobiModelsContract.Listings.TABLE_NAME + "/#", CODE_SPECIFIC_LISTING);

        //Events
        mUriMatcher.addURI(authority, MobiModelsContract.Events.TABLE_NAME, CODE_ALL_EVENTS);
        mUriMatcher.addURI(authority, MobiModelsContract.Events.TABLE_NAME + "/#", CODE_SPECIFIC_EVENT);

        //Advertisements
        mUriMatcher.addURI(authority, MobiModelsContract.Advertisements.TABLE_NAME, CODE_ALL_ADVERTISEMENTS);
        mUriMatcher.addURI(authority, MobiModelsContract.Advertisements.TABLE_NAME + "/#", CODE_SPECIFIC_ADVERTISEMENT);

        //Amenities
        mUriMatcher.addURI(authority, MobiModelsContract.Amenities.TABLE_NAME, CODE_ALL_AMENITIES);
        mUriMatcher.addURI(authority, MobiModelsContract.Amenities.TABLE_NAME + "/#", CODE_SPECIFIC_AMENITY);

        //AppDescriptors
        mUriMatcher.addURI(authority, MobiModelsContract.AppDescriptors.TABLE_NAME, CODE_ALL_APP_DESCRIPTORS);
        mUriMatcher.addURI(authority, MobiModelsContract.AppDescriptors.TABLE_NAME + "/#", CODE_SPECIFIC_APP_DESCRIPTOR);

        //AppImages
        mUriMatcher.addURI(authority, MobiModelsContract.AppImages.TABLE_NAME, CODE_ALL_APP_IMAGES);
        mUriMatcher.addURI(authority, MobiModelsContract.AppImages.TABLE_NAME + "/#", CODE_SPECIFIC_APP_IMAGE);

        //Banners
        mUriMatcher.addURI(authority, MobiModelsContract.Banners.TABLE_NAME, CODE_ALL_BANNERS);
        mUriMatcher.addURI(authority, MobiModelsContract.Banners.TABLE_NAME + "/#", CODE_SPECIFIC_BANNER);

        //Categories
        mUriMatcher.addURI(authority, MobiModelsContract.Categories.TABLE_NAME, CODE_ALL_CATEGORIES);
        mUriMatcher.addURI(authority, MobiModelsContract.Categories.TABLE_NAME + "/#", CODE_SPECIFIC_CATEGORY);

        //Deals
        mUriMatcher.addURI(authority, MobiModelsContract.Deals.TABLE_NAME, CODE_ALL_DEALS);
        mUriMatcher.addURI(authority, MobiModelsContract.Deals.TABLE_NAME + "/#", CODE_SPECIFIC_DEAL);

        //GardenCenters
        mUriMatcher.addURI(authority, MobiModelsContract.GardenCenters.TABLE_NAME, CODE_ALL_GARDEN_CENTERS);
        mUriMatcher.addURI(authority, MobiModelsContract.GardenCenters.TABLE_NAME + "/#", CODE_SPECIFIC_GARDEN_CENTER);

        //HomeScreenDescriptors
        mUriMatcher.addURI(authority, MobiModelsContract.HomeScreenDescriptors.TABLE_NAME, CODE_ALL_HOME_SCREEN_DESCRIPTORS);
        mUriMatcher.addURI(authority, MobiModelsContract.HomeScreenDescriptors.TABLE_NAME + "/#", CODE_SPECIFIC_HOME_SCREEN_DESCRIPTOR);

        //Mappings
        mUriMatcher.addURI(authority, MobiModelsContract.Mappings.TABLE_NAME, CODE_ALL_MAPPINGS);
        mUriMatcher.addURI(authority, MobiModelsContract.Mappings.TABLE_NAME + "/#", CODE_SPECIFIC_MAPPING);

        //Photos
        mUriMatcher.addURI(authority, MobiModelsContract.Photos.TABLE_NAME, CODE_ALL_PHOTOS);
        mUriMatcher.addURI(authority, MobiModelsContract.Photos.TABLE_NAME + "/#", CODE_SPECIFIC_PHOTO);

        //SocialMedias
        mUriMatcher.addURI(authority, MobiModelsContract.SocialMedias.TABLE_NAME, CODE_ALL_SOCIAL_MEDIAS);
        mUriMatcher.addURI(authority, MobiModelsContract.SocialMedias.TABLE_NAME + "/#", CODE_SPECIFIC_SOCIAL_MEDIA);

        //TripAdvisorRatings
        mUriMatcher.addURI(authority, MobiModelsContract.TripAdvisorRatings.TABLE_NAME, CODE_ALL_TRIP_ADVISORS);
        mUriMatcher.addURI(authority, MobiModelsContract.TripAdvisorRatings.TABLE_NAME + "/#", CODE_SPECIFIC_TRIP_ADVISOR);
    }

    /**
     * Prefers the injected authority URI and falls back to the contract's URI for this context.
     * Only the authority part of either is used.
     */
    private String getAuthority() {
        if (mContentUri != null) {
            return mContentUri.getAuthority();
        } else {
            Uri baseUri = MobiModelsContract.getAuthority(getContext());
            return baseUri.getAuthority();
        }
    }

    /**
     * Joins the caller's filter and the extra clause with AND; a null or empty selection returns
     * the clause alone. For example, Name=? plus Id=? gives Name=? AND Id=?.
     */
    protected String addSelection(String selection, String selectionClause) {
        if (TextUtils.isEmpty(selection)) {
            return selectionClause;
        }
        return new StringBuilder(selection).append(" AND ").append(selectionClause).toString();
    }

    /**
     * Returns a new array one longer with the argument placed last, so argument order follows the
     * placeholder order when addSelection appends its clause at the end. The caller's array is
     * copied, not changed. For example, {a} plus b gives {a, b}, and null or {} plus b gives {b}.
     */
    protected String[] addSelectionArg(String[] selectionArg, String selectionArgument) {
        if (selectionArg == null || selectionArg.length == 0) {
            return new String[]{selectionArgument};
        } else {
            final String[] newSelectArg = new String[selectionArg.length + 1];
            System.arraycopy(selectionArg, 0, newSelectArg, 0, selectionArg.length);
            newSelectArg[selectionArg.length] = selectionArgument;
            return newSelectArg;
        }
    }
}
