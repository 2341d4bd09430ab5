/*
 * Follows the profile from the home screen through editing details, changing the picture and
 * changing the password, each test signing up its own user first. Screens that return results are
 * driven inside AppHost.runForResult, whose lambda acts on the started screen and then presses
 * back. Outcomes are checked where they end up: in the profile's views, in a second edit screen,
 * in the bytes stored at the image URL kept in preferences, and in a new sign-in.
 */
package com.calnolin.danapoint;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.profilepicture.view.AddPictureOptionsBottomSheetDialogFragment;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity;
import com.calnolin.danapoint.views.CustomDialogFragment;
import com.calnolin.stubs.backend.AppHost;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile, editing it, changing its picture and the password. */
public class ProfileTest extends AppTest {

    @Test
    public void myProfileShowsNameFavouritesAndEvents() {
        signUp("fan@example.com", "Secret123");
        Activity home = startFromSplash();
        // The listing is opened directly by id; running services sends its favourite before the
        // profile is read.
        Activity listing = AppHost.start(ListingDetailActivity.Builder.newInstance(app()).setListingId(40101).build());
        tap(listing, R.id.activityDetail_favoriteFAB);
        AppHost.runServices();
        Activity events = openFromMore(home, "Events");
        // text() reads the first view with that id, so the first event's title is kept and must
        // later appear on the profile.
        AppHost.waitFor("the events", () -> events.findViewById(R.id.itemEvent_favoriteIconButton) != null);
        String event = text(events, R.id.events_item_title);
        tap(events, R.id.itemEvent_favoriteIconButton);

        Activity profile = openProfile(home);

        // The name is the one signUp gives every user, first and last joined by a space.
        assertEquals("Sandy Shore", text(profile, R.id.activityProfile_titleAppCompatTextView));
        assertTrue(shows(profile, "Harborline Fish Grill"));
        assertTrue(shows(profile, event));
    }

    @Test
    public void editedDetailsAreSavedOnTheServerAndShown() {
        signUp("editor@example.com", "Secret123");
        Activity profile = openProfile(startFromSplash());

        tap(profile, R.id.menuProfile_editProfile);
        // Everything inside acts on the edit screen; pressing back at the end finishes it so the
        // profile gets its result.
        AppHost.runForResult(profile, edit -> {
            loaded(edit);
            type(edit, R.id.activityEditProfile_firstNameAppCompatEditText, "Sandra");
            type(edit, R.id.activityEditProfile_zipCodeAppCompatEditText, "92629");
            type(edit, R.id.activityEditProfile_phoneAppCompatEditText, "949-555-0100");
            tap(edit, R.id.activityEditProfile_saveAppCompatButton);
            // The save goes through a service, and running it is what makes the success Snackbar
            // appear.
            AppHost.runServices();
            assertEquals(edit.getString(R.string.edit_profile_success), snackbarText(edit));
            edit.onBackPressed();
        });
        // Only the first name changed, so the title becomes Sandra with the Shore that signUp set.
        AppHost.waitFor("the edited name", () -> "Sandra Shore".equals(text(profile, R.id.activityProfile_titleAppCompatTextView)));

        tap(profile, R.id.menuProfile_editProfile);
        // A fresh edit screen, waited on until the user has loaded, must show all three edited
        // values.
        AppHost.runForResult(profile, edit -> {
            loaded(edit);
            assertEquals("Sandra", text(edit, R.id.activityEditProfile_firstNameAppCompatEditText));
            assertEquals("92629", text(edit, R.id.activityEditProfile_zipCodeAppCompatEditText));
            assertEquals("949-555-0100", text(edit, R.id.activityEditProfile_phoneAppCompatEditText));
        });
    }

