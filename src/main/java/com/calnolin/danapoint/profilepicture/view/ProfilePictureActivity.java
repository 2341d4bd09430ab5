/*
 * Lets the user pick a profile picture from the camera or the gallery, preview it, and hand its
 * file path to ProfilePicturePresenter for saving. The presenter drives the screen through the
 * ProfilePictureContracts.View methods, and the activity forwards its button clicks and lifecycle
 * events to it. A chosen source goes through a permission check, then an activity launch, then
 * onActivityResult, which replaces mImageUri with a file Uri and swaps the select controls for the
 * save controls. When the success dialog's positive button is pressed, the image path is returned
 * to the caller under EXTRA_NEW_IMAGE and the screen finishes.
 */
package com.calnolin.danapoint.profilepicture.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.profilepicture.ProfilePictureContracts;
import com.calnolin.danapoint.profilepicture.presenter.ProfilePicturePresenter;
import com.calnolin.danapoint.utils.FileUtils;
import com.calnolin.danapoint.utils.ImageFilePath;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.views.CustomDialogFragment;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.io.File;

import javax.inject.Inject;

public class ProfilePictureActivity extends BaseActivity implements ProfilePictureContracts.View {

    /**
     * Result extra key; its value is the image's filesystem path, set only by addResultOk and only
     * when mImageUri is non-null.
     */
    public static final String EXTRA_NEW_IMAGE = "EXTRA_NEW_IMAGE";

