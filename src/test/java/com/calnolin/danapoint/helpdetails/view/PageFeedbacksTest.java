package com.calnolin.danapoint.helpdetails.view;

import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.android.reviewssdk.exceptions.PageFeedbacksException;
import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.stubs.backend.StubBackend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/**
 * The reviews SDK's page feedback, through the controller the app's Dagger graph injects into the help article
 * screen, against the stub backend.
 */
public class PageFeedbacksTest extends AppTest {

    @Test
    public void feedbackIsStoredAndAFailedSendIsAnError() throws Exception {
        HelpDetailsActivity screen = Robolectric.buildActivity(HelpDetailsActivity.class).get();
        InjectorUtils.getInjector(app()).inject(screen);
        PageFeedbacksController feedbacks = screen.pageFeedbacksController;

        int id = feedbacks.addPageFeedback(30631, false, "Too short").getId();
        JsonObject stored = backend("api/v1/page-feedbacks?pageId=30631").getAsJsonObject()
                .getAsJsonArray("PageFeedbacks").get(0).getAsJsonObject();
        assertEquals(id, stored.get("Id").getAsInt());
        assertFalse(stored.get("IsHelpful").getAsBoolean());
        assertEquals("Too short", stored.get("Comment").getAsString());

        sBackend.stop();
        try {
            feedbacks.addPageFeedback(30631, true, null);
            fail("Feedback sent to a stopped server");
        } catch (PageFeedbacksException expected) {
            // the help screen's interactor turns it into onMarkHelpError
        } finally {
            sBackend = StubBackend.startForApp();
        }
    }
}
