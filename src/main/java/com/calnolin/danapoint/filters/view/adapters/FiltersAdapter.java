/*
 * Drives a RecyclerView of filter controls built from up to three optional sections: a distance
 * radio group, a start/end date pair, and a subcategory list with an "all" row. configurePosition
 * runs once per constructor and maps each adapter position to a layout resource id, which serves
 * as both the view type and the inflation target. Item count and binding both follow that map.
 * Clicks from holders and bound views come back through the listener fields below, which update
 * adapter state such as distance, dates or the "all" flag, refresh the affected row and report to
 * OnFiltersAdapterListener. Callers push state back in through the public toggle and reset
 * methods.
 */
package com.calnolin.danapoint.filters.view.adapters;

import android.app.DatePickerDialog;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filters.view.adapters.holders.FiltersHolder;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.danapoint.utils.FormatUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.Lists;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersHolder> {

    /**
     * These fixed positions assume the layout built by configurePosition: the distance item sits
     * at 1 when distance is shown, the dates item at 1 when distance is hidden, and the "all" row
     * at 3 when exactly one of those two sections precedes the subcategories.
     */
    private static final int FILTERS_DISTANCE_POSITION = 1;
    public static final int FILTER_DATES_RESET_POSITION = 0;
    public static final int FILTER_DATES_POSITION = 1;
    public static final int FILTER_SUBCATEGORIES_ALL_POSITION = 3;

    private static final double DEFAULT_DISTANCE = 0;

    private ArrayList<FilterEntity> filterEntities;
    /**
     * Maps each adapter position to a layout resource id; the value is returned as the view type
     * and inflated directly in onCreateViewHolder.
     */
    private SparseIntArray mPositionMap;
    /**
     * A value of -1 in either field leaves the dates section out of the map; the first constructor
     * keeps these initial values, so it never shows dates.
     */
    private long selectedStartDate = -1, selectedEndDate = -1;
    /**
     * A negative value removes the distance section; the date constructor sets -1.
     */
    private double distance;

    private OnFiltersAdapterListener listener;
    /**
     * Adapter position of the first subcategory row, used to turn adapter positions into list
     * indexes.
     */
    private int subcategoriesOffset;
    /**
     * Passed to the holder when the distance row binds; set by toggleDistanceAnyOption.
     */
    private boolean mResetDistances;

    /**
     * Formatted labels for the date buttons, or null when the matching date is not positive.
     */
    private String visibleStartDate, visibleEndDate;

    /**
     * Initially derived from the checked state of the entities, later set by
     * toggleSubcategoriesAllOption.
     */
    private boolean mAllIsSelected;

    /**
     * Constructor. Sets up the required data for the adapter.
     *
     * @param filterEntities the list of subcategories (filters).
     * @param listener       a listener to notify parent class of clicks.
     */
    public FiltersAdapter(ArrayList<FilterEntity> filterEntities, double distance, OnFiltersAdapterListener listener) {
        this.filterEntities = filterEntities;
        this.distance = distance;
        this.listener = listener;

        // The position map must be built after distance and the dates are assigned, because it
        // reads them to decide which sections exist.
        configurePosition();
        initDefaults();
    }

    /**
     * Constructor. Sets up the required data for the adapter.
     *
     * @param startDate      the start date. Used for dates.
     * @param endDate        the end date. Used for dates.
     * @param filterEntities the list of subcategories (filters).
     * @param listener       a listener to notify parent class of clicks.
     */
    public FiltersAdapter(long startDate, long endDate, ArrayList<FilterEntity> filterEntities, OnFiltersAdapterListener listener) {
        this.selectedStartDate = startDate;
        this.selectedEndDate = endDate;
        this.filterEntities = filterEntities;
        this.distance = -1; // -1 invalid, so it will be ignored
        this.listener = listener;
        // Distance is already -1 here, so configurePosition skips the distance section and the
        // dates start at position 0.
        configurePosition();
        initDefaults();
        // Labels are formatted only here and in the picker callbacks; the first constructor leaves
        // them null.
        updateVisibleStartDate();
        updateVisibleEndDate();
    }

    @Override
    public int getItemViewType(int position) {
        // SparseIntArray returns 0 for a position that is not in the map.
        return mPositionMap.get(position);
    }

    @Override
    public FiltersHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id itself, so no translation table is needed.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new FiltersHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(FiltersHolder holder, int position) {
        // Sections are identified by layout id; each branch hands the holder the state and
        // listener that row needs.
        int viewType = mPositionMap.get(position);
        if (R.layout.item_filters_distance_header_layout == viewType) {
            holder.configureDistanceHeader(mDistanceResetClickListener);
        } else if (R.layout.item_filters_distance_layout == viewType) {
            holder.configureDistanceItem(mResetDistances, distance, mDistanceItemClickListener);
        } else if (R.layout.item_filters_dates_header == viewType) {
            holder.configureDatesHeader(mDatesResetClickListener);
        } else if (R.layout.item_filters_dates == viewType) {
            holder.configureDatesItem(visibleStartDate, visibleEndDate, mDatesClickListener);
        } else if (R.layout.item_filters_subcategories_header_layout == viewType) {
            holder.configureSubcategoriesHeader(mSubcategoriesResetClickListener);
        } else if (R.layout.item_filters_subcategories_all_layout == viewType) {
            holder.configureItemAll(mAllIsSelected);
        } else if (R.layout.item_filters_subcategories_layout == viewType) {
            // Subcategory rows map to list entries by subtracting subcategoriesOffset; a null
            // result skips configuration.
            FilterEntity item = getItemAtPosition(position);
            if (ObjectUtils.isNotNull(item)) {
                holder.configure(item);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the map, so a list with one entry or fewer adds no subcategory
        // rows.
        return mPositionMap.size();
    }

    /**
     * Example: with the distance section shown and five filters, the map is header 0, distance 1,
     * subcategory header 2, all 3, items 4 to 8, so the offset is 4 and position 6 returns the
     * entry at index 2. Only positions of subcategory rows give valid indexes.
     */
    public FilterEntity getItemAtPosition(int position) {
        if (ListUtils.isValidList(filterEntities))
            return filterEntities.get(position - subcategoriesOffset);
        return null;
    }

    /**
     * Receives clicks from holders along with the holder's adapter position, and forwards them
     * only when a listener exists.
     */
    private FiltersHolder.OnFiltersHolderListener mOnViewHolderClickListener = new FiltersHolder.OnFiltersHolderListener() {
        @Override
        public void onItemAllClick(View view, int position) {
            if (ObjectUtils.isNotNull(listener)) {
                // The "all" row reports false as the flag together with its position.
                listener.onSubcategoriesAllClicked(false, position);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            if (ObjectUtils.isNotNull(listener)) {
                FilterEntity filter = getItemAtPosition(position);
                listener.onSubcategoriesItemClicked(filter, position);
            }
        }
    };

    /**
     * Only rebinds the row at FILTERS_DISTANCE_POSITION; the section layout is not rebuilt.
     */
    public void toggleDistanceAnyOption(boolean resetDistance) {
        mResetDistances = resetDistance;
        notifyItemChanged(FILTERS_DISTANCE_POSITION);
    }

    /**
     * Both labels are cleared whatever dates are passed, so the buttons show no text until a date
     * is picked again. The position map is not rebuilt, so a negative date here does not remove
     * the section.
     */
    public void resetDates(long selectedStartDate, long selectedEndDate, int position) {
        this.selectedStartDate = selectedStartDate;
        this.selectedEndDate = selectedEndDate;
        visibleStartDate = null;
        visibleEndDate = null;
        notifyItemChanged(position);
    }

    /**
     * The new flag reaches the view only when the row at FILTER_SUBCATEGORIES_ALL_POSITION
     * rebinds.
     */
    public void toggleSubcategoriesAllOption(boolean selected) {
        this.mAllIsSelected = selected;
        notifyItemChanged(FILTER_SUBCATEGORIES_ALL_POSITION);
    }

    private View.OnClickListener mDistanceResetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reports the zero default; the selected radio button is not changed here.
            listener.onDistancesAnyClicked(DEFAULT_DISTANCE);
        }
    };

    /**
     * Recolours every button first so the checked one shows white, then reads the checked button's
     * tag as the distance.
     */
    private RadioGroup.OnCheckedChangeListener mDistanceItemClickListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            changeTextColor(radioGroup);
            AppCompatRadioButton checkedRb = (AppCompatRadioButton) radioGroup.findViewById(i);
            // Falls back to zero when no button matches the id, for example after the group is
            // cleared, or when the button has no tag. A tag such as "5" becomes 5.0; a tag that
            // does not parse as a number throws NumberFormatException.
            double tag = DEFAULT_DISTANCE;
            if (ObjectUtils.isNotNull(checkedRb) && ObjectUtils.isNotNull(checkedRb.getTag())) {
                tag = Double.valueOf(String.valueOf(checkedRb.getTag()));
            }
            // Stored so that a later rebind of the distance row shows the chosen value.
            distance = tag;
            listener.onDistancesItemClicked(tag);
        }
    };

    private View.OnClickListener mDatesResetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Forwards the dates header position; the adapter's own dates change only if
            // resetDates is called.
            listener.onDatesResetClicked(FILTER_DATES_RESET_POSITION);
        }
    };

    private View.OnClickListener mDatesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both buttons share this listener and are told apart by view id; each opens a picker
            // preset to the stored date if it is positive, otherwise to today.
            switch (view.getId()) {
                case R.id.itemFiltersStartDate_Button:
                    Calendar now;
                    if (selectedStartDate > 0) {
                        now = new GregorianCalendar();
                        now.setTimeInMillis(selectedStartDate);
                    } else {
                        now = Calendar.getInstance();
                    }
                    int year = now.get(Calendar.YEAR);
                    int month = now.get(Calendar.MONTH);
                    int day = now.get(Calendar.DAY_OF_MONTH);
                    // The picked date arrives later, in the start and end date listeners below.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), onStartDatePickerListener, year, month, day);
                    datePickerDialog.show();
                    break;
                case R.id.itemFiltersEndDate_Button:
                    if (selectedEndDate > 0) {
                        now = new GregorianCalendar();
                        now.setTimeInMillis(selectedEndDate);
                    } else {
                        now = Calendar.getInstance();
                    }
                    year = now.get(Calendar.YEAR);
                    month = now.get(Calendar.MONTH);
                    day = now.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog endDatePickerDialog = new DatePickerDialog(view.getContext(), onEndDatePickerListener, year, month, day);
                    endDatePickerDialog.show();
                    break;
                default:
                    break;
            }
        }
    };

    private DatePickerDialog.OnDateSetListener onStartDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months are zero-based like GregorianCalendar's, so they pass through
            // unchanged; the result is local midnight of the chosen day.
            selectedStartDate = new GregorianCalendar(year, month, day).getTimeInMillis();
            updateVisibleStartDate();
            // Both buttons live in one row, so the dates item is rebound for either choice.
            notifyItemChanged(FILTER_DATES_POSITION);
            listener.onStartDateClicked(selectedStartDate);
        }
    };

    private DatePickerDialog.OnDateSetListener onEndDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // Same conversion as the start date, stored in the end date field and reported through
            // onEndDateClicked.
            selectedEndDate = new GregorianCalendar(year, month, day).getTimeInMillis();
            updateVisibleEndDate();
            notifyItemChanged(FILTER_DATES_POSITION);
            listener.onEndDateClicked(selectedEndDate);
        }
    };

    private View.OnClickListener mSubcategoriesResetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Passes false and position 0 rather than a row position.
            listener.onSubcategoriesAllClicked(false, 0);
        }
    };

    /**
     * Map our positions to the sections so we display say the dates in the correct position on the screen.
     */
    private void configurePosition() {
        mPositionMap = new SparseIntArray();
        int count = 0;
        // Sections are appended in a fixed order: distance, dates, subcategories. Each section
        // that is present moves subcategoriesOffset to the next free position.
        if (distance >= 0) {
            mPositionMap.put(count++, R.layout.item_filters_distance_header_layout);
            mPositionMap.put(count++, R.layout.item_filters_distance_layout);
            subcategoriesOffset = count;
        }

        // Zero counts as a date here, but updateVisibleStartDate and updateVisibleEndDate format
        // only positive values, so a zero date shows the section with null labels.
        if (selectedStartDate >= 0 && selectedEndDate >= 0) {
            mPositionMap.put(count++, R.layout.item_filters_dates_header);
            mPositionMap.put(count++, R.layout.item_filters_dates);
            subcategoriesOffset = count;
        }

        // A list with one entry or fewer produces no subcategory rows at all, not even the header.
        if (ListUtils.isValidList(filterEntities) && filterEntities.size() > 1) {
            mPositionMap.put(count++, R.layout.item_filters_subcategories_header_layout);
            mPositionMap.put(count++, R.layout.item_filters_subcategories_all_layout);
            // The offset is set after the header and "all" row, so the first subcategory item maps
            // to list index 0.
            subcategoriesOffset = count;
            if (ListUtils.isValidList(filterEntities)) {
                for (int i = 0; i < filterEntities.size(); i++) {
                    mPositionMap.put(count++, R.layout.item_filters_subcategories_layout);
                }
            }
        }
    }

    private void initDefaults() {
        initSubcategoriesDefault();
    }

    private void initSubcategoriesDefault() {
        // The flag is the negation of ListUtils.isValidList over only the checked entities. The
        // predicate calls isChecked on each entry, so entries must be non-null.
        mAllIsSelected = !ListUtils.isValidList(Lists.newArrayList(
                Collections2.filter(
                        filterEntities,
                        new Predicate<FilterEntity>() {
                            @Override
                            public boolean apply(@Nullable FilterEntity filterEntity) {
                                return filterEntity.isChecked();
                            }
                        }
                )
        ));
    }

    private void updateVisibleStartDate() {
        // Only strictly positive millis are formatted; zero and -1 both clear the label.
        if (selectedStartDate > 0) {
            visibleStartDate = FormatUtils.dateTo(new Date(selectedStartDate), DanaPoint.MONTH_DAY_YEAR_DATE_FORMAT);
        } else {
            visibleStartDate = null;
        }
    }

    private void updateVisibleEndDate() {
        if (selectedEndDate > 0) {
            // Same rule as the start label.
            visibleEndDate = FormatUtils.dateTo(new Date(selectedEndDate), DanaPoint.MONTH_DAY_YEAR_DATE_FORMAT);
        } else {
            visibleEndDate = null;
        }
    }

    private void changeTextColor(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // Every child of the group is cast, so the group must hold only AppCompatRadioButton
            // children.
            AppCompatRadioButton radioButton = (AppCompatRadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                radioButton.setTextColor(ContextCompat.getColor(radioButton.getContext(), android.R.color.white));
            } else {
                radioButton.setTextColor(ContextCompat.getColor(radioButton.getContext(), R.color.colorPrimaryText));
            }
        }
    }

    /**
     * Each callback carries the value the adapter just read or the position involved.
     */
    public interface OnFiltersAdapterListener {
        void onDistancesAnyClicked(double distance);

        void onDistancesItemClicked(double distance);

        void onDatesResetClicked(int position);

        void onStartDateClicked(long startDate);

        void onEndDateClicked(long endDate);

        void onSubcategoriesAllClicked(boolean isAll, int position);

        void onSubcategoriesItemClicked(FilterEntity filterEntity, int position);
    }
}
