/*
 * Switches an inbox toolbar between a normal mode and a deleting mode, driven by one boolean flag
 * that is saved to and restored from a Bundle. The host supplies the toolbar, window, context and
 * menu refresh through ToolbarDeletionCallbacks, held weakly, and delete or cancel clicks go to an
 * OnDeleteItemsClickListener. Each toggle animates the toolbar and, from Lollipop on, the status
 * bar between the primary palette and dark pink. It then flips the flag, rewires navigation and
 * asks for a menu update. onResume reapplies the resting colors for the current flag, so a
 * restored deleting state shows without animation.
 */
package com.calnolin.danapoint.utils;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.calnolin.danapoint.R;
import com.calnolin.utils.ObjectUtils;

import java.lang.ref.WeakReference;

/**
 * Util class to delete items from the inbox list.
 */
public class ToolbarDeletionUtils {

    /**
     * Bundle key under which the deleting flag survives state save and restore.
     */
    private static final String EXTRA_IS_DELETING = "ExtraIsDeleting";
    /**
     * Duration in milliseconds of both the toolbar and the status bar color animations.
     */
    private static final long ANIMATION_TIME = 250;

    public static final int STATUS_NORMAL = 2;
    public static final int STATUS_DELETING = 1;

    /**
     * Every toolbar, window, color and menu call goes through get() on this reference, so a host
     * must be attached and still reachable when those run.
     */
    private WeakReference<ToolbarDeletionCallbacks> mCallbacksRef;

    /**
     * Single source of truth for the mode: false means normal, true means deleting.
     */
    private boolean mIsDeleting;

    private OnDeleteItemsClickListener mOnDeleteItemsClickListener;

    public interface OnDeleteItemsClickListener {

        /**
         * User clicked the delete forever button.
         */
        void onDeleteItemsClick();

        /**
         * User Clicked on cancel.
         */
        void onCancelItemDeletionClick();

        /**
         * Validates if there are any items to be deleted.
         *
         * @return {@code true} if it is possible to delete some items, {@code false} otherwise.
         */
        boolean canDeleteItems();

    }

    /**
     * Takes the host directly, so attachToActivity is optional with this constructor.
     */
    public ToolbarDeletionUtils(ToolbarDeletionCallbacks callbacks, OnDeleteItemsClickListener onDeleteItemsClickListener) {
        mCallbacksRef = new WeakReference<>(callbacks);
        mOnDeleteItemsClickListener = onDeleteItemsClickListener;
        mIsDeleting = false;
    }

    /**
     * Leaves mCallbacksRef null; attachToActivity must run before onResume, menu handling or any
     * toggle, since they all dereference it.
     */
    public ToolbarDeletionUtils(OnDeleteItemsClickListener onDeleteItemsClickListener) {
        mIsDeleting = false;
        mOnDeleteItemsClickListener = onDeleteItemsClickListener;
    }

    /**
     * A null bundle keeps the current flag; a bundle without the key yields false.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            mIsDeleting = savedInstanceState.getBoolean(EXTRA_IS_DELETING);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(EXTRA_IS_DELETING, mIsDeleting);
    }

    /**
     * Rejects an activity that does not implement ToolbarDeletionCallbacks with
     * IllegalArgumentException; a later call replaces the previous host.
     */
    public void attachToActivity(Activity activity) {
        if (!(activity instanceof ToolbarDeletionCallbacks)) {
            throw new IllegalArgumentException("Expected an Instance of ToolbarDeletionCallbacks");
        }

        mCallbacksRef = new WeakReference<>((ToolbarDeletionCallbacks) activity);
    }

    public int getCurrentStatus() {
        return mIsDeleting ? STATUS_DELETING : STATUS_NORMAL;
    }

