package com.calnolin.danapoint.helpdetails.view;

import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.android.reviewssdk.exceptions.PageFeedbacksException;
import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.stubs.backend.StubBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.fail;

/**
 * The reviews SDK's page feedback, through the controller the app's Dagger graph injects into the help article
 * screen: a send that fails is an error (a stored rating is MoreJobsTest's).
 */
public class PageFeedbacksTest extends AppTest {

    @Test
    public void aFailedSendIsAnError() throws Exception {
        HelpDetailsActivity screen = Robolectric.buildActivity(HelpDetailsActivity.class).get();
        InjectorUtils.getInjector(app()).inject(screen);
        PageFeedbacksController feedbacks = screen.pageFeedbacksController;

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
