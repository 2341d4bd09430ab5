package com.calnolin.danapoint.account.router;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.account.AccountContract;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity;

/**
 * Navigation of the sign-up screen. The profile picture is asked for a result, which the screen
 * matches by {@link #OPEN_PROFILE_PICTURE_REQUEST_CODE}.
 */
public class AccountRouter implements AccountContract.Router {

    public static final int OPEN_PROFILE_PICTURE_REQUEST_CODE = 419;

    private FragmentActivity mFragmentActivity;

    public AccountRouter(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentAddProfilePicture() {
        Intent intent = ProfilePictureActivity.Builder.newInstance(mFragmentActivity).build();
        mFragmentActivity.startActivityForResult(intent, OPEN_PROFILE_PICTURE_REQUEST_CODE);
    }

    @Override
    public void presentHome() {
        Intent intent = Intent.makeRestartActivityTask(HomeActivity.Builder.newInstance(mFragmentActivity).build().getComponent());
        mFragmentActivity.startActivity(intent);
    }
}
