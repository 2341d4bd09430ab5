/*
 * Starts the profile loader through the activity's support loader manager and forwards the
 * finished ProfileEntity to the presenter's output. loadInformation hands the manager a
 * ProfileCallback that wraps this object. The callback asks getContext for the activity to build
 * the ProfileLoader, and onLoadedData passes the result on.
 */
package com.calnolin.danapoint.profile.interactor;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.ProfileEntity;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.profile.ProfileContract;
import com.calnolin.danapoint.profile.loaders.ProfileLoader;
import com.calnolin.danapoint.profile.loaders.callbacks.ProfileCallback;
import com.calnolin.utils.ObjectUtils;

/**
 * Interactor for the profile information
 */
public class ProfileInteractor implements ProfileContract.Interactor, BaseCallbacks.LoaderInterface<ProfileEntity> {

    private FragmentActivity mFragmentActivity;
    private ProfileContract.InteractorOutput mInteractorOutput;

    public ProfileInteractor(FragmentActivity fragmentActivity, ProfileContract.InteractorOutput interactorOutput) {
        mFragmentActivity = fragmentActivity;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void loadInformation() {
        final ProfileCallback profileCallback = new ProfileCallback(this);
        // When no loader is registered under the id, initLoader creates one through the callback.
        // Otherwise restartLoader replaces the existing loader and forceLoad asks it to load now,
        // so a repeated call starts a new load.
        if (ObjectUtils.isNull(mFragmentActivity.getSupportLoaderManager().getLoader(ProfileLoader.LOADER_ID))) {
            mFragmentActivity.getSupportLoaderManager().initLoader(ProfileLoader.LOADER_ID, null, profileCallback);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(ProfileLoader.LOADER_ID, null, profileCallback).forceLoad();
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(ProfileEntity data) {
        mInteractorOutput.onInformationLoaded(data);
    }

}