    @Test
    public void namesAreRequired() {
        signUp("nameless@example.com", "Secret123");
        tap(openProfile(startFromSplash()), R.id.menuProfile_editProfile);
        Activity edit = startNextScreen();
        loaded(edit);

        // An empty first name is refused first; it is restored below so that only the last name is
        // missing in the next case.
        type(edit, R.id.activityEditProfile_firstNameAppCompatEditText, "");
        tap(edit, R.id.activityEditProfile_saveAppCompatButton);
        assertEquals(edit.getString(R.string.required_first_name), snackbarText(edit));
        type(edit, R.id.activityEditProfile_firstNameAppCompatEditText, "Sandy");
        type(edit, R.id.activityEditProfile_lastNameAppCompatEditText, "");
        tap(edit, R.id.activityEditProfile_saveAppCompatButton);
        assertEquals(edit.getString(R.string.required_last_name), snackbarText(edit));
        // Neither refusal started a service.
        assertNull(shadowOf(app()).peekNextStartedService());
    }

    @Test
    public void aPickedThenTakenPictureIsUploadedAndShown() throws Exception {
        signUp("smiler@example.com", "Secret123");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A small file for the gallery pick; the camera later writes different bytes, so the
        // stored upload shows which of the two was saved.
        File image = new File(app().getCacheDir(), "smile.png");
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 4, 5, 6};
        Activity profile = openProfile(startFromSplash());

