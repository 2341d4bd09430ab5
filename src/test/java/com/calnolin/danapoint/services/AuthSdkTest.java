package com.calnolin.danapoint.services;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.exceptions.AuthorizationException;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.android.profiles.exceptions.UserException;
import com.calnolin.android.profiles.models.AdditionalField;
import com.calnolin.android.profiles.models.User;
import com.calnolin.android.profiles.modules.ProfilesSdkModule;
import com.calnolin.android.profiles.web.ProfilesUsersClient;
import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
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
    public void signInThenReadTheCurrentUser() throws Exception {
        mUsers.createUser("reader@example.com", "Secret123",
                Collections.singletonList(new AdditionalField(UserUtils.FIRST_NAME, "Rae")));
        assertFalse(mAuthorization.isLoggedIn());

        mAuthorization.login("reader@example.com", "Secret123");

        assertTrue(mAuthorization.isLoggedIn());
        User user = mUsers.getCurrentUser();
        assertEquals("reader@example.com", user.getEmail());
        assertEquals("Rae", UserUtils.extractValue(user.getAdditionalFields(), UserUtils.FIRST_NAME));
    }

    @Test
    public void refusalsCarryTheServersMessage() throws Exception {
        mUsers.createUser("refused@example.com", "Secret123", Collections.<AdditionalField>emptyList());
        try {
            mAuthorization.login("refused@example.com", "Wrong1234");
            fail("A wrong password signed in");
        } catch (AuthorizationException e) {
            assertEquals("Wrong password", e.getMessage());
        }
        assertFalse(mAuthorization.isLoggedIn());
        try {
            mUsers.createUser("refused@example.com", "Other1234", Collections.<AdditionalField>emptyList());
            fail("A taken e-mail was created again");
        } catch (UserException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("already taken"));
        }
        try {
            // DownloadIntentService ends the session on a message that says "authorization"
            mUsers.getCurrentUser();
            fail("Read a user while signed out");
        } catch (UserException e) {
            assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("authorization"));
        }
    }

    @Test
    public void createEditAndDeleteAUser() throws Exception {
        mUsers.createUser("editor@example.com", "Secret123",
                Collections.singletonList(new AdditionalField(UserUtils.FIRST_NAME, "Ed")));
        mAuthorization.login("editor@example.com", "Secret123");

        mUsers.editUser(Arrays.asList(new AdditionalField(UserUtils.ZIP_CODE, "92629"),
                new AdditionalField(UserUtils.PHONE_NUMBER, "949-555-0100")));
        User user = mUsers.getCurrentUser();
        assertEquals("Ed", UserUtils.extractValue(user.getAdditionalFields(), UserUtils.FIRST_NAME));
        assertEquals("92629", UserUtils.extractValue(user.getAdditionalFields(), UserUtils.ZIP_CODE));
        assertEquals("949-555-0100", UserUtils.extractValue(user.getAdditionalFields(), UserUtils.PHONE_NUMBER));

        usersClient().deleteUser();
        try {
            mAuthorization.login("editor@example.com", "Secret123");
            fail("A deleted user signed in");
        } catch (AuthorizationException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Unknown user"));
        }
    }

    @Test
    public void changeAndResetThePassword() throws Exception {
        mUsers.createUser("changer@example.com", "Secret123", Collections.<AdditionalField>emptyList());
        mAuthorization.login("changer@example.com", "Secret123");

        mUsers.updatePassword("Newer1234");
        mAuthorization.logOut();
        assertFalse(mAuthorization.isLoggedIn());
        mAuthorization.login("changer@example.com", "Newer1234");

        mUsers.resetPassword("changer@example.com");
        try {
            mUsers.resetPassword("nobody@example.com");
            fail("A reset was sent for an unknown e-mail");
        } catch (UserException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Unknown user"));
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
