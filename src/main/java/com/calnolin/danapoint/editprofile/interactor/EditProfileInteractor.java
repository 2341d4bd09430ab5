/*
 * Loads and saves the user profile through UserIntentService and reports results to an
 * InteractorOutput. Requests only start the service; the answers come back as local broadcasts,
 * which the receiver routes by action to performGetUserAction or performEditUserAction. Results
 * arrive only between subscribe and unsubscribe, so the receiver has to be registered before a
 * request's broadcast comes back. Saving first checks that the first and last names are valid
 * strings.
 */
package com.calnolin.danapoint.editprofile.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.profiles.models.User;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.editprofile.EditProfileContract;
import com.calnolin.danapoint.entities.EditProfileEntity;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.utils.UserUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

public class EditProfileInteractor implements EditProfileContract.Interactor {

    private FragmentActivity mFragmentActivity;

    private EditProfileContract.InteractorOutput mInteractorOutput;

    private PreferencesController mPreferencesController;

    /**
     * Action strings here must match the ones registered in subscribe and the ones the service
     * broadcasts; any other action is ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BROADCAST_ACTION_GET_USER".equals(action)) {
                performGetUserAction(intent);
            } else if ("BROADCAST_ACTION_EDIT_USER".equals(action)) {
                performEditUserAction(intent);
            }
        }
    };

    public EditProfileInteractor(FragmentActivity fragmentActivity, EditProfileContract.InteractorOutput interactorOutput, PreferencesController preferencesController) {
        mFragmentActivity = fragmentActivity;
        mInteractorOutput = interactorOutput;
        mPreferencesController = preferencesController;
    }

    @Override
    public void subscribe() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_GET_USER");
        intentFilter.addAction("BROADCAST_ACTION_EDIT_USER");
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app process
        // reach the receiver.
        LocalBroadcastManager.getInstance(mFragmentActivity).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        // After this, result broadcasts from requests still running are no longer delivered.
        LocalBroadcastManager.getInstance(mFragmentActivity).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void loadInformation() {
        // Only starts the request; the result comes back later as a BROADCAST_ACTION_GET_USER
        // broadcast.
        UserIntentService.Builder
                .newGetUserBuilder(mFragmentActivity)
                .buildAndRun();
    }

    @Override
    public void editProfile(User user, String firstName, String lastName, String zipCode, String phone) {
        // When validation fails, no service request is started and no broadcast follows; the
        // output only gets the invalid-name callback, during this call.
        if (validForm(firstName, lastName)) {
            UserIntentService.Builder
                    .newEditUserBuilder(mFragmentActivity)
                    .setUser(user)
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .setZipCode(zipCode)
                    .setPhone(phone)
                    .buildAndRun();
        }
    }

    /**
     * First name is checked before last name and the check stops at the first failure; with both
     * names blank, only onInvalidRequiredFirstName is sent.
     */
    private boolean validForm(String firstName, String lastName) {
        if (!StringUtils.isValidString(firstName)) {
            mInteractorOutput.onInvalidRequiredFirstName();
            return false;
        }
        if (!StringUtils.isValidString(lastName)) {
            mInteractorOutput.onInvalidRequiredLastName();
            return false;
        }
        return true;
    }

    private void performGetUserAction(Intent intent) {
        // A broadcast without SuccessExtra defaults to false and is treated as a failure.
        if (intent.getBooleanExtra("SuccessExtra", false)) {
            User user = intent.getParcelableExtra("BROADCAST_EXTRA_USER");
            // convertTo returns null when the user extra is missing, so onInformationLoaded can
            // receive null even on a successful broadcast.
            EditProfileEntity editProfileEntity = convertTo(user);
            mInteractorOutput.onInformationLoaded(editProfileEntity);
        } else {
            mInteractorOutput.onInformationError();
        }
    }

    private void performEditUserAction(Intent intent) {
        if (intent.getBooleanExtra("SuccessExtra", false)) {
            mInteractorOutput.onEditProfileSuccess();
        } else {
            mInteractorOutput.onEditProfileError();
        }
    }

    private EditProfileEntity convertTo(User user) {
        if (ObjectUtils.isNull(user)) {
            return null;
        }
        // Photo and names are extracted according to the login type stored in preferences; email
        // is read straight from the user.
        String profilePhoto = UserUtils.extractUserImage(user, mPreferencesController.getLoginType());
        String firstName = UserUtils.extractFirstName(user, mPreferencesController.getLoginType());
        String lastName = UserUtils.extractLastName(user, mPreferencesController.getLoginType());
        String email = user.getEmail();
        // Zip code and phone come from the user's additional fields under the keys "zip" and
        // "phone".
        String zipCodeToShow = UserUtils.extractValue(user.getAdditionalFields(), "zip");
        String phoneToShow = UserUtils.extractValue(user.getAdditionalFields(), "phone");
        return new EditProfileEntity(user, profilePhoto, firstName, lastName, email, zipCodeToShow, phoneToShow);
    }

}
