/*
 * Shows one web page in a WebView with a progress bar, using the id, title and URL handed in
 * through its argument Bundle by the nested Builder. onCreate reads saved state first and then the
 * arguments, onCreateView binds the views, and onViewCreated sets the title and starts loading, so
 * the fields must be filled before the view exists. Links with network schemes stay inside the
 * WebView and other schemes go to an external activity. Every resume reports a view event and a
 * selection event to the injected analytics controller.
 */
package com.calnolin.danapoint.web.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseFragment;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.web.WebEmbeddedContract;

import javax.inject.Inject;

/**
 * Fragment that allows to show a Browser
 *
 */

public class WebEmbeddedFragment extends BaseFragment implements WebEmbeddedContract.View {

    // Tag
    public static final String TAG = "WebEmbeddedFragment";
    // Bundle Extras
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_URL = "EXTRA_URL";
    /**
     * Filled in onCreate and written back in onSaveInstanceState; mUrl stays null when no URL was
     * supplied.
     */
    private long mId;
    private String mTitle;
    private String mUrl;

    @BindView(R.id.website_embedded_browser) protected WebView mWebBrowser;
    @BindView(R.id.website_embedded_progress_indicator) protected ProgressBar mProgressIndicator;

    /**
     * Set by the members injector during onCreate; trackScreen reads it on every resume, so
     * injection must happen before the first resume.
     */
    @Inject CustomAnalyticsController mAnalyticsController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so the analytics controller is ready before any callback that
        // tracks.
        InjectorUtils.getInjector(this).inject(this);
        restoreInstanceState(savedInstanceState);
        // Arguments are read after saved state, and the arguments Bundle survives recreation, so
        // its values normally prevail and the saved copy matters only when there are no arguments.
        loadArguments(getArguments());
    }

    @Nullable @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        android.view.View v = inflater.inflate(R.layout.fragment_website_embedded, container, false);
        // Assigns mWebBrowser and mProgressIndicator from the inflated view; configureViews,
        // called from onViewCreated, needs both to be non-null.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(mTitle);
        configureViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_ID, mId);
        outState.putString(EXTRA_TITLE, mTitle);
        outState.putString(EXTRA_URL, mUrl);
    }

    private void configureViews() {
        // JavaScript is enabled before the client is set and before the first load, so the initial
        // page already runs its scripts.
        mWebBrowser.getSettings().setJavaScriptEnabled(true);
        mWebBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: an https link is loaded in this WebView and true is returned, while a
                // tel: link is not a network URL, so it is handed to ACTION_VIEW and true keeps
                // the WebView from loading it.
                if (URLUtil.isNetworkUrl(url)) {
                    mWebBrowser.loadUrl(url);
                    return true;
                } else {
                    // If no activity can handle the URI, startActivity throws
                    // ActivityNotFoundException, which is caught and the link is ignored.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No app handles this scheme; stay on the current page.
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The indicator shows from page start until onPageFinished hides it, and this
                // repeats for each navigation inside the WebView.
                mProgressIndicator.setVisibility(android.view.View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressIndicator.setVisibility(android.view.View.GONE);
            }
        });
        // Starts the first load; shouldOverrideUrlLoading is not consulted for loadUrl calls made
        // by the app, so this URL always loads in the WebView whatever its scheme.
        mWebBrowser.loadUrl(mUrl);
    }

    /**
     * Sends the screen tracking events through {@link #mAnalyticsController}
     */
    @Override
    public void trackScreen() {
        // Both events are keyed by mId, which is 0 when no id was provided.
        mAnalyticsController.trackEventViewItem(mId, mTitle, "menu");
        mAnalyticsController.trackEventSelectById(mId, "open_website");
    }

    private void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mId = savedInstanceState.getLong(EXTRA_ID);
            mTitle = savedInstanceState.getString(EXTRA_TITLE);
            mUrl = savedInstanceState.getString(EXTRA_URL);
        }
    }

    private void loadArguments(@Nullable Bundle arguments) {
        if (arguments != null) {
            mId = arguments.getLong(EXTRA_ID);
            mTitle = arguments.getString(EXTRA_TITLE);
            mUrl = arguments.getString(EXTRA_URL);
        }
    }


    /**
     * Nested builder class that will allow to insert all the values you want this fragment
     * to receive
     *
     */
    public static class Builder {

        /**
         * One Bundle per Builder; calling build twice hands the same Bundle instance to both
         * fragments.
         */
        private final Bundle mArguments = new Bundle();

        public WebEmbeddedFragment.Builder addId(long id) {
            mArguments.putLong(EXTRA_ID, id);
            return this;
        }

        public WebEmbeddedFragment.Builder addTitle(String title) {
            mArguments.putString(EXTRA_TITLE, title);
            return this;
        }

        public WebEmbeddedFragment.Builder addUrl(String url) {
            mArguments.putString(EXTRA_URL, url);
            return this;
        }

        public WebEmbeddedFragment build() {
            WebEmbeddedFragment fragment = new WebEmbeddedFragment();
            // The arguments are attached at construction, before the fragment is added, and
            // loadArguments reads them back in onCreate.
            fragment.setArguments(mArguments);
            return fragment;
        }

    }
}