    /**
     * The four request codes only need to differ from each other: the permission codes tell
     * onRequestPermissionsResult which source to open, and the capture and pick codes route
     * onActivityResult.
     */
    private static final int REQUEST_PERMISSION_CAMERA_AND_WRITE_EXTERNAL = 781;
    private static final int REQUEST_PERMISSION_GALLERY = 71;
    private static final int REQUEST_IMAGE_CAPTURE = 814;
    private static final int REQUEST_IMAGE_PICK = 96;
    private static final String STATE_CAMERA_FILE = "STATE_CAMERA_FILE";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.activityProfilePicture_imageSimpleDraweeView) SimpleDraweeView mProfilePictureSimpleDraweeView;
    @BindView(R.id.activityProfilePicture_selectProfileContainer) LinearLayout mSelectProfileContainerLinearLayout;
    @BindView(R.id.activityProfilePicture_saveProfileContainer) LinearLayout mSaveProfileContainerLinearLayout;
    @BindView(R.id.activityProfilePicture_saveFontButton) Button mSaveAndSubmit;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    /**
     * Filled by the injector in onCreate; trackScreen reads it in onResume and the option listener
     * reads it on every choice, so injection has to happen before either.
     */
    @Inject CustomAnalyticsController mAnalyticsController;

    /**
     * Created in onCreate after the views are bound; the lifecycle methods below forward
     * subscribe, unsubscribe and destroy calls to it.
     */
    private ProfilePictureContracts.Presenter mPresenter;
    /**
     * Target file of the latest camera launch; onCameraResult reads it back because the capture
     * result Intent is never inspected.
     */
    private File mFile;
    /**
     * Holds the FileProvider content Uri while the camera runs, then a file Uri after a capture or
     * pick, so getPath() yields the image's filesystem path for the presenter and for the result.
     */
    private Uri mImageUri;

    /**
     * Thin ActivityBuilder subclass whose newInstance fixes the target class to
     * ProfilePictureActivity.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        public static Builder newInstance(final Context context) {
            return new Builder(context, ProfilePictureActivity.class);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled camera or picker, is ignored and the current
        // preview stays as it is.
        if (Activity.RESULT_OK == resultCode) {
            if (REQUEST_IMAGE_CAPTURE == requestCode) {
                // The camera writes to the EXTRA_OUTPUT Uri, so the image is read from mFile and
                // not from data.
                onCameraResult();
            } else if (REQUEST_IMAGE_PICK == requestCode) {
                onPickResult(data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (REQUEST_PERMISSION_CAMERA_AND_WRITE_EXTERNAL == requestCode) {
            // Re-checks the live permission state instead of reading grantResults, because both
            // camera and write-storage permissions must be granted.
            if (hasPermissions()) {
                openCamera();
            } else {
                // A refusal shows a Snackbar whose action asks again with the same request code,
                // so a later grant resumes the same source.
                showPermissionMessage(requestCode);
            }
        } else if (REQUEST_PERMISSION_GALLERY == requestCode) {
            if (hasPermissions()) {
                openGallery();
            } else {
                showPermissionMessage(requestCode);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != savedInstanceState && null != savedInstanceState.getString(STATE_CAMERA_FILE)) {
            mFile = new File(savedInstanceState.getString(STATE_CAMERA_FILE));
        }

        setContentView(R.layout.activity_profile_picture);

        // Injection runs first and binding second, so the analytics controller and the bound views
        // exist before initToolbar uses mToolbar and before the presenter can call back into the
        // view.
        InjectorUtils.getInjector(this).inject(this);

        ButterKnife.bind(this);

        initToolbar();

        mPresenter = new ProfilePicturePresenter(this, this);
        mPresenter.onCreate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up/home closes the screen instead of navigating to a parent activity.
            case android.R.id.home:
                finish();
                return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onUnsubscribe in onPause; the screen is also tracked again each time it
        // resumes, including on return from the camera or gallery.
        mPresenter.onSubscribe();
        trackScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onUnsubscribe();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mFile) {
            outState.putString(STATE_CAMERA_FILE, mFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @OnClick(R.id.activityProfilePicture_selectFontButton)
    void onSelectPictureProfileClick(View v) {
        mPresenter.onBtnSelectProfilePicture();
    }

    @Nullable
    @OnClick(R.id.activityProfilePicture_noThanksFontButton)
    void onNoThanksClick(View v) {
        finish();
    }

    @Nullable
    @OnClick(R.id.activityProfilePicture_saveFontButton)
    void onSaveAndFinishClick(View v) {
        // Sends the path part of mImageUri, which for the file Uris set after a capture or pick is
        // the image's absolute path.
        mPresenter.onBtnSaveAndFinish(mImageUri.getPath());
    }

    @Nullable
    @OnClick(R.id.activityProfilePicture_changePictureFontButton)
    void onChangeProfilePictureClick(View v) {
        mPresenter.onBtnChangePicture();
    }

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_upload_profile_photo));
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
    public void showMenuOptions() {
        // Builds a new bottom sheet on every call; the listener field decides whether the camera
        // or the gallery is opened.
        final AddPictureOptionsBottomSheetDialogFragment addPictureOptionsBottomSheetDialogFragment =
                new AddPictureOptionsBottomSheetDialogFragment();
        addPictureOptionsBottomSheetDialogFragment.setListener(mAddPictureOptionsListener);
        addPictureOptionsBottomSheetDialogFragment.show(getSupportFragmentManager(), AddPictureOptionsBottomSheetDialogFragment.TAG);
    }

    @Override
    public void showLoadPictureError() {
        showErrorMessage(mToolbar, R.string.error_message_whoops);
    }

    @Override
    public void showLoadPictureSuccess() {
        // The dialog's positive button goes through mOnCustomDialogListener, which sets the
        // activity result and finishes.
        final CustomDialogFragment customDialogFragment =  new CustomDialogFragment.Builder()
                .setTitle(getString(R.string.congrats_uppercase))
                .setMessage(getString(R.string.success_account_created))
                .setTitlePositiveButton(getString(R.string.done_uppercase))
                .build();
        customDialogFragment.setOnCustomDialogListener(mOnCustomDialogListener);
        customDialogFragment.show(getSupportFragmentManager(), CustomDialogFragment.TAG);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.add_profile_picture);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void openCamera() {
        // The FileProvider authority, package name plus ".provider", must match a provider
        // declared for the app, or getUriForFile throws.
        mFile = FileUtils.getPublicOutputMediaFile(this);

        final Uri outputUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", mFile);
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size image to this content Uri instead of returning a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    private void onCameraResult() {
        if (ObjectUtils.isNotNull(mFile)) {
            // mImageUri becomes mFile's file Uri only now, so getPath() returns mFile's absolute
            // path, and a cancelled camera leaves the previous image in place.
            mImageUri = Uri.fromFile(mFile);
            mProfilePictureSimpleDraweeView.setImageURI(mImageUri);
            showSaveAndFinishSelection();
            // Only camera captures are announced to the media scanner; picked images are not.
            notifyNewFile();
        }
    }

    private void openGallery() {
        // ACTION_GET_CONTENT is the chooser's main intent and ACTION_PICK on the media store is
        // added as an initial intent, so both kinds of source appear and either one returns its
        // Uri in data.
        final Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getIntent.setType("image/*");

        final Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        // Chooser offers both content providers and the media store picker
        final Intent chooserIntent = Intent.createChooser(getIntent, "Select Image");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {pickIntent});
        startActivityForResult(chooserIntent, REQUEST_IMAGE_PICK);
    }

    private void onPickResult(Intent data) {
        if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getData())) {
            final Uri uri = data.getData();
            // ImageFilePath turns the returned Uri into a filesystem path; if the path is not
            // valid, the pick is dropped and the screen is left unchanged.
            final String path = ImageFilePath.getPath(this, uri);
            if (StringUtils.isValidString(path)) {
                mImageUri = Uri.fromFile(new File(path));
                mProfilePictureSimpleDraweeView.setImageURI(mImageUri);
                showSaveAndFinishSelection();
            }
        }
    }

    private void showSaveAndFinishSelection() {
        // Swaps the containers only while the save controls are hidden, so a second capture or
        // pick keeps them on screen.
        if (View.GONE == mSaveProfileContainerLinearLayout.getVisibility()) {
            mSaveProfileContainerLinearLayout.setVisibility(View.VISIBLE);
            mSelectProfileContainerLinearLayout.setVisibility(View.GONE);
        }
    }

    private void notifyNewFile() {
        if (null != mImageUri) {
            final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(mImageUri);
            sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * Both permissions are required whichever source is chosen, so the gallery path also depends
     * on the camera grant.
     */
    private boolean hasPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void askForPermission(int requestCode) {
        // Asks for both permissions in one system prompt; requestCode carries which source to open
        // once they are granted.
        ActivityCompat.requestPermissions(ProfilePictureActivity.this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }

    private void showPermissionMessage(final int requestCode) {
        // The Snackbar is anchored to the preview image, and its Allow action calls
        // askForPermission with the original request code.
        Snackbar snackbar = Snackbar.make(mProfilePictureSimpleDraweeView, R.string.camera_and_gallery_permission_massage,
                Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
                .setAction(R.string.allow, new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        askForPermission(requestCode);
                    }
                });
        snackbar.show();
    }

    /**
     * Each choice logs the same event name with a "method" parameter naming the source, then
     * either opens that source or asks for permission first.
     */
    private AddPictureOptionsBottomSheetDialogFragment.AddPictureOptionsListener mAddPictureOptionsListener = new AddPictureOptionsBottomSheetDialogFragment.AddPictureOptionsListener() {
        @Override
        public void onTakePhotoClick(final View view) {
            final Bundle params = new Bundle();
            params.putString("method", getString(R.string.com_omniex_trk_event_click_profile_photo_src_camera));
            mAnalyticsController.trackEvent(getString(R.string.com_omniex_trk_event_name_profile_photo), params);
            if (hasPermissions()) {
                openCamera();
            } else {
                askForPermission(REQUEST_PERMISSION_CAMERA_AND_WRITE_EXTERNAL);
            }
        }

        @Override
        public void onChooseFromGalleryClick(final View view) {
            final Bundle params = new Bundle();
            params.putString("method", getString(R.string.com_omniex_trk_event_click_profile_photo_src_library));
            mAnalyticsController.trackEvent(getString(R.string.com_omniex_trk_event_name_profile_photo), params);
            if (hasPermissions()) {
                openGallery();
            } else {
                askForPermission(REQUEST_PERMISSION_GALLERY);
            }
        }
    };

    /**
     * Positive returns the result and closes the screen; negative only dismisses the dialog,
     * leaving the user on this screen.
     */
    private CustomDialogFragment.OnCustomDialogListener mOnCustomDialogListener = new CustomDialogFragment.OnCustomDialogListener() {
        @Override
        public void onPositiveButtonClick(final DialogFragment dialog, final View view) {
            addResultOk();
            finish();
        }

        @Override
        public void onNegativeButtonClick(final DialogFragment dialog, final View view) {
            dialog.dismiss();
        }
    };

    private void addResultOk() {
        // The result is always RESULT_OK, but the extra is present only when an image Uri exists,
        // so the caller must handle a missing EXTRA_NEW_IMAGE.
        final Intent result = new Intent();
        if (ObjectUtils.isNotNull(mImageUri)) {
            result.putExtra(EXTRA_NEW_IMAGE, mImageUri.getPath());
        }
        setResult(Activity.RESULT_OK, result);
    }
}
