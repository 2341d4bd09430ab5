/*
 * Base Activity that swaps fragments into a container and shows Snackbars: either a short neutral
 * message or an indefinite error bar on the error background colour. Every Snackbar gets a white
 * dismiss action with an empty listener. The action gives the bar a close button, which matters
 * for error bars because they never time out.
 */
package com.calnolin.danapoint.base;

import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.calnolin.danapoint.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Replaces the content of the given container with the given fragment
     *
     * @param fragment  the fragment to replace the container's content
     * @param tag       tag of the fragment
     * @param container id of the container
     */
    protected void addFragment(Fragment fragment, String tag, int container) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // replace removes whatever fragments are in the container, so despite the method name the
        // container ends up holding only this fragment.
        fragmentTransaction.replace(container, fragment, tag);

        // The commit runs asynchronously and nothing is added to the back stack, so Back does not
        // bring back the previous fragment.
        fragmentTransaction.commit();
    }

    /**
     * Shows a Snackbar with the given title
     *
     * @param content view which is used to build the Snackbar
     * @param title   title of the notification
     */
    public void showMessage(View content, @StringRes int title) {
        Snackbar snackbar = Snackbar.make(content, title, Snackbar.LENGTH_SHORT);
        // The listener does nothing; Snackbar hides itself after its action is tapped.
        snackbar.setAction(R.string.dismiss, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Do nothing.
            }
        });
        snackbar.setActionTextColor(ContextCompat.getColor(this, android.R.color.white));
        snackbar.show();
    }

    /**
     * Shows an error Snackbar with the given title
     *
     * @param content view which is used to build the Snackbar
     * @param title   title of the notification
     */
    public void showErrorMessage(View content, @StringRes int title) {
        // LENGTH_INDEFINITE keeps the bar up until the dismiss action is tapped or another
        // Snackbar replaces it.
        Snackbar errorSnackbar = Snackbar.make(content, title, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.dismiss, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Do nothing.
                    }
                });
        // Colours the Snackbar's root view, which puts the error background behind the text.
        errorSnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorErrorBackground));
        errorSnackbar.setActionTextColor(ContextCompat.getColor(this, android.R.color.white));
        errorSnackbar.show();
    }

    /**
     * Shows an error Snackbar with the given message
     *
     * @param content view which is used to build the Snackbar
     * @param message message of the notification
     */
    public void showErrorMessage(View content, String message) {
        // Same as the resource version, but takes literal text, for example a message built at run
        // time.
        Snackbar errorSnackbar = Snackbar.make(content, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.dismiss, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Do nothing.
                    }
                });
        errorSnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorErrorBackground));
        errorSnackbar.setActionTextColor(ContextCompat.getColor(this, android.R.color.white));
        errorSnackbar.show();
    }
}
