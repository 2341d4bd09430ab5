/*
 * Creates the ProfileLoader when the loader manager asks for one, using the context of the
 * LoaderInterface held by BaseCallbacks.
 */
package com.calnolin.danapoint.profile.loaders.callbacks;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.ProfileEntity;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.danapoint.profile.loaders.ProfileLoader;
import com.calnolin.utils.ObjectUtils;

/**
 * Callback for the profile information
 */
public class ProfileCallback extends BaseCallbacks<ProfileEntity> {

    public ProfileCallback(BaseCallbacks.LoaderInterface loaderInterface) {
        super(loaderInterface);
    }

    @Override
    public Loader<ProfileEntity> onCreateLoader(int id, Bundle args) {
        final BaseCallbacks.LoaderInterface loaderInterface = mWeakReference.get();
        // If the reference no longer yields the interface, no loader is created and null is
        // returned.
        if (ObjectUtils.isNull(loaderInterface)) {
            return null;
        }

        // Any id other than ProfileLoader.LOADER_ID also yields null.
        if (ProfileLoader.LOADER_ID == id) {
            return new ProfileLoader(loaderInterface.getContext());
        }
        return null;
    }

}
