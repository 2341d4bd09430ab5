/*
 * Hosts the inbox list fragment under a toolbar and lends that toolbar to ToolbarDeletionUtils
 * through the ToolbarDeletionCallbacks methods. onCreate injects dependencies, binds the view and
 * sets up the toolbar. The fragment is added only after resume, and only when none with its tag
 * exists, so coming back to the screen never stacks copies. Both back-navigation callbacks rebuild
 * the same toolbar, which puts back the up arrow and the title after delete mode has changed them.
 */
package com.calnolin.danapoint.inboxlist.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.ToolbarDeletionUtils;
import com.calnolin.utils.builders.ActivityBuilder;

/**
 * Activity that show list of {@link com.calnolin.danapoint.entities.InboxEntity}
 *
 * @see InboxListFragment
 */
public class InboxListActivity extends AppCompatActivity implements ToolbarDeletionUtils.ToolbarDeletionCallbacks {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_list);

        InjectorUtils.getInjector(this).inject(this);

        // Must follow setContentView, because binding looks up mToolbar in the inflated layout,
        // and configureToolbar needs it to be non-null.
        ButterKnife.bind(this);

        configureToolbar();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume; the tag lookup in showInboxListFragment makes sure repeated calls
        // add the fragment at most once.
        showInboxListFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void requestOptionsMenuUpdate() {
        supportInvalidateOptionsMenu();
    }

    @Override
    public Window getCurrentWindow() {
        return getWindow();
    }

    @Override
    public void disableBackNavigation() {
        // Re-running the setup reapplies the action bar, the up arrow and the notifications title
        // after the deletion toolbar has changed them.
        configureToolbar();
    }

    @Override
    public void enableBackNavigation() {
        configureToolbar();
    }

    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.notifications));
    }

    private void showInboxListFragment() {
        Fragment inboxListFragment = getSupportFragmentManager().findFragmentByTag(InboxListFragment.TAG);
        if (inboxListFragment == null) {
            InboxListFragment.Builder builder = new InboxListFragment.Builder();
            inboxListFragment = builder.build();
            addFragment(inboxListFragment, InboxListFragment.TAG, false);
        }
    }

    /**
     * replace swaps out whatever sits in the frame. With addToBackStack false, Back leaves the
     * activity instead of popping the fragment.
     */
    private void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.activityInboxList_frameLayout, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    public static class Builder extends ActivityBuilder {
        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        /**
         * Fixes the target class to InboxListActivity, so callers only supply a context.
         */
        public static Builder newInstance(Context context) {
            return new Builder(context, InboxListActivity.class);
        }
    }
}
