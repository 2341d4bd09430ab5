/*
 * Opens the home screen from the profile-picture activity and replaces the current task with it.
 */
package com.calnolin.danapoint.profilepicture.router;

import android.content.Intent;

import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.profilepicture.ProfilePictureContracts;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity;

public class ProfilePictureRouter implements ProfilePictureContracts.Router {
    private ProfilePictureActivity mProfilePictureActivity;

    public ProfilePictureRouter(ProfilePictureActivity activity) {
        this.mProfilePictureActivity = activity;
    }

    @Override
    public void presentHome() {
        Intent intent = HomeActivity.Builder.newInstance(mProfilePictureActivity)
                .build();
        // makeRestartActivityTask builds a new main/launcher intent from the component alone, with
        // the new-task and clear-task flags. Any extras set by the builder are dropped, and the
        // existing back stack, this activity included, is cleared.
        intent = Intent.makeRestartActivityTask(intent.getComponent());
        mProfilePictureActivity.startActivity(intent);
    }
}
