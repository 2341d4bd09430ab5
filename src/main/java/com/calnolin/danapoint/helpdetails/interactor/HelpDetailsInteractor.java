/*
 * Records a yes or no vote on a help entity through PageFeedbacksController and reports the
 * outcome to the InteractorOutput given at construction. Both public methods call
 * onMarkHelpSuccess before the controller call. A single tap can therefore produce a success
 * callback followed by an error callback.
 */
package com.calnolin.danapoint.helpdetails.interactor;

import android.os.AsyncTask;

import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.android.reviewssdk.exceptions.PageFeedbacksException;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.helpdetails.HelpDetailsContract;

/**
 * Help Details interactor.
 * This calls all the background processes corresponding to help details.
 */

public class HelpDetailsInteractor implements HelpDetailsContract.Interactor {
    private HelpDetailsContract.InteractorOutput interactorOutput;
    private PageFeedbacksController pageFeedbacksController;

    /**
     * The output is usually the presenter that creates this interactor, so all callbacks go back
     * to it.
     */
    public HelpDetailsInteractor(PageFeedbacksController pageFeedbacksController, HelpDetailsContract.InteractorOutput interactorOutput) {
        this.pageFeedbacksController = pageFeedbacksController;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void markHelpAsHelpful(HelpEntity entity) {
        interactorOutput.onMarkHelpSuccess();
        sendFeedback(entity, true);
    }

    @Override
    public void markHelpAsUnhelpful(HelpEntity entity) {
        interactorOutput.onMarkHelpSuccess();
        sendFeedback(entity, false);
    }

    /**
     * Sends the entity id, the vote flag and a null third argument to the controller. Every
     * exception is printed and turned into onMarkHelpError, so none reaches the caller. Both catch
     * blocks do the same thing.
     */
    private void sendFeedback(final HelpEntity entity, final boolean helpful) {
        // Sent off the main thread: Android refuses network calls on it (NetworkOnMainThreadException).
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    pageFeedbacksController.addPageFeedback(entity.getId(), helpful, null);
                } catch (PageFeedbacksException e) {
                    e.printStackTrace();
                    interactorOutput.onMarkHelpError();
                } catch (Exception e) {
                    e.printStackTrace();
                    interactorOutput.onMarkHelpError();
                }
            }
        });
    }


}
