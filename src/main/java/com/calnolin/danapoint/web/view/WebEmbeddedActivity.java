/*
 * Hosts a single web fragment under a toolbar and carries an id, a title and a URL from the
 * launching intent into that fragment's arguments. The nested Builder writes the three extras.
 * onCreate reads saved state and then the intent, so the intent's values win whenever an intent is
 * present. onPostResume adds the fragment only if none with its tag exists yet, which keeps a
 * recreated activity from stacking a second copy.
 */
package com.calnolin.danapoint.web.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.ToolbarFragmentActivity;
import com.calnolin.utils.builders.ActivityBuilder;

/**
 *  Activity that allows to show a {@link WebEmbeddedFragment} containing a browser.
 *  It also defines a nested Builder to create an intent with all the necessary extras to properly
 *  send this Activity information to the fragment
 *
 */

public class WebEmbeddedActivity extends ToolbarFragmentActivity {

    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_URL = "EXTRA_URL";

    private long mId;
    private String mTitle;
    private String mUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreInstanceState(savedInstanceState);
        // Runs after the restore, so the intent's extras overwrite the saved values. A missing id
        // becomes 0 and a missing title or URL becomes null, even if saved state held them.
        loadArguments(getIntent());
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Called on every resume; the tag lookup inside showFragment is what stops repeated
        // resumes from adding duplicate fragments.
        showFragment();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_ID, mId);
        outState.putString(EXTRA_TITLE, mTitle);
        outState.putString(EXTRA_URL, mUrl);
    }

    private void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mId = savedInstanceState.getLong(EXTRA_ID);
            mTitle = savedInstanceState.getString(EXTRA_TITLE);
            mUrl = savedInstanceState.getString(EXTRA_URL);
        }
    }

    private void loadArguments(@Nullable Intent intent) {
        if (intent != null) {
            mId = intent.getLongExtra(EXTRA_ID, 0);
            mTitle = intent.getStringExtra(EXTRA_TITLE);
            mUrl = intent.getStringExtra(EXTRA_URL);
        }
    }

    private void showFragment() {
        String tag = WebEmbeddedFragment.TAG;
        // After a configuration change the fragment manager restores the old fragment under this
        // tag, so a new one is built only when none is registered.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            WebEmbeddedFragment fragment = new WebEmbeddedFragment.Builder()
                    .addId(mId)
                    .addTitle(mTitle)
                    .addUrl(mUrl)
                    .build();
            addFragment(fragment, tag, R.id.toolbar_and_fragment_framgnet_container);
        }
    }


    /**
     * Nested Intent builder class that will allow to insert all the values you want this activity
     * to receive
     *
     */
    public static class Builder extends ActivityBuilder {

        /**
         * Protected so callers go through newInstance, which fixes the target class to this
         * activity.
         */
        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public Builder addId(long id) {
            mIntent.putExtra(EXTRA_ID, id);
            return this;
        }

        public Builder addTitle(String title) {
            mIntent.putExtra(EXTRA_TITLE, title);
            return this;
        }

        public Builder addUrl(String url) {
            mIntent.putExtra(EXTRA_URL, url);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, WebEmbeddedActivity.class);
        }
    }

}
