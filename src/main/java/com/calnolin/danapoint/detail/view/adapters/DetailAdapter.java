/*
 * Turns one DetailEntity into a vertical list of detail sections. The constructor decides once
 * which sections appear, in a fixed order, from which entity fields are filled in, and records
 * position to layout resource id. That id serves both as the view type and as the layout to
 * inflate. Binding dispatches on the id to a DetailHolder configure method, passing click
 * listeners that forward user actions, with entity values, to an OnDetailViewAdapterListener.
 * Because the section map is built only in the constructor, later changes to the entity do not add
 * or remove rows.
 */
package com.calnolin.danapoint.detail.view.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.detail.view.adapters.holders.DetailHolder;
import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.danapoint.utils.DistanceUtils;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailHolder>
{
    // PROPERTIES
    private DetailEntity mDetailEntity;

    /**
     * Handed to the map row's holder, which needs a fragment manager to host its map.
     */
    private FragmentManager mFragmentManager;

    /**
     * May be null; every click listener checks it and does nothing when it is absent.
     */
    private OnDetailViewAdapterListener mOnDetailViewAdapterListener;

    /**
     * Adapter position to amenity text, filled only for amenity rows; the header row has no entry.
     */
    private HashMap<Integer, String> mAmenitiesMap;

    // FIELDS
    private SparseIntArray mPositionMap;

    // CONSTRUCTORS
    public DetailAdapter(DetailEntity detailEntity, FragmentManager fragmentManager, OnDetailViewAdapterListener onDetailViewAdapterListener)
    {
        mDetailEntity = detailEntity;
        mFragmentManager = fragmentManager;
        mOnDetailViewAdapterListener = onDetailViewAdapterListener;

        initPositionMap();
    }

    @Override
    public int getItemViewType(int position)
    {
        // SparseIntArray returns 0 for a missing key, but every position below getItemCount has an
        // entry.
        return mPositionMap.get(position);
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        // The view type is itself a layout resource id, so it is inflated directly without a
        // separate lookup.
        View view = LayoutInflater.from(parent.getContext()).inflate(type, parent, false);
        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position)
    {
        switch(mPositionMap.get(position))
        {
            case R.layout.item_dine_detail_actions_layout:
            {
                // Each action button is flagged from its own data, so a row with only a phone
                // number shows only the phone action enabled.
                holder.configureActions(
                    StringUtils.isValidString(mDetailEntity.getPhoneNumber()),
                    StringUtils.isValidString(mDetailEntity.getWebSite()),
                    DistanceUtils.validLatLon(mDetailEntity.getLatitude(), mDetailEntity.getLongitude()),
                    mOnActionsClickListener);
                break;
            }
            case R.layout.item_dine_detail_hours_operation_layout:
            {
                holder.configureHoursOperation(mDetailEntity.getOpenUntil(), mOnHoursOfOperationClick);
                break;
            }
            case R.layout.item_dine_detail_parking_layout:
            {
                holder.configureParking(mDetailEntity.getParking());
                break;
            }
            case R.layout.item_event_detail_date_range:
            {
                holder.configureDateRange(mDetailEntity.getDateRange());
                break;
            }
            case R.layout.item_event_detail_time_range:
            {
                holder.configureTimeRange(mDetailEntity.getTimeRange());
                break;
            }
            case R.layout.item_event_detail_admission_range:
            {
                holder.configureAdmission(mDetailEntity.getAdmission());
                break;
            }
            case R.layout.item_event_detail_add_to_calendar:
            {
                holder.configureAddToCalendar(mDetailEntity.getAddToCalendar(), mOnAddToCalendarClickListener);
                break;
            }
            case R.layout.item_dine_detail_map_layout:
            {
                // The third argument is true only when there is no parking entrance text.
                holder.configureMap(mDetailEntity.getLatitude(), mDetailEntity.getLongitude(),!StringUtils.isValidString(mDetailEntity.getParkingEntrance()),mDetailEntity.getAddress(), mFragmentManager, mOnMapClickListener);
                break;
            }
            case R.layout.item_dine_detail_description_layout:
            {
                holder.configureDescription(
                    mDetailEntity.getDescription(),
                    mDetailEntity.getParkingStalls(),
                    mDetailEntity.getParkingHC());
                break;
            }
            // The amenities header layout has no case here, so that row is inflated but never
            // configured.
            case R.layout.item_dine_detail_amenities_layout:
            {
                // Uses the adapter position as the key, which matches how initPositionMap stored
                // each amenity.
                holder.configureAmenities(mAmenitiesMap.get(position));
                break;
            }
            case R.layout.item_dine_detail_gallery_layout:
            {
                holder.configureGallery(mDetailEntity.getImages(), mOnDetailViewGalleryAdapterListener);
                break;
            }
            case R.layout.item_detail_parking_access:
            {
                holder.configureParkingAccess(mDetailEntity.getParkingEntrance());
                break;
            }
            case R.layout.item_detail_parking_time_limit:
            {
                holder.configureParkingTimeLimit(mDetailEntity.getParkingTimeLimits());
                break;
            }
            case R.layout.item_detail_parking_rates:
            {
                holder.configureParkingRates(mDetailEntity.getParkingRates());
                break;
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Equals the number of rows put into the map, since keys are assigned consecutively from
        // 0.
        return mPositionMap.size();
    }

    // METHODS
    private void initPositionMap()
    {
        // Each block adds a row at the next position, so the order of the blocks is the on-screen
        // order. For example, an entity with a phone number, opening hours, two amenities and a
        // single image gets actions at 0, hours at 1, the amenities header at 2, and amenity rows
        // at 3 and 4, with mAmenitiesMap {3: first, 4: second}. The single image adds no gallery
        // row, so the count ends at 5.
        mPositionMap = new SparseIntArray();
        mAmenitiesMap = new HashMap<>();
        int count = 0;

        // Because && binds tighter than ||, this shows the row when there is a phone number, a
        // website, or both coordinates are non-zero.
        if(
            StringUtils.isValidString(mDetailEntity.getPhoneNumber()) ||
                StringUtils.isValidString(mDetailEntity.getWebSite()) ||
                mDetailEntity.getLatitude() != 0 &&
                    mDetailEntity.getLongitude() != 0)
        {
            mPositionMap.put(count++, R.layout.item_dine_detail_actions_layout);
        }

        if(StringUtils.isValidString(mDetailEntity.getOpenUntil()))
        {
            mPositionMap.put(count++, R.layout.item_dine_detail_hours_operation_layout);
        }

        if(StringUtils.isValidString(mDetailEntity.getParking()))
        {
            mPositionMap.put(count++, R.layout.item_dine_detail_parking_layout);
        }

        if(StringUtils.isValidString(mDetailEntity.getParkingEntrance()))
        {
            mPositionMap.put(count++, R.layout.item_detail_parking_access);
        }

        if(StringUtils.isValidString(mDetailEntity.getParkingTimeLimits()))
        {
            mPositionMap.put(count++, R.layout.item_detail_parking_time_limit);
        }

        if(StringUtils.isValidString(mDetailEntity.getParkingRates()))
        {
            mPositionMap.put(count++, R.layout.item_detail_parking_rates);
        }

        //Events
        if(StringUtils.isValidString(mDetailEntity.getDateRange()))
        {
            mPositionMap.put(count++, R.layout.item_event_detail_date_range);
        }

        if(StringUtils.isValidString(mDetailEntity.getTimeRange()))
        {
            mPositionMap.put(count++, R.layout.item_event_detail_time_range);
        }

        if(StringUtils.isValidString(mDetailEntity.getAdmission()))
        {
            mPositionMap.put(count++, R.layout.item_event_detail_admission_range);
        }

        if(StringUtils.isValidString(mDetailEntity.getAddToCalendar()))
        {
            mPositionMap.put(count++, R.layout.item_event_detail_add_to_calendar);
        }

        // A latitude or longitude of exactly 0 counts as having no location, so such an entity
        // gets no map row.
        if(mDetailEntity.getLatitude() != 0 && mDetailEntity.getLongitude() != 0)
        {
            mPositionMap.put(count++, R.layout.item_dine_detail_map_layout);
        }

        final String description = mDetailEntity.getDescription();
        final String parkingStalls = mDetailEntity.getParkingStalls();
        final String parkingHC = mDetailEntity.getParkingHC();

        if(
            StringUtils.isValidString(description) ||
                StringUtils.isValidString(parkingStalls) ||
                StringUtils.isValidString(parkingHC))
        {
            mPositionMap.put(count++, R.layout.item_dine_detail_description_layout);
        }

        final ArrayList<String> amenities = mDetailEntity.getAmenities();

        if(ListUtils.isValidList(amenities))
        {
            mPositionMap.put(count++, R.layout.item_dine_detail_amenities_header_layout);

            for(String s : amenities)
            {
                mPositionMap.put(count++, R.layout.item_dine_detail_amenities_layout);
                // count has already been incremented, so count - 1 is the position just given to
                // this amenity row.
                mAmenitiesMap.put(count - 1, s);
            }
        }

        final List<Image> images = mDetailEntity.getImages();

        if(ListUtils.isValidList(images))
        {
            // The gallery row needs at least two images; a single image produces no gallery row.
            if(images.size() > 1)
            {
                mPositionMap.put(count++, R.layout.item_dine_detail_gallery_layout);
            }
        }
    }

    // EVENT LISTENERS
    private View.OnClickListener mOnActionsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Clicks are dropped when no listener was supplied.
            if(ObjectUtils.isNotNull(mOnDetailViewAdapterListener))
            {
                // Dispatches on the clicked view's id, so the holder must attach this listener to
                // views with exactly these ids; other ids are ignored.
                switch(v.getId())
                {
                    case R.id.itemDineDetailActionsLayout_phone:
                    {
                        mOnDetailViewAdapterListener.onPhoneClick(mDetailEntity.getPhoneNumber());
                        break;
                    }
                    case R.id.itemDineDetailActionsLayout_website:
                    {
                        mOnDetailViewAdapterListener.onWebsiteClick(mDetailEntity.getWebSite());
                        break;
                    }
                    case R.id.itemDineDetailActionsLayout_directions:
                    {
                        mOnDetailViewAdapterListener.onDirectionsClick(mDetailEntity.getLatitude(), mDetailEntity.getLongitude());
                        break;
                    }
                }
            }
        }
    };

    private View.OnClickListener mOnHoursOfOperationClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if(ObjectUtils.isNotNull(mOnDetailViewAdapterListener))
            {
                // The hours list is read from the entity at click time, not when the row was
                // bound.
                mOnDetailViewAdapterListener.onHoursOfOperationClick(mDetailEntity.getHourOfOperationEntities());
            }
        }
    };

    private View.OnClickListener mOnAddToCalendarClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if(ObjectUtils.isNotNull(mOnDetailViewAdapterListener))
            {
                // The event is always reported as not all-day; the times are the entity's start
                // and end values as longs.
                mOnDetailViewAdapterListener.onAddToCalendarClick(mDetailEntity.getId(), mDetailEntity.getStartDateLong(), mDetailEntity.getEndDateLong(), false, mDetailEntity.getTitle(), mDetailEntity.getDescription(), mDetailEntity.getAddress());
            }
        }
    };

    private View.OnClickListener mOnMapClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(ObjectUtils.isNotNull(mOnDetailViewAdapterListener))
            {
                mOnDetailViewAdapterListener.onMapClick(mDetailEntity.getLatitude(), mDetailEntity.getLongitude());
            }
        }
    };

    /**
     * Forwards gallery image clicks from the nested gallery adapter to the host listener, if there
     * is one.
     */
    private DetailGalleryAdapter.OnDetailViewGalleryAdapterListener mOnDetailViewGalleryAdapterListener = new DetailGalleryAdapter.OnDetailViewGalleryAdapterListener()
    {
        @Override
        public void onImageClick(ArrayList<Image> images, Image image)
        {
            if(ObjectUtils.isNotNull(mOnDetailViewAdapterListener))
            {
                mOnDetailViewAdapterListener.onGalleryClick(images, image);
            }
        }
    };

    // INTERFACE
    public interface OnDetailViewAdapterListener
    {
        /**
         * Implemented by the host screen; each callback receives values read from the entity at
         * the moment of the click.
         */
        void onPhoneClick(String phone);

        void onWebsiteClick(String url);

        void onDirectionsClick(double latitude, double longitude);

        void onHoursOfOperationClick(ArrayList<HourOfOperationEntity> hours);

        void onAddToCalendarClick(int eventId, long startTime, long endTime, boolean isAllDay, String title, String description, String address);

        void onMapClick(double latitude, double longitude);

        void onGalleryClick(ArrayList<Image> images, Image image);
    }
}
