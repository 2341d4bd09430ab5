package com.calnolin.danapoint.favorites.loaders;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.models.EventMileModel;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.utils.DateUtils;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.annotations.ImageSize;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.base.Splitter;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.Lists;

public class FavoritesLoader extends AbsAsyncTaskLoader<ArrayList<FavoriteEntity>> {

  /**
   * Shared with the interactor, which looks up, creates and restarts the loader under this id.
   */
  public static final int LOADER_ID = 18;
  /**
   * Bundle keys the interactor uses for location, filter list and distance.
   */
  public static final String ARG_CURRENT_LOCATION = "ARG_CURRENT_LOCATION";
  public static final String ARG_SELECTED_FILTERS = "ARG_SELECTED_FILTERS";
  public static final String ARG_SELECTED_DISTANCE_FILTER = "ARG_SELECTED_DISTANCE_FILTER";

  @Inject
  CustomListingController mCustomListingController;
  @Inject
  CustomEventsController mCustomEventsController;

  /**
   * May be null when location permission was not granted; it is passed unchanged to both
   * controller queries.
   */
  private Location mLocation;
  private ArrayList<FilterEntity> mFilterEntities;
  private double mFilterDistance;

  public FavoritesLoader(Context context, Location location,
      ArrayList<FilterEntity> filterEntities, double filterDistance) {
    super(context);
    InjectorUtils.getInjector(this).inject(this);
    mLocation = location;
    mFilterEntities = filterEntities;
    mFilterDistance = filterDistance;
  }

  @Override
  protected boolean isValidData(ArrayList<FavoriteEntity> data) {
    // Any non-null list counts as valid, including an empty one.
    return ObjectUtils.isNotNull(data);
  }

  @Override
  protected void releaseResources(ArrayList<FavoriteEntity> data) {
    // Clears the list in place, so anyone still holding that same list reference sees it emptied.
    if (ObjectUtils.isNotNull(data)) {
      data.clear();
    }
  }

  @Override
  public ArrayList<FavoriteEntity> loadInBackground() {
    // Listings are added before events, so all listing entries come first in the result.
    ArrayList<FavoriteEntity> favoriteEntityFinal = Lists.newArrayList();
    ArrayList<FavoriteEntity> favoriteListingEntities = createListingFavoriteEntity();
    if (ListUtils.isValidList(favoriteListingEntities)) {
      favoriteEntityFinal.addAll(favoriteListingEntities);
    }
    ArrayList<FavoriteEntity> favoriteEventEntities = createEventFavoriteEntity();
    if (ListUtils.isValidList(favoriteEventEntities)) {
      favoriteEntityFinal.addAll(favoriteEventEntities);
    }
    return favoriteEntityFinal;
  }

  private ArrayList<FavoriteEntity> createListingFavoriteEntity() {
    final ArrayList<ListingMileModel> listingMileModels = mCustomListingController.findFavoriteListings(
        mLocation, mFilterDistance);
    if (ListUtils.isValidList(listingMileModels)) {
      ArrayList<ListingMileModel> listingMileModelsFiltered = applyFilters(listingMileModels,
          mFilterEntities);
      // Lists.transform gives a lazy view; copying it with newArrayList runs the mapping now, on
      // the loading thread, and not each time the list is read.
      return Lists.newArrayList(Lists.transform(listingMileModelsFiltered,
          new Function<ListingMileModel, FavoriteEntity>() {
            @Nullable
            @Override
            public FavoriteEntity apply(@Nullable ListingMileModel listingMileModel) {
              Listing listing = listingMileModel.getListing();
              String openUntil = DateUtils.extractOpenUntil(listingMileModel.getListing());
              // Falls back to a fixed string from resources when no valid hours text can be pulled
              // from the listing.
              if (!StringUtils.isValidString(openUntil)) {
                openUntil = getContext().getResources()
                    .getString(R.string.hours_not_available_for_today);
              }
              return new FavoriteEntity(listing.getListingId(),
                  listing.getImage(), listing.getTitle(), listingMileModel.getMiles(),
                  listing.getCity(), listing.getState(), openUntil,
                  FavoriteEntity.TYPE_LISTING);
            }
          }));
    }
    // An empty or invalid controller result becomes an empty list, so loadInBackground never has
    // to handle null from here.
    return Lists.newArrayList();
  }

