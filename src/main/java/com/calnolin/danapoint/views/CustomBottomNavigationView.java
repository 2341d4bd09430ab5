/*
 * A BottomNavigationView that turns off the menu's shifting mode from each constructor. It writes
 * the private mShiftingMode flag of its menu view through reflection, then clears shifting on
 * every item view. Only the items already present when the constructor runs are changed.
 */
package com.calnolin.danapoint.views;

import android.content.Context;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * This class created to remove bottom navigation bar shift mode
 */
public class CustomBottomNavigationView extends BottomNavigationView {

    public CustomBottomNavigationView(Context context) {
        super(context);
        removeShiftMode(this);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeShiftMode(this);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeShiftMode(this);
    }

    /**
     * @param view the bottom bar
     */
    private void removeShiftMode(BottomNavigationView view) {
        // Assumes the first child is the menu view; a child of any other type makes this cast
        // throw ClassCastException.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view
                .getChildAt(0);
        try {
            // Throws NoSuchFieldException when the menu view class has no field of this name,
            // which the catch below only logs.
            Field shiftingMode = menuView.getClass().getDeclaredField(
                    "mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView
                        .getChildAt(i);

                item.setShiftingMode(false);
                item.setChecked(item.getItemData().isChecked()); // set once
                // again
                // checked
                // value, so
                // view will
                // be updated
            }
        } catch (NoSuchFieldException e) {
            // Both reflection failures are logged and swallowed, so construction goes on and the
            // bar keeps its default shifting behaviour.
            Log.e("ERROR ", "Unable to get shift mode field" + e);
        } catch (IllegalAccessException e) {
            Log.e("ERROR", "Unable to change value of shift mode" + e);
        }
    }

}
