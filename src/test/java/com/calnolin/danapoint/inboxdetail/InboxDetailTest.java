/*
 * Drives one inbox message from sign-up to deletion on the app's own screens. The test pushes a
 * message, opens the inbox from home, then opens the message's detail twice through openRow. Each
 * time the detail closes, the inbox controller is resumed and AppHost.runServices runs the queued
 * work, so the row shows the new read state and the list shows the deletion.
 */
package com.calnolin.danapoint.inboxdetail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.inboxlist.view.InboxListActivity;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A message's detail from the inbox: marked read, its action link opened, deleted. */
public class InboxDetailTest extends AppTest {

    @Test
    public void detailMarksTheMessageReadOpensItsLinkAndDeletesIt() {
        signUp("detail@example.com", "Secret123");
        Activity home = startFromSplash();
        pushMessage("Surf report", "Big swell", "Waves up to eight feet", "Full report", "https://surf.example/report");
        home.findViewById(R.id.activityHome_inboxImageView).performClick();
        ActivityController<InboxListActivity> inbox = Robolectric.buildActivity(InboxListActivity.class, nextScreen()).setup();
        final RecyclerView list = inbox.get().findViewById(R.id.inbox_list_items);
        // Polls until the pushed message is the list's only row; its circle is still visible
        // because the message has not been opened yet.
        AppHost.waitFor("the message in the inbox", () -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.inbox_item_circle).getVisibility());

        Activity detail = openRow(inbox, list);
        assertEquals("Surf report", text(detail, R.id.inbox_detail_title));
        assertEquals("Waves up to eight feet", text(detail, R.id.inbox_detail_description));
        assertEquals("Full report", text(detail, R.id.inbox_detail_primary_action));
        // Back finishes the detail. The inbox is then resumed and services are run so the row
        // binds again, and its circle is GONE, meaning the message counts as read.
        detail.onBackPressed();
        inbox.resume();
        AppHost.runServices();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.inbox_item_circle).getVisibility());

        detail = openRow(inbox, list);
        // The primary action starts an ACTION_VIEW intent for the link given as pushMessage's last
        // argument.
        detail.findViewById(R.id.inbox_detail_primary_action).performClick();
        Intent browser = AppHost.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://surf.example/report", browser.getDataString());

        // Delete finishes the detail; after resume and services the list has no rows, so the
        // empty-state container shows.
        detail.findViewById(R.id.menuInboxDetail_delete).performClick();
        assertTrue(detail.isFinishing());
        inbox.resume();
        AppHost.runServices();
        assertEquals(View.VISIBLE, inbox.get().findViewById(R.id.inbox_empty_state_container).getVisibility());
    }

    /** Taps the inbox's first row; the inbox pauses under the detail screen it opens. */
    private static Activity openRow(ActivityController<InboxListActivity> inbox, RecyclerView list) {
        list.getChildAt(0).performClick();
        // The inbox is paused before the detail starts, as it would be under a new screen;
        // services run so the detail's work is done before it is returned.
        inbox.pause();
        Activity detail = startNextScreen();
        AppHost.runServices();
        return detail;
    }
}
