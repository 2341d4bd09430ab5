/*
 * Provides the forgot-password screen, where the user types an email and taps submit. The tap
 * records an analytics event and passes the text to the presenter. The presenter calls back
 * through the View methods to lock or unlock input, to show a success dialog that closes the
 * screen, or to colour the field and show an error snackbar. The presenter is subscribed in
 * onResume and unsubscribed in onPause, so request results reach the screen only while it is
 * resumed. Builder starts this activity and can add an email extra, which fills the field.
 */
package com.calnolin.danapoint.forgotpassword.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.forgotpassword.ForgotPasswordContract;
import com.calnolin.danapoint.forgotpassword.presenter.ForgotPasswordPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordContract.View, View.OnClickListener {

    /**
     * Set by the injector call in onCreate; it must be set before any click or trackScreen call
     * uses it.
     */
    @Inject
    CustomAnalyticsController mAnalyticsController;
    /**
     * This field and the other bound views are assigned by ButterKnife.bind in onCreate and stay
     * null until then.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.forgot_password_email)
    EditText mEmail;
    @BindView(R.id.forgot_password_submit)
    Button mSubmit;
    @BindView(R.id.forgot_password_progress_bar)
    ProgressBar mProgressBar;
    private ForgotPasswordContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Injection and binding come before configureToolbar and configureViews, which use the
        // bound views; the presenter is created last.
        InjectorUtils.getInjector(this).inject(this);
        ButterKnife.bind(this);
        configureToolbar();
        configureViews();
        mPresenter = new ForgotPasswordPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onUnsubscribe in onPause, so the broadcast receiver is registered only while
        // the screen is resumed.
        mPresenter.onSubscribe();
        // Runs on every resume, so returning to this screen records another screen view.
        trackScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onUnsubscribe();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgot_password_submit:
                mAnalyticsController.trackEvent(getString(R.string.com_omniex_trk_event_name_password_reset));
                // The raw text is passed without trimming; the interactor does the validation.
                mPresenter.onBtnSubmitTap(mEmail.getText().toString());
                break;
        }
    }

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(this, getResources().getString(R.string.com_omniex_trk_screen_forgot_password));
    }

    @Override
    public void showActivityIndicator() {
        // The indicator is the visible progress bar plus a disabled field and button, which blocks
        // repeat submits while a request is pending.
        enableInput(false);
    }

    @Override
    public void hideActivityIndicator() {
        enableInput(true);
    }

    @Override
    public void showSubmitErrorMessageInvalidEmail() {
        // Recolours both hint and text; nothing here restores the normal colour once it has been
        // changed.
        changeFieldColor(mEmail, R.color.colorErrorBackground);
        showErrorMessage(mSubmit, R.string.please_enter_a_valid_email);
    }

    @Override
    public void showSubmitSuccessMessage() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.forgot_password_success)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pressing OK finishes the activity, so a successful request always leaves
                        // this screen.
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void showSubmitErrorMessage() {
        changeFieldColor(mEmail, R.color.colorErrorBackground);
        showErrorMessage(mSubmit, R.string.forgot_password_error);
    }

    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        // Not null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setTitle(R.string.forgot_password);
        // The up arrow is handled by onSupportNavigateUp, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void configureViews() {
        mEmail.setText(getIntent().getStringExtra(Builder.EMAIL_EXTRA));
        mSubmit.setOnClickListener(this);
    }

    private void showErrorMessage(View view, @StringRes int messageResId) {
        final Snackbar snackbar = Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG)
                .setAction(R.string.dismiss, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Just to dismiss on click
                    }
                });
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorErrorBackground));
        snackbar.setActionTextColor(ContextCompat.getColor(this, android.R.color.white));
        snackbar.show();
    }

    private void changeFieldColor(EditText editText, int colorResId) {
        int color = ContextCompat.getColor(this, colorResId);
        editText.setHintTextColor(color);
        editText.setTextColor(color);
    }

    private void enableInput(boolean enable) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the screen does not
        // shift when input is toggled.
        mProgressBar.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
        mEmail.setEnabled(enable);
        mSubmit.setEnabled(enable);
    }

    public static class Builder extends ActivityBuilder {

        /**
         * Intent extra key under which addEmail stores the email.
         */
        private static final String EMAIL_EXTRA = "EMAIL_EXTRA";

        /**
         * Protected so callers go through newInstance, which fixes the target class to this
         * activity.
         */
        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public Builder addEmail(String email) {
            // mIntent is the intent held by ActivityBuilder; returning this allows chained calls.
            mIntent.putExtra(EMAIL_EXTRA, email);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, ForgotPasswordActivity.class);
        }

    }

}