  private ArrayList<FavoriteEntity> createEventFavoriteEntity() {
    final ArrayList<EventMileModel> eventMileModels = mCustomEventsController.findFavoriteEvents(
        mLocation, mFilterDistance);
    if (ListUtils.isValidList(eventMileModels)) {
      ArrayList<EventMileModel> eventMileModelsFiltered =
          applyFiltersToEventMileModels(eventMileModels, mFilterEntities);
      return Lists.newArrayList(Lists.transform(eventMileModelsFiltered,
          new Function<EventMileModel, FavoriteEntity>() {
            @Nullable
            @Override
            public FavoriteEntity apply(@Nullable EventMileModel eventMileModel) {
              Event event = eventMileModel.getEvent();
              // The image field holds URLs separated by "|"; for "a.jpg|b.jpg" the entry uses
              // "a.jpg", and an empty string stands in when the split gives no list.
              ArrayList<String> imageUrls = Lists.newArrayList(
                  Splitter.on("|").splitToList(event.getImageList(ImageSize.NORMAL)));
              String imageUrl = ListUtils.isValidList(imageUrls) ? imageUrls.get(0) : "";
              // Events pass null for the open-until text, unlike listings.
              return new FavoriteEntity(event.getId(), imageUrl, event.getTitle(),
                  eventMileModel.getMiles(), event.getCity(), event.getState(), null,
                  FavoriteEntity.TYPE_EVENT);
            }
          }));
    }
    return Lists.newArrayList();
  }

  /**
   * Filtering takes effect only when at least one filter is checked. With filters [A checked, B
   * unchecked] only items in subcategory A remain, while with A and B both unchecked, or with no
   * filters, the input list is returned unchanged.
   */
  private ArrayList<ListingMileModel> applyFilters(ArrayList<ListingMileModel> listingMileModels,
      ArrayList<FilterEntity> filterEntities) {
    if (ListUtils.isValidList(filterEntities)) {
      final ArrayList<FilterEntity> checkedFilterEntities = extractCheckedFilters(filterEntities);
      if (ListUtils.isValidList(checkedFilterEntities)) {
        return Lists.newArrayList(Collections2.filter(listingMileModels,
            new Predicate<ListingMileModel>() {
              @Override
              public boolean apply(@Nullable ListingMileModel listingMileModel) {
                Listing listing = listingMileModel.getListing();
                // Builds a FilterEntity from the item's subcategory id and name so that contains
                // can compare it with the checked filters through FilterEntity equality.
                FilterEntity relatedFilterEntity =
                    new FilterEntity(listing.getSubcategoryId(), listing.getSubcategoryName());
                return checkedFilterEntities.contains(relatedFilterEntity);
              }
            }));
      }
    }
    return listingMileModels;
  }

  /**
   * Same rule as applyFilters, applied to events through their subcategory id and name.
   */
  private ArrayList<EventMileModel> applyFiltersToEventMileModels(
      ArrayList<EventMileModel> eventMileModels,
      ArrayList<FilterEntity> filterEntities) {
    if (ListUtils.isValidList(filterEntities)) {
      final ArrayList<FilterEntity> checkedFilterEntities = extractCheckedFilters(filterEntities);
      if (ListUtils.isValidList(checkedFilterEntities)) {
        return Lists.newArrayList(Collections2.filter(eventMileModels,
            new Predicate<EventMileModel>() {
              @Override
              public boolean apply(@Nullable EventMileModel eventMileModel) {
                Event event = eventMileModel.getEvent();
                FilterEntity relatedFilterEntity =
                    new FilterEntity(event.getSubcategoryId(), event.getSubcategoryName());
                return checkedFilterEntities.contains(relatedFilterEntity);
              }
            }));
      }
    }
    return eventMileModels;
  }

  private ArrayList<FilterEntity> extractCheckedFilters(ArrayList<FilterEntity> filterEntities) {
    // Keeps only the filters marked as checked and copies them into a new list, so the caller's
    // list is left as it is.
    return Lists.newArrayList(Collections2.filter(filterEntities, new Predicate<FilterEntity>() {
      @Override
      public boolean apply(@Nullable FilterEntity filterEntity) {
        return filterEntity.isChecked();
      }
    }));
  }

}
