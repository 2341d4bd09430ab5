/*
 * Connects a DetailActivity to its layout: each required view is found by id, cast to the expected
 * widget type and stored in the activity's fields. Clicks on the favorite button and the library
 * icon are routed to the activity's handler methods. Bind through a constructor first, then call
 * unbind exactly once when the activity's views go away. A second unbind throws, so one instance
 * cannot be unbound twice.
 */
package com.calnolin.danapoint.detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class DetailActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private DetailActivity target;

    /**
     * Kept only so unbind can detach the favorite button's click listener.
     */
    private View viewFavoriteFAB;

    /**
     * Kept only so unbind can detach the library icon's click listener; the activity has no field
     * for this view.
     */
    private View viewLibraryIcon;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target)
    {
        // Searches the whole window's decor view, so every id below must exist somewhere in the
        // activity's content or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailActivity_ViewBinding(final DetailActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is of another type; the
        // quoted text names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mImageViewSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.activityDetail_imageView, "field 'mImageViewSimpleDraweeView'", SimpleDraweeView.class);
        target.mCategoryAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.activityDetail_category, "field 'mCategoryAppCompatTextView'", AppCompatTextView.class);
        target.mNameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.activityDetail_name, "field 'mNameAppCompatTextView'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activityDetail_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up as a plain View because the same view both fills a field and gets a click
        // listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.activityDetail_favoriteFAB, "field 'mFavoriteFAB' and method 'onFavoriteFABClicked'");
        target.mFavoriteFAB = Utils.castView(view, R.id.activityDetail_favoriteFAB, "field 'mFavoriteFAB'", FloatingActionButton.class);
        viewFavoriteFAB = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one call of doClick, so the
        // favorite handler is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onFavoriteFABClicked();
            }
        });
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // Only a click handler is bound here, so the view is held locally and no activity field is
        // assigned.
        view = Utils.findRequiredView(source, R.id.activityDetail_libraryAppCompatImageButton, "method 'onLibraryIconClicked'");
        viewLibraryIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onLibraryIconClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DetailActivity target = this.target;
        // The target field is the only record of whether unbinding already happened, so a second
        // call fails here instead of clearing views again.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the view fields so that even a failure further down leaves this binding
        // marked as unbound.
        this.target = null;

        target.mToolbar = null;
        target.mImageViewSimpleDraweeView = null;
        target.mCategoryAppCompatTextView = null;
        target.mNameAppCompatTextView = null;
        target.mRecyclerView = null;
        target.mFavoriteFAB = null;
        target.mAppBarLayout = null;
        target.mProgressBar = null;

        // Removing the listeners matters because each anonymous listener holds a reference to the
        // activity; while they stay attached, the views keep the activity reachable.
        viewFavoriteFAB.setOnClickListener(null);
        viewFavoriteFAB = null;
        viewLibraryIcon.setOnClickListener(null);
        viewLibraryIcon = null;
    }
}
