package com.calnolin.danapoint;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnolin.stubs.backend.AppHost;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import static com.calnolin.danapoint.AppTest.nextScreen;
import static com.calnolin.danapoint.AppTest.startFromSplash;
import static org.junit.Assert.assertNotNull;

/** What a user does on the screens: taps, and reads what they show. */
public final class Screens {

    private Screens() {
    }

    /** Starts the app and skips the sign-in, as a visitor who has no account. */
    public static Activity startAsGuest() {
        click(startFromSplash().findViewById(R.id.activityLogin_skipThisFontButton));
        return AppHost.start(nextScreen());
    }

    /** Opens the More tab of the home screen and returns its list. */
    public static View moreMenu(Activity home) {
        click(home.findViewById(R.id.menuHomeBottom_option5));
        return home.findViewById(R.id.more_menu_list);
    }

    /** Taps the view and lets the app run what the tap posted (ButterKnife takes one tap per idle). */
    static void click(View view) {
        view.performClick();
        AppHost.idle();
    }

    /** Taps the row (or view) that shows {@code text} under {@code root}. */
    static void tapText(View root, String text) {
        click(row(root, text));
    }

    /** The clickable row that shows {@code text}, scrolling a list to it. */
    static View row(View root, String text) {
        View view = find(root, text);
        for (int position = 0; view == null && root instanceof RecyclerView
                && position < ((RecyclerView) root).getAdapter().getItemCount(); position++) {
            ((RecyclerView) root).scrollToPosition(position);
            AppHost.idle();
            view = find(root, text);
        }
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) root).getChildCount(); index++) {
                View found = find(((ViewGroup) root).getChildAt(index), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static GoogleMap mapIn(SupportMapFragment fragment) {
        final GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        AppHost.idle();
        return map[0];
    }
}
