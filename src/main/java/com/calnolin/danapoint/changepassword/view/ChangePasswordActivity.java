/*
 * Hosts the change-password screen: it binds the form widgets, receives an injected analytics
 * controller, and implements the view contract by showing progress and messages. Save taps are
 * tracked and then forwarded to a presenter with the text of both fields. The presenter is
 * subscribed in onResume and unsubscribed in onPause, so change results are received only while
 * the screen is in the foreground.
 */
package com.calnolin.danapoint.changepassword.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.changepassword.ChangePasswordContract;
import com.calnolin.danapoint.changepassword.presenter.ChangePasswordPresenter;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContract.View {
    /**
     * These widget fields are filled by ButterKnife.bind in onCreate and must not be used before
     * that call.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.activityChangePassword_newPasswordAppCompatEditText)
    AppCompatEditText mNewPasswordAppCompatEditText;
    @BindView(R.id.activityChangePassword_confirmNewPasswordAppCompatEditText)
    AppCompatEditText mConfirmNewPasswordAppCompatEditText;
    @BindView(R.id.activityChangePassword_saveAppCompatButton)
    AppCompatButton mSaveAppCompatButton;
    /**
     * Set by the injector call in onCreate. Both trackScreen and onSaveClicked dereference it.
     */
    @Inject
    CustomAnalyticsController mAnalyticsController;
    private ChangePasswordContract.Presenter mPresenter;

    // Lifecycle components

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, because the widgets are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Injection runs before onResume, where trackScreen first uses the analytics controller.
        InjectorUtils.getInjector(this).inject(this);
        initToolbar();
        // The presenter is created here, before onResume calls onSubscribe on it.
        initPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in initToolbar, just closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on resume and releasing on pause keeps the result receiver active only while
        // the screen is visible. A result that arrives while paused is not shown.
        mPresenter.onSubscribe();
        trackScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onUnsubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its view reference once the activity is destroyed.
        mPresenter.onDestroy();
    }

    // ChangePasswordContract.View impl

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(this, getResources().getString(R.string.com_omniex_trk_screen_forgot_password));
    }

    @Override
    public void showActivityIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActivityIndicator() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showInvalidRequiredNewPassword() {
        // Every message on this screen is anchored to the save button through the base activity
        // helpers.
        showErrorMessage(mSaveAppCompatButton, R.string.required_password);
    }

    @Override
    public void requestFocusNewPassword() {
        mNewPasswordAppCompatEditText.requestFocus();
    }

    @Override
    public void showInvalidRequiredConfirmNewPassword() {
        showErrorMessage(mSaveAppCompatButton, R.string.required_confirm_password);
    }

    @Override
    public void requestFocusConfirmNewPassword() {
        mConfirmNewPasswordAppCompatEditText.requestFocus();
    }

    @Override
    public void showInvalidConfirmPassword() {
        showErrorMessage(mSaveAppCompatButton, R.string.invalid_confirm_password);
    }

    @Override
    public void showInvalidPassword() {
        showErrorMessage(mSaveAppCompatButton, R.string.password_rules_legend);
    }

    @Override
    public void showChangePasswordSuccessMessage() {
        // This is the only message here shown with showMessage rather than showErrorMessage.
        showMessage(mSaveAppCompatButton, R.string.password_changed_successfully);
    }

    @Override
    public void showChangePasswordErrorMessage() {
        showErrorMessage(mSaveAppCompatButton, R.string.error_message_whoops);
    }

    @OnClick(R.id.activityChangePassword_saveAppCompatButton)
    public void onSaveClicked() {
        mAnalyticsController.trackEvent(getString(R.string.com_omniex_trk_event_name_password_reset));
        // Field text is passed unmodified, including surrounding spaces, and validation is left to
        // the interactor.
        mPresenter.onSaveTap(mNewPasswordAppCompatEditText.getText().toString(), mConfirmNewPasswordAppCompatEditText.getText().toString());
    }

    // Private methods

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar, so this order is
        // required.
        getSupportActionBar().setTitle(R.string.change_password);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initPresenter() {
        mPresenter = new ChangePasswordPresenter(this, this);
    }

    // nested classes

    public static class Builder extends ActivityBuilder {
        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        /**
         * Entry point for opening this screen, with the builder preset to this activity class.
         */
        public static Builder newInstance(Context context) {
            return new Builder(context, ChangePasswordActivity.class);
        }
    }
}