        tap(profile, R.id.menuProfile_editProfile);
        AppHost.runForResult(profile, edit -> {
            loaded(edit);
            tap(edit, R.id.activityEditProfile_changePhotoAppCompatButton);
            // The picture screen runs from the edit screen, which itself runs from the profile.
            AppHost.runForResult(edit, picture -> {
                tap(picture, R.id.activityProfilePicture_selectFontButton);
                tapInDialog(picture, AddPictureOptionsBottomSheetDialogFragment.TAG, R.id.addPictureOptions_chooseFromGalleryLayout);
                AppHost.answerForResult(picture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
                tap(picture, R.id.activityProfilePicture_changePictureFontButton);
                tapInDialog(picture, AddPictureOptionsBottomSheetDialogFragment.TAG, R.id.addPictureOptions_takePhotoLayout);
                // the camera app writes its photo where the capture request says
                Uri output = shadowOf(picture).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // Written through the content resolver to the URI the capture request handed out,
                // so the camera's answer below carries no data.
                try (OutputStream photo = app().getContentResolver().openOutputStream(output)) {
                    photo.write(bytes);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                AppHost.answerForResult(picture, Activity.RESULT_OK, null);
                // Saving runs the upload service; the custom dialog's positive button is then
                // tapped.
                tap(picture, R.id.activityProfilePicture_saveFontButton);
                AppHost.runServices();
                tapInDialog(picture, CustomDialogFragment.TAG, R.id.dialogFragmentCustom_positiveButton);
            });
            edit.onBackPressed();
        });

        // Fetching the stored URL must give the camera's bytes, so the later photo replaced the
        // picked image.
        String imageUrl = new PreferencesController(app()).getUserImagePath();
        try (InputStream stored = new URL(imageUrl).openStream()) {
            assertArrayEquals(bytes, stored.readAllBytes());
        }
        // The drawee's controller string names the URL it loads, so this waits until the profile
        // shows the new picture.
        AppHost.waitFor("the new picture", () -> String.valueOf(
                ((SimpleDraweeView) profile.findViewById(R.id.activityProfile_userPhotoSimpleDraweeView)).getController())
                .contains(imageUrl));
    }

    @Test
    public void aCancelledCameraKeepsThePickedPictureToSave() throws Exception {
        signUp("picker@example.com", "Secret123");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File image = new File(app().getCacheDir(), "pick.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 7, 8, 9};
        Files.write(image.toPath(), bytes);
        // Started directly, without the edit or profile screens, since only the stored upload is
        // checked.
        Activity picture = AppHost.start(ProfilePictureActivity.Builder.newInstance(app()).build());

        tap(picture, R.id.activityProfilePicture_selectFontButton);
        tapInDialog(picture, AddPictureOptionsBottomSheetDialogFragment.TAG, R.id.addPictureOptions_chooseFromGalleryLayout);
        AppHost.answerForResult(picture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        tap(picture, R.id.activityProfilePicture_changePictureFontButton);
        tapInDialog(picture, AddPictureOptionsBottomSheetDialogFragment.TAG, R.id.addPictureOptions_takePhotoLayout);
        // A cancelled camera must leave the picked image in place, so saving uploads exactly the
        // file's bytes.
        AppHost.answerForResult(picture, Activity.RESULT_CANCELED, null);
        tap(picture, R.id.activityProfilePicture_saveFontButton);
        AppHost.runServices();

        try (InputStream stored = new URL(new PreferencesController(app()).getUserImagePath()).openStream()) {
            assertArrayEquals(bytes, stored.readAllBytes());
        }
    }

    @Test
    public void aNewPasswordFollowsTheRulesThenTheServer() {
        signUp("keeper@example.com", "Secret123");
        tap(openProfile(startFromSplash()), R.id.menuProfile_editProfile);
        Activity edit = startNextScreen();
        tap(edit, R.id.activityEditProfile_changePasswordAppCompatButton);
        Activity change = startNextScreen();

        // refusal also runs services, so both local refusals and the backend's answers come back
        // as string ids.
        assertEquals(R.string.required_password, refusal(change, "", "Newer1234"));
        assertEquals(R.string.required_confirm_password, refusal(change, "Newer1234", ""));
        assertEquals(R.string.password_rules_legend, refusal(change, "newer1234", "newer1234"));
        // A confirmation that breaks the rules gets the rules legend, not the mismatch message, so
        // it is checked against the rules before the two are compared.
        assertEquals(R.string.password_rules_legend, refusal(change, "Newer1234", "newer1234"));
        assertEquals(R.string.invalid_confirm_password, refusal(change, "Newer1234", "Newer12345"));
        // The same helper reads the success message; the password is now Newer1234.
        assertEquals(R.string.password_changed_successfully, refusal(change, "Newer1234", "Newer1234"));
        signOut();
        // Once signed out, the same screen's request ends in the generic error message.
        assertEquals(R.string.error_message_whoops, refusal(change, "Newest1234", "Newest1234"));

        // Signing in with Newer1234 reaches home, so the first change took effect and the refused
        // one did not.
        Activity login = AppHost.start(LoginActivity.Builder.newInstance(app()).build());
        type(login, R.id.activityLogin_emailEditText, "keeper@example.com");
        type(login, R.id.activityLogin_passwordEditText, "Newer1234");
        tap(login, R.id.activityLogin_loginButton);
        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** Taps the profile icon of the home screen and returns the profile, loaded. */
    private static Activity openProfile(Activity home) {
        tap(home, R.id.activityHome_profileImageView);
        Activity profile = startNextScreen();
        // The profile checks rely on the title having filled in once the user has loaded.
        AppHost.waitFor("the profile", () -> !text(profile, R.id.activityProfile_titleAppCompatTextView).isEmpty());
        return profile;
    }

    private static void loaded(Activity edit) {
        // The email field filling in shows the user has loaded; tests wait on it before typing or
        // reading other fields.
        AppHost.waitFor("the user", () -> !text(edit, R.id.activityEditProfile_emailAppCompatTextView).isEmpty());
    }

    /** Submits the passwords and returns the message the screen answers with. */
    private static int refusal(Activity change, String password, String confirmation) {
        type(change, R.id.activityChangePassword_newPasswordAppCompatEditText, password);
        type(change, R.id.activityChangePassword_confirmNewPasswordAppCompatEditText, confirmation);
        tap(change, R.id.activityChangePassword_saveAppCompatButton);
        // Services run before reading, so answers that come from the backend show too; 0 comes
        // back when no listed message shows.
        AppHost.runServices();
        String text = snackbarText(change);
        for (int id : new int[] {R.string.required_password, R.string.required_confirm_password,
                R.string.password_rules_legend, R.string.invalid_confirm_password,
                R.string.password_changed_successfully, R.string.error_message_whoops}) {
            if (change.getString(id).equals(text)) {
                return id;
            }
        }
        return 0;
    }
}
