/*
 * Fills and clears the FiltersHolder view fields for ButterKnife, which finds this class by the
 * holder's name plus _ViewBinding when the holder calls ButterKnife.bind. The constructor looks up
 * each field's view by resource ID inside the row, and unbind later nulls the same fields so the
 * holder stops referencing those views. Both lists name the same nine fields and must be kept in
 * step when a view is added or removed.
 */
package com.calnolin.danapoint.filters.view.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class FiltersHolder_ViewBinding implements Unbinder {
  private FiltersHolder target;

  @UiThread
  public FiltersHolder_ViewBinding(FiltersHolder target, View source) {
    this.target = target;

    // Each lookup is optional, so an ID missing from the row's layout leaves the field null
    // instead of failing. The quoted text names the field for the lookup's error reporting.
    target.mFiltersDistanceHeaderResetAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemFiltersDistanceHeader_resetAppCompatTextView, "field 'mFiltersDistanceHeaderResetAppCompatTextView'", AppCompatTextView.class);
    target.mFiltersDistanceRadioGroup = Utils.findOptionalViewAsType(source, R.id.itemFiltersDistance_radioGroup, "field 'mFiltersDistanceRadioGroup'", RadioGroup.class);
    target.mFiltersDatesHeaderReset = Utils.findOptionalViewAsType(source, R.id.itemFiltersDatesHeader_reset, "field 'mFiltersDatesHeaderReset'", AppCompatTextView.class);
    target.mFiltersStartDateButton = Utils.findOptionalViewAsType(source, R.id.itemFiltersStartDate_Button, "field 'mFiltersStartDateButton'", Button.class);
    target.mFiltersEndDateButton = Utils.findOptionalViewAsType(source, R.id.itemFiltersEndDate_Button, "field 'mFiltersEndDateButton'", Button.class);
    target.mFiltersSubcategoriesHeaderResetAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemFiltersSubcategoriesHeader_resetAppCompatTextView, "field 'mFiltersSubcategoriesHeaderResetAppCompatTextView'", AppCompatTextView.class);
    target.mmFiltersSubcategoriesAllCompatCheckBox = Utils.findOptionalViewAsType(source, R.id.itemFiltersSubcategoriesAllLayout_item, "field 'mmFiltersSubcategoriesAllCompatCheckBox'", AppCompatCheckBox.class);
    target.mFiltersSubcategoriesAppCompatCheckBox = Utils.findOptionalViewAsType(source, R.id.itemFiltersSubcategoriesLayout_item, "field 'mFiltersSubcategoriesAppCompatCheckBox'", AppCompatCheckBox.class);
    target.mFiltersSubcategoriesTitleAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemFiltersSubcategoriesLayout_titleAppCompatTextView, "field 'mFiltersSubcategoriesTitleAppCompatTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltersHolder target = this.target;
    // Clearing target before the fields marks the binding as spent, so a second unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFiltersDistanceHeaderResetAppCompatTextView = null;
    target.mFiltersDistanceRadioGroup = null;
    target.mFiltersDatesHeaderReset = null;
    target.mFiltersStartDateButton = null;
    target.mFiltersEndDateButton = null;
    target.mFiltersSubcategoriesHeaderResetAppCompatTextView = null;
    target.mmFiltersSubcategoriesAllCompatCheckBox = null;
    target.mFiltersSubcategoriesAppCompatCheckBox = null;
    target.mFiltersSubcategoriesTitleAppCompatTextView = null;
  }
}
