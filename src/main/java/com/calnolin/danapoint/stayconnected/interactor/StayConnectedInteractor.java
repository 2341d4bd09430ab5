/*
 * Validates a stay-connected form entity in a fixed order and reports the first failure to the
 * output. When every check passes, it hands the entity to StayConnectedIntentService for
 * background submission. The result of that job comes back as a local broadcast, and the receiver
 * maps each action onto an output callback. subscribe must be called before a submission's result
 * can be delivered, and unsubscribe undoes it, because both use the same receiver instance.
 */
package com.calnolin.danapoint.stayconnected.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.StayConnectedEntity;
import com.calnolin.danapoint.services.StayConnectedIntentService;
import com.calnolin.danapoint.stayconnected.StayConnectedContract;
import com.calnolin.danapoint.utils.CredentialsValidator;

/**
 * Stay Connected Interactor.
 *
 */
public class StayConnectedInteractor extends CredentialsValidator implements StayConnectedContract.Interactor {

  /**
   * Used both to get the LocalBroadcastManager instance and to start the intent service.
   */
  private Context context;
  private StayConnectedContract.InteractorOutput interactorOutput;

  public StayConnectedInteractor(Context context, StayConnectedContract.InteractorOutput interactorOutput) {
    this.context = context;
    this.interactorOutput = interactorOutput;
  }

  @Override
  public void subscribe() {
    // These four actions must match the strings tested in onReceive exactly. An action added in
    // one place but not the other is either never received or received and then ignored.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("BROADCAST_ACTION_SUBMIT_FORM_SUCCESS");
    intentFilter.addAction("BROADCAST_ACTION_SUBMIT_FORM_NETWORK_ERROR");
    intentFilter.addAction("BROADCAST_ACTION_SUBMIT_FORM_SERVER_ERROR");
    intentFilter.addAction("BROADCAST_ACTION_SUBMIT_FORM_UNKNOWN_ERROR");
    LocalBroadcastManager.getInstance(context)
        .registerReceiver(broadcastReceiver, intentFilter);
  }

  @Override
  public void unsubscribe() {
    LocalBroadcastManager.getInstance(context)
        .unregisterReceiver(broadcastReceiver);
  }

  @Override
  public void submitForm(StayConnectedEntity entity) {
    // A name counts as valid when something other than whitespace remains, so "  " fails. The
    // getters must not return null, because trim is called on them directly.
    boolean isValidFirstName = entity.getFirstName().trim().length() > 0;
    boolean isValidLastName = entity.getLastName().trim().length() > 0;
    boolean emptyConfirmEmail = entity.getEmailConfirmation().trim().length() == 0;

    // Checks run in this order and stop at the first failure, so only one error callback fires per
    // tap. For example, an empty first name together with a bad email reports only
    // onInvalidFirstName.
    if (!isValidFirstName) {
      interactorOutput.onInvalidFirstName();
    } else if (!isValidLastName) {
      interactorOutput.onInvalidLastName();
    } else if (!isValidEmail(entity.getEmail())) {
      interactorOutput.onInvalidEmail();
    } else if (emptyConfirmEmail) {
      interactorOutput.onEmptyConfirmEmail();
    } else if (!isValidEmail(entity.getEmailConfirmation())) {
      interactorOutput.onInvalidEmailConfirmation();
    } else if (!entity.getEmail().equals(entity.getEmailConfirmation())) {
      interactorOutput.onInvalidEmailMatch();
    } else {
      // Start Intent Service to handle background job
      interactorOutput.onPreBackgroundJob();
      StayConnectedIntentService.Builder.newInstance(context)
          .addEntity(entity)
          .buildAndStart();
    }
  }

  /**
   * Initialised as a field when the object is built, so register and unregister always refer to
   * the same receiver object.
   */
  private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {

      if (intent == null || intent.getAction() == null) return;
      String action = intent.getAction();
      // Runs for every non-null action, including unrecognised ones, so the indicator is hidden
      // even when no result branch below matches.
      interactorOutput.onPostBackgroundJob();

      /**
       * Depending on the action, notify the corresponding event (success or error).
       */
      if (action.equals("BROADCAST_ACTION_SUBMIT_FORM_SUCCESS")) {
        interactorOutput.onSubmitSuccess();
      } else if (action.equals("BROADCAST_ACTION_SUBMIT_FORM_NETWORK_ERROR")) {
        interactorOutput.onSubmitErrorNetwork();
      } else if (action.equals("BROADCAST_ACTION_SUBMIT_FORM_SERVER_ERROR")) {
        interactorOutput.onSubmitErrorServer();
      } else if (action.equals("BROADCAST_ACTION_SUBMIT_FORM_UNKNOWN_ERROR")) {
        interactorOutput.onSubmitErrorUnknown();
      }
    }
  };
}
