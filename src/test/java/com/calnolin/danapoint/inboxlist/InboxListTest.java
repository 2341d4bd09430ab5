/*
 * Exercises the inbox list opened from the home toolbar by a signed-in user. It checks the empty
 * state and its delete toast, two pushed messages shown newest first with unread circles, and a
 * selection-mode delete confirmed through a dialog. The tap and titles helpers both call
 * AppHost.idle first, so pending work settles before a row is clicked again or read.
 */
package com.calnolin.danapoint.inboxlist;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.inboxlist.view.InboxListActivity;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The inbox list from the home toolbar: newest first, unread marked, multi-select delete, the empty state. */
public class InboxListTest extends AppTest {

    @Test
    public void inboxListsNewestFirstAndDeletesTheSelectedMessages() throws Exception {
        signUp("inbox@example.com", "Secret123");
        startFromSplash().findViewById(R.id.activityHome_inboxImageView).performClick();
        final Activity inbox = Robolectric.buildActivity(InboxListActivity.class, nextScreen()).setup().get();
        final View empty = inbox.findViewById(R.id.inbox_empty_state_container);
        // With no items, the delete menu item shows a toast instead of entering selection mode.
        AppHost.waitFor("the empty inbox", () -> empty.getVisibility() == View.VISIBLE);
        inbox.findViewById(R.id.menu_item_inbox_delete).performClick();
        assertEquals(inbox.getString(R.string.there_are_no_items_to_delete), ShadowToast.getTextOfLatestToast());

        // Messages arriving while the inbox is open; sent times count in seconds
        pushMessage("Beach closed", "High surf today", "Stay off the rocks", null, null);
        // Without more than a second between the two pushes, both could share a sent time, and the
        // newest-first order asserted below would not come from time.
        Thread.sleep(1100);
        pushMessage("Trolley", "Trolley runs late", "Service until 10 pm", null, null);
        RecyclerView list = inbox.findViewById(R.id.inbox_list_items);
        // Rows are read top to bottom, so the later message, Trolley, comes first.
        assertEquals(Arrays.asList("Trolley", "Beach closed"), titles(list));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.inbox_item_circle).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.inbox_item_circle).getVisibility());

        // In selection mode a tap selects or unselects a row and opens nothing
        inbox.findViewById(R.id.menu_item_inbox_delete).performClick();
        // Taps toggle selection: row 0 on, row 1 on, row 0 off, which leaves only Beach closed
        // selected.
        tap(list, 0);
        tap(list, 1);
        tap(list, 0);
        assertFalse(list.getChildAt(0).isSelected());
        assertTrue(list.getChildAt(1).isSelected());
        // No activity was started, so the taps in selection mode opened nothing.
        assertNull(AppHost.nextStartedActivity());
        // Delete forever asks for confirmation first; the positive button deletes, and the
        // services that run afterwards leave only Trolley.
        inbox.findViewById(R.id.menu_item_inbox_delete_forever).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runServices();
        assertEquals(Arrays.asList("Trolley"), titles(list));
    }

    /**
     * Clicks the row at the given on-screen position, then idles so the selection change settles
     * before the next tap or assertion.
     */
    private static void tap(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        AppHost.idle();
    }

    /**
     * Collects the titles of the attached rows in on-screen order, after idling so recent changes
     * are bound.
     */
    private static List<String> titles(RecyclerView list) {
        AppHost.idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.notificationRowLayout_title)).getText().toString());
        }
        return titles;
    }
}
