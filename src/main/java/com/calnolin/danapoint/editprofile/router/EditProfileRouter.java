package com.calnolin.danapoint.editprofile.router;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.changepassword.view.ChangePasswordActivity;
import com.calnolin.danapoint.editprofile.EditProfileContract;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity;

/**
 * Opens the screens reached from edit profile. The new picture is asked for a result, which the
 * edit profile screen matches by {@link #OPEN_PROFILE_PICTURE_REQUEST_CODE}.
 */
public class EditProfileRouter implements EditProfileContract.Router {

    public static final int OPEN_PROFILE_PICTURE_REQUEST_CODE = 418;

    private FragmentActivity mFragmentActivity;

    public EditProfileRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentAddProfilePicture() {
        Intent intent = ProfilePictureActivity.Builder.newInstance(mFragmentActivity).build();
        mFragmentActivity.startActivityForResult(intent, OPEN_PROFILE_PICTURE_REQUEST_CODE);
    }

    @Override
    public void presentChangePassword() {
        ChangePasswordActivity.Builder.newInstance(mFragmentActivity)
                .buildAndStart();
    }
}
