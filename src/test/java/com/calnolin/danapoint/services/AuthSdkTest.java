package com.calnolin.danapoint.services;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.android.profiles.exceptions.UserException;
import com.calnolin.android.profiles.models.AdditionalField;
import com.calnolin.android.profiles.modules.ProfilesSdkModule;
import com.calnolin.android.profiles.web.ProfilesUsersClient;
import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.utils.InjectorUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The sign-in and profiles SDKs against the stub backend, through the controllers as the app's
 * Dagger graph hands them to its services.
 */
public class AuthSdkTest extends AppTest {

    private AuthorizationController mAuthorization;
    private UsersController mUsers;

    @Before
    public void injectControllers() {
        UserIntentService service = new UserIntentService();
        InjectorUtils.getInjector(app()).inject(service);
        mAuthorization = service.mAuthorizationController;
        mUsers = service.mUsersController;
    }

    @Test
    public void readingTheUserSignedOutIsAnAuthorizationError() {
        try {
            // DownloadIntentService ends the session on a message that says "authorization"
            mUsers.getCurrentUser();
            fail("Read a user while signed out");
        } catch (UserException e) {
            assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("authorization"));
        }
    }

    @Test
    public void anExpiredTokenIsRefreshedAndARefusedRefreshSignsOut() throws Exception {
        mUsers.createUser("refresher@example.com", "Secret123", Collections.<AdditionalField>emptyList());
        System.setProperty("stub.auth.tokenLifetimeSeconds", "2");
        try {
            mAuthorization.login("refresher@example.com", "Secret123");
            Thread.sleep(2100);
            assertEquals("refresher@example.com", mUsers.getCurrentUser().getEmail());

            // Deleting the user revokes its tokens: the next refresh is refused
            usersClient().deleteUser();
            Thread.sleep(1100);
            try {
                mUsers.getCurrentUser();
                fail("Read a deleted user");
            } catch (UserException expected) {
                assertFalse(mAuthorization.isLoggedIn());
            }
        } finally {
            System.clearProperty("stub.auth.tokenLifetimeSeconds");
        }
    }

    /** The users client of the profiles SDK (deleting has no controller), built as its module builds it. */
    private ProfilesUsersClient usersClient() {
        ProfilesSdkModule module = new ProfilesSdkModule(false, sBackend.getUrl());
        return module.providesProfilesUsersClient(
                module.providesRetrofitUserClient(new AuthRequestInterceptor(mAuthorization)));
    }
}
