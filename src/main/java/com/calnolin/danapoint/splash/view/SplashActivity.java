/*
 * Hosts the splash screen and acts as its view. onCreate injects the authorization controller,
 * binds the progress bar, builds the presenter, subscribes it and starts loading. onDestroy
 * unsubscribes before releasing the presenter. Load results come back through the presenter as
 * indicator changes, an error toast or navigation.
 */
package com.calnolin.danapoint.splash.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.splash.SplashContracts;
import com.calnolin.danapoint.splash.presenter.SplashPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContracts.View {
    private SplashContracts.Presenter mPresenter;

    @Inject
    AuthorizationController mAuthorizationController;

    @BindView(R.id.splashActivity_progressBar)
    ProgressBar mProgressBar;

    //region Lifecycle
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection must run before the presenter is created, because mAuthorizationController is
        // passed to its constructor below.
        InjectorUtils.getInjector(this).inject(this);
        ButterKnife.bind(this);
        mPresenter = new SplashPresenter(this, this, mAuthorizationController);
        // Subscribed until onDestroy, so a sync that ends in the background is still heard
        mPresenter.subscribe();
        // Subscribing before onCreate registers the receiver before the download starts, so a
        // quick finish broadcast cannot arrive before anyone is listening.
        mPresenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before the presenter's onDestroy clears its view means no broadcast
        // reaches the presenter after the view is gone.
        mPresenter.unsubscribe();
        mPresenter.onDestroy();
        super.onDestroy();
    }
    //endregion

    //region View Contract
    @Override
    public void showActivityIndicator() {
        // The null check makes the indicator calls do nothing if the progress bar was not bound.
        if (ObjectUtils.isNotNull(mProgressBar)) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideActivityIndicator() {
        if (ObjectUtils.isNotNull(mProgressBar)) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        Toast.makeText(this, "An error has occurred", Toast.LENGTH_SHORT).show();
    }
    //endregion

    //region TrackerView Implementation
    @Override
    public void trackScreen() {
    }
    //endregion
}
