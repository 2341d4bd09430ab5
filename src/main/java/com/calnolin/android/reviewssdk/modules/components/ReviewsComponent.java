/*
 * Declares the controller accessors the rest of the code uses. The annotation lists the three
 * feature modules, and through their includes the base and authorization modules join the graph.
 */
package com.calnolin.android.reviewssdk.modules.components;

import com.calnolin.android.reviewssdk.controllers.NotesController;
import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.android.reviewssdk.controllers.ReviewsController;
import com.calnolin.android.reviewssdk.modules.NotesModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.android.reviewssdk.modules.ReviewsModule;

import dagger.Component;

/**
 * <h1>ReviewsComponent</h1>
 * <p>
 * ReviewsComponentClass, components manages Dagger objects.
 * </p>
 */
@Component(modules = {
        ReviewsModule.class,
        NotesModule.class,
        PageFeedbacksModule.class
})
public interface ReviewsComponent {

    // Each accessor returns a new controller; the built component keeps none.
    ReviewsController getReviewsController();
    NotesController getNotesController();
    PageFeedbacksController getPageFeedbacksController();
}