    /**
     * Applies the end state for the current flag with no animation: toolbar color, status bar
     * color, and either the navigation listener or back navigation.
     */
    public void onResume() {
        setToolbarColorDependingOnCurrentStatus();
        setToolbarIconDependingOnCurrentStatus();
        setStatusBarColorsDependingOnCurrentStatus();
        mayDisableToolbarDependingOnCurrentStatus();
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_inbox_list, menu);
        // Shows the delete item in normal mode and the delete-forever item in deleting mode.
        toggleSelectedIcons(menu);
    }

    /**
     * Returns true when the item is handled. While deleting, home toggles back to normal without
     * notifying the cancel callback. Delete enters deleting mode only if canDeleteItems reports
     * true. Delete forever is forwarded in either mode.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        boolean result;

        if (mIsDeleting && itemId == android.R.id.home) {
            startToolbarToggleProcess();
            result = true;
        } else if (itemId == R.id.menu_item_inbox_delete_forever) {
            mayDispatchOnDeleteItemsClick(item);
            result = true;
        } else if (itemId == R.id.menu_item_inbox_delete &&
                mOnDeleteItemsClickListener.canDeleteItems()) {
            requestToolbarDisable();
            startToolbarToggleProcess();
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Flips the mode through startToolbarToggleProcess without checking mIsDeleting, so called
     * from normal mode it enters deleting mode.
     */
    public void resetDeletionMode() {
        requestEnableToolbar();
        startToolbarToggleProcess();
    }

    private void mayDisableToolbarDependingOnCurrentStatus() {
        if (mIsDeleting) {
            requestToolbarDisable();
        } else {
            requestEnableToolbar();
        }
    }

    private void requestEnableToolbar() {
        mCallbacksRef.get().enableBackNavigation();
    }

    private void mayDispatchOnDeleteItemsClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_inbox_delete_forever) {
            dispatchOnDeleteItemsClick();
        }
    }

    /**
     * Skips the call when no listener was given.
     */
    private void dispatchOnDeleteItemsClick() {
        if (ObjectUtils.isNotNull(mOnDeleteItemsClickListener)) {
            mOnDeleteItemsClickListener.onDeleteItemsClick();
        }
    }

    /**
     * Routes the toolbar's navigation click to mOnClickListener, which leaves deleting mode and
     * reports a cancel.
     */
    private void requestToolbarDisable() {
        getToolbar().setNavigationOnClickListener(mOnClickListener);
    }

    private void setStatusBarColorsDependingOnCurrentStatus() {
        if (isLollipopOrAbove()) {
            // The start color is the resting color for the current flag: dark pink while deleting,
            // primary dark otherwise.
            setStatusBarColor(getStatusBarStartColor());
        }
    }

    private boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private void setToolbarIconDependingOnCurrentStatus() {
        // So far same icon
    }

    /**
     * Order matters: both color animations read their start and end colors from mIsDeleting before
     * toggleDeletion flips it. From normal mode, the toolbar goes from colorPrimary to
     * colorDarkPink over 250 ms, then the flag becomes true and navigation clicks are rerouted.
     * The menu update comes last so any rebuild reads the new flag.
     */
    private void startToolbarToggleProcess() {
        toggleToolbarStatus();
        toggleToolbarIcons();
        toggleStatusBarColors();
        toggleDeletion();
        requestUpdateOptionsMenu();
    }

    private void toggleStatusBarColors() {
        // Color update animation only on Lollipop+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int startColor = getStatusBarStartColor();
            int endColor = getStatusBarEndingColor();
            // ArgbEvaluator blends each color channel separately, so the frames are in-between
            // colors rather than a numeric sweep between two ints.
            ValueAnimator animation = ObjectAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int animatedColor = (int) valueAnimator.getAnimatedValue();
                    // Each frame fetches the window from the host again before setting the color.
                    setStatusBarColor(animatedColor);
                }
            });

            animation.setDuration(ANIMATION_TIME);
            animation.start();
        }
    }

    private int getStatusBarStartColor() {
        int startColor = mIsDeleting ? getColor(R.color.colorDarkPink) : getColor(R.color.colorPrimaryDark);
        return startColor;
    }

    private int getStatusBarEndingColor() {
        // Always the opposite of the start color, giving the target of a toggle.
        int endColor = mIsDeleting ? getColor(R.color.colorPrimaryDark) : getColor(R.color.colorDarkPink);
        return endColor;
    }

    @SuppressWarnings("deprecation")
    private void setStatusBarColor(int color) {
        // Color change only on Lollipop+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCallbacksRef.get().getCurrentWindow().setStatusBarColor(color);
        }
    }

    private Context getContext() {
        return mCallbacksRef.get().getContext();
    }

    private void toggleDeletion() {
        // Entering deleting mode reroutes navigation clicks; leaving it asks the host to enable
        // back navigation.
        mIsDeleting = !mIsDeleting;

        if (mIsDeleting) {
            requestToolbarDisable();
        } else {
            requestEnableToolbar();
        }
    }

    private void requestUpdateOptionsMenu() {
        mCallbacksRef.get().requestOptionsMenuUpdate();
    }

    private Toolbar getToolbar() {
        return mCallbacksRef.get().getToolbar();
    }

    /**
     * Both items must exist in the inflated menu, since findItem returns null for a missing id.
     */
    private void toggleSelectedIcons(Menu menu) {
        MenuItem deleteMenuItem = menu.findItem(R.id.menu_item_inbox_delete);
        MenuItem deleteForeverMenuItem = menu.findItem(R.id.menu_item_inbox_delete_forever);

        deleteMenuItem.setVisible(!mIsDeleting);
        deleteForeverMenuItem.setVisible(mIsDeleting);
    }

    private void toggleToolbarIcons() {
        // So far we have the same icons for all.
    }

    private void setToolbarColorDependingOnCurrentStatus() {
        int startColor = getStartingColor();
        setToolbarColor(startColor);
    }

    private void toggleToolbarStatus() {
        int startColor = getStartingColor();
        int endColor = getEndColor();

        // Same start and end rule as the status bar, but with colorPrimary instead of
        // colorPrimaryDark.
        ValueAnimator animation = ObjectAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedColor = (int) valueAnimator.getAnimatedValue();
                setToolbarColor(animatedColor);
            }
        });

        animation.setDuration(ANIMATION_TIME);
        animation.start();
    }

    private void setToolbarColor(int color) {
        getToolbar().setBackgroundColor(color);
    }

    private int getStartingColor() {
        int startColor = mIsDeleting ? getColor(R.color.colorDarkPink) : getColor(R.color.colorPrimary);
        return startColor;
    }

    private int getEndColor() {
        int endColor = mIsDeleting ? getColor(R.color.colorPrimary) : getColor(R.color.colorDarkPink);
        return endColor;
    }

    private int getColor(int colorId) {
        // A null theme resolves the color without theme attributes.
        return ResourcesCompat.getColor(mCallbacksRef.get().getContext().getResources(), colorId, null);
    }

    /**
     * Host contract through which this class performs every UI side effect.
     */
    public interface ToolbarDeletionCallbacks {
        void enableBackNavigation();
        void disableBackNavigation();
        Context getContext();
        Toolbar getToolbar();
        Window getCurrentWindow();
        void requestOptionsMenuUpdate();
    }

    /**
     * Navigation click while deleting: toggles back to normal first, then tells the listener the
     * deletion was cancelled, calling it without a null check.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startToolbarToggleProcess();
            mOnDeleteItemsClickListener.onCancelItemDeletionClick();
        }
    };
}
