/*
 * Binds one filter-screen row to its data and click handlers, whichever of the distance, dates or
 * subcategory layouts the row was inflated from. The constructor binds views through ButterKnife,
 * so only the views in that row's layout are non-null, and each configure method must be called
 * only on a holder whose layout holds the views it uses. Headers, the distance group and the date
 * buttons pass clicks straight to listeners supplied by the caller. The two subcategory checkboxes
 * instead route through this holder's onClick, which reports the view and layout position to the
 * OnFiltersHolderListener given at construction.
 */
package com.calnolin.danapoint.filters.view.adapters.holders;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

/**
 * Holder for the filter list items: distance, dates and subcategories.
 */
public class FiltersHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * These are the distances the radio group can show. configureDistanceItem compares against
     * them with exact double equality, so 0.5 selects the second button but 0.49 selects none.
     */
    public static final double DISTANCE_0   = 0.0;
    public static final double DISTANCE_0_5 = 0.5;
    public static final double DISTANCE_1   = 1.0;
    public static final double DISTANCE_5   = 5.0;

    private OnFiltersHolderListener listener;

    /**
     * Every bound view is optional, because a row carries only the views of its own layout; fields
     * belonging to other row types stay null.
     */
    @Nullable @BindView(R.id.itemFiltersDistanceHeader_resetAppCompatTextView)
    AppCompatTextView mFiltersDistanceHeaderResetAppCompatTextView;
    @Nullable @BindView(R.id.itemFiltersDistance_radioGroup) RadioGroup mFiltersDistanceRadioGroup;
    @Nullable @BindView(R.id.itemFiltersDatesHeader_reset) AppCompatTextView mFiltersDatesHeaderReset;
    @Nullable @BindView(R.id.itemFiltersStartDate_Button) Button mFiltersStartDateButton;
    @Nullable @BindView(R.id.itemFiltersEndDate_Button) Button mFiltersEndDateButton;
    @Nullable @BindView(R.id.itemFiltersSubcategoriesHeader_resetAppCompatTextView)
    AppCompatTextView mFiltersSubcategoriesHeaderResetAppCompatTextView;
    @Nullable @BindView(R.id.itemFiltersSubcategoriesAllLayout_item)
    AppCompatCheckBox mmFiltersSubcategoriesAllCompatCheckBox;
    @Nullable @BindView(R.id.itemFiltersSubcategoriesLayout_item)
    AppCompatCheckBox mFiltersSubcategoriesAppCompatCheckBox;
    @Nullable @BindView(R.id.itemFiltersSubcategoriesLayout_titleAppCompatTextView)
    AppCompatTextView mFiltersSubcategoriesTitleAppCompatTextView;


    public FiltersHolder(final View itemView, final OnFiltersHolderListener listener) {
        super(itemView);
        // Binding only fills the view fields. Clicks reach onClick only after configure or
        // configureItemAll registers this holder on a checkbox.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }


    /**
     * Listener to implement {@link #onClick(View)} event for all items.
     */
    @Override
    public void onClick(final View view) {
        // With no listener, clicks are dropped. The view ID, not the field, picks the callback,
        // which lets both checkboxes share this one handler; any other ID falls through without a
        // call.
        if (ObjectUtils.isNotNull(this.listener)) {
            switch (view.getId()) {
                case R.id.itemFiltersSubcategoriesAllLayout_item:
                    this.listener.onItemAllClick(view, this.getLayoutPosition());
                    break;

                case R.id.itemFiltersSubcategoriesLayout_item:
                    this.listener.onItemClick(view, this.getLayoutPosition());
                    break;
            }
        }

    }


    /**
     * Configure item distance header.
     */
    public void configureDistanceHeader(final View.OnClickListener listener) {
        this.mFiltersDistanceHeaderResetAppCompatTextView.setOnClickListener(listener);

    }

    /**
     * Configure item distance.
     */
    public void configureDistanceItem(final boolean isEmpty, final double distance,
        final RadioGroup.OnCheckedChangeListener listener) {
        // The listener is attached before the check calls, so a programmatic selection below
        // reaches it whenever it changes the checked button.
        this.mFiltersDistanceRadioGroup.setOnCheckedChangeListener(listener);
        // An empty state and a distance of 0 both select the first button. For example, a distance
        // of 1.0 fails the first three tests and checks radio3. A value matching none of the four
        // constants leaves the group's previous selection, which on a reused holder may belong to
        // another row.
        if (isEmpty) {
            this.mFiltersDistanceRadioGroup.check(R.id.itemFiltersDistance_radio1AppCompatRadioButton);
        } else if (DISTANCE_0 == distance) {
            this.mFiltersDistanceRadioGroup.check(R.id.itemFiltersDistance_radio1AppCompatRadioButton);
        } else if (DISTANCE_0_5 == distance) {
            this.mFiltersDistanceRadioGroup.check(R.id.itemFiltersDistance_radio2AppCompatRadioButton);
        } else if (DISTANCE_1 == distance) {
            this.mFiltersDistanceRadioGroup.check(R.id.itemFiltersDistance_radio3AppCompatRadioButton);
        } else if (DISTANCE_5 == distance) {
            this.mFiltersDistanceRadioGroup.check(R.id.itemFiltersDistance_radio4AppCompatRadioButton);
        }

    }


    /**
     * Configure dates header.
     */
    public void configureDatesHeader(final View.OnClickListener listener) {
        this.mFiltersDatesHeaderReset.setOnClickListener(listener);

    }


    /**
     * Configure dates item.
     */
    public void configureDatesItem(final String startDate, final String endDate, 
        final View.OnClickListener listener) {
        // Each button shows its date when StringUtils accepts the string and otherwise falls back
        // to a placeholder resource. Both branches set text, so a reused holder never keeps an
        // earlier row's date.
        if (StringUtils.isValidString(startDate)) {
            this.mFiltersStartDateButton.setText(startDate);
        } else {
            this.mFiltersStartDateButton.setText(R.string.start_date);
        }

        if (StringUtils.isValidString(endDate)) {
            this.mFiltersEndDateButton.setText(endDate);
        } else {
            this.mFiltersEndDateButton.setText(R.string.end_date);
        }
        
        // One listener serves both date buttons, so it must tell them apart by the clicked view.
        this.mFiltersStartDateButton.setOnClickListener(listener);
        this.mFiltersEndDateButton.setOnClickListener(listener);
    }


    /**
     * Configure subcategories header.
     */
    public void configureSubcategoriesHeader(final View.OnClickListener listener) {
        this.mFiltersSubcategoriesHeaderResetAppCompatTextView.setOnClickListener(listener);

    }

    /**
     * Configure subcategories items.
     */
    public void configure(FilterEntity filter) {
        // Clicks go to this holder's onClick, which forwards them with the row position to
        // onItemClick.
        this.mFiltersSubcategoriesAppCompatCheckBox.setOnClickListener(this);

        // The checked state and the check icon both come from the entity, so the box shows the
        // data rather than any earlier tap on a reused row.
        this.mFiltersSubcategoriesAppCompatCheckBox.setChecked(filter.isChecked());

        this.addImage(filter.isChecked(), this.mFiltersSubcategoriesAppCompatCheckBox);

        this.mFiltersSubcategoriesTitleAppCompatTextView.setText(filter.getLabel());
    }


    /**
     * Configure subcategories items all.
     */
    public void configureItemAll(boolean isAllChecked) {
        // This follows the same pattern as configure, with clicks reported through onItemAllClick
        // and the state taken from the caller's flag.
        mmFiltersSubcategoriesAllCompatCheckBox.setOnClickListener(this);
        mmFiltersSubcategoriesAllCompatCheckBox.setChecked(isAllChecked);

        addImage(isAllChecked, mmFiltersSubcategoriesAllCompatCheckBox);
    }


    private void addImage(boolean isChecked, AppCompatCheckBox checkBox) {
        // Drawables are cleared first, so an unchecked row reused from a checked one loses its
        // icon.
        checkBox.setCompoundDrawables(null, null, null, null);

        if (isChecked) {
            // A checked box gets a white Font Awesome check icon, sized for the action bar, in the
            // left compound slot.
            final Drawable icon = new IconDrawable(checkBox.getContext(), FontAwesomeIcons.fa_check).colorRes(
                android.R.color.white).actionBarSize();
            checkBox.setCompoundDrawables(icon, null, null, null);
        }
    }


    /**
     * Listener for clicks on the subcategory items.
     */
    public interface OnFiltersHolderListener {
        /**
         * Called when a subcategory item is clicked.
         */
        void onItemClick(final View view, final int position);


        /**
         * Called when the "all subcategories" item is clicked.
         */
        void onItemAllClick(final View view, final int position);

        
    }
}
