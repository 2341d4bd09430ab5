/*
 * Shows one banner (image, HTML title and HTML subtitle) and opens the banner's website when the
 * banner is tapped. The Builder puts the banner into the fragment arguments. onCreate first
 * restores any saved banner and then reads the arguments, so the argument value is the one that
 * remains. ButterKnife binds the views in onCreateView, onViewCreated fills them from mBanner, and
 * onDestroyView releases the bindings. Every tap, on the root view or on either text view, goes to
 * the same onClick.
 */
package com.calnolin.danapoint.home.view.fragments;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.BannerEntity;
import com.calnolin.danapoint.utils.CustomStringUtils;
import com.calnolin.utils.AndroidUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

public class HomeBannerFragment extends Fragment implements View.OnClickListener {

    /**
     * Collects the banner into a Bundle and hands it to the new fragment as its arguments, so the
     * system can rebuild the fragment with the same banner.
     */
    public static class Builder {

        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder addBanner(BannerEntity banner) {
            // Stored under EXTRA_BANNER, the same key that loadArguments reads and
            // onSaveInstanceState writes.
            mArguments.putParcelable(EXTRA_BANNER, banner);
            return this;
        }

        public HomeBannerFragment build() {
            final HomeBannerFragment fragment = new HomeBannerFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }

    }

    /**
     * One key is used for both the arguments bundle and the saved state bundle.
     */
    private static final String EXTRA_BANNER = "EXTRA_BANNER";

    /**
     * Set in onCreateView and used in onDestroyView; the bound view fields are non-null only
     * between those two calls.
     */
    private Unbinder mUnbinder;
    private BannerEntity mBanner;

    @BindView(R.id.fragmentHomeBanner_imageSimpleDraweeView)
    SimpleDraweeView mImageSimpleDraweeView;
    @BindView(R.id.fragmentHomeBanner_titleAppCompatTextView)
    AppCompatTextView mTitleAppCompatTextView;
    @BindView(R.id.fragmentHomeBanner_descriptionAppCompatTextView)
    AppCompatTextView mDescriptionAppCompatTextView;

    /**
     * @see Fragment#onCreate(Bundle)
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore runs before loadArguments, so a banner present in the arguments overwrites the
        // restored one.
        restoreInstanceState(savedInstanceState);
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_banner, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * @see Fragment#onViewCreated(View, Bundle)
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // configureViews needs the fields that onCreateView bound, so it can only run from here
        // on.
        configureViews(view);
    }

    /**
     * @see Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {
        // Unbinds before calling super so the fields no longer point at the destroyed views; a
        // second unbind would throw.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Save data to restore later.
     * @param outState instance state bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current banner so that restoreInstanceState can read it back after recreation.
        outState.putParcelable(EXTRA_BANNER, mBanner);
    }

    @Override
    public void onClick(View view) {
        final String website = mBanner.getWebsite();
        // When the website is not a valid string according to StringUtils, a tap does nothing.
        if (StringUtils.isValidString(website)) {
            try {
                AndroidUtils.openWebBrowser(website, getActivity());
            } catch (final ActivityNotFoundException e) {
                // Runs when no installed app can open the web address; the Snackbar stays up until
                // its dismiss action is tapped, and an empty action listener is enough because
                // tapping the action hides the Snackbar.
                Snackbar.make(view, R.string.can_not_open_third_party_app_error_message, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.dismiss, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // dismiss
                            }
                        }).show();
                // Recorded as a non-fatal exception and not rethrown, so the tap never crashes the
                // screen.
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Restore Instance State.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            mBanner = savedInstanceState.getParcelable(EXTRA_BANNER);
        }
    }

    /**
     * Load Arguments.
     */
    private void loadArguments() {
        mBanner = getArguments().getParcelable(EXTRA_BANNER);
    }

    /**
     * Configure Views.
     */
    private void configureViews(@NonNull View view) {
        // The root view is always clickable, but the title and description get the listener only
        // when a banner exists.
        view.setOnClickListener(this);
        if (ObjectUtils.isNotNull(mBanner)) {
            mImageSimpleDraweeView.setImageURI(mBanner.getImagePath());
            configureHtml(mBanner.getTitle(), mTitleAppCompatTextView);
            configureHtml(mBanner.getSubtitle(), mDescriptionAppCompatTextView);
            mTitleAppCompatTextView.setOnClickListener(this);
            mDescriptionAppCompatTextView.setOnClickListener(this);
        }
    }

    private void configureHtml(String html, AppCompatTextView view) {
        // The HTML first passes through validateHrefs and then becomes spans; LinkMovementMethod
        // makes links inside the text tappable.
        final Spanned spanned = Html.fromHtml(CustomStringUtils.validateHrefs(html));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanned);
    }
}
