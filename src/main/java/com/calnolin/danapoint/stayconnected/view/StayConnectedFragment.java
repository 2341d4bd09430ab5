/*
 * Collects the form: four text fields, a newsletter checkbox, and three groups of checkboxes built
 * at runtime from string-array resources. A submit tap resets field colours, packs the inputs into
 * a StayConnectedEntity and passes it to the presenter. The presenter then calls back into the
 * display methods here, either to highlight a field and show an error snackbar or to disable and
 * re-enable input around the background submission. The presenter is created once the view exists,
 * subscribed in onResume and unsubscribed in onPause, so results reach the screen only while it is
 * resumed. The title comes from the arguments and doubles as the analytics screen name.
 */
package com.calnolin.danapoint.stayconnected.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.StayConnectedEntity;
import com.calnolin.danapoint.stayconnected.StayConnectedContract;
import com.calnolin.danapoint.stayconnected.presenter.StayConnectedPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Stay Connected fragment.
 */
public class StayConnectedFragment extends Fragment implements StayConnectedContract.View,
    View.OnClickListener {

  public static final String TAG = "StayConnectedFragment";
  /**
   * Key for the title in both the arguments and the saved state. It has the same text as the
   * activity's key, but the two constants are independent.
   */
  private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

  @BindView(R.id.stay_connected_first_name)
  EditText mFirstName;

  @BindView(R.id.stay_connected_last_name)
  EditText mLastName;

  @BindView(R.id.stay_connected_email)
  EditText mEmail;

  @BindView(R.id.stay_connected_email_confirmation)
  EditText mEmailConfirmation;

  @BindView(R.id.stay_connected_calendar_container)
  LinearLayout mCalendarContainer;

  @BindView(R.id.stay_connected_job_post_container)
  LinearLayout mJobsContainer;

  @BindView(R.id.stay_connected_news_container)
  LinearLayout mNewsContainer;

  @BindView(R.id.stay_connected_email_newsletter)
  CheckBox mEmailNewsletter;

  @BindView(R.id.stay_connected_submit)
  Button mSubmit;

  @BindView(R.id.stay_connected_progress_bar)
  ProgressBar mProgressBar;

  /**
   * Assigned in onViewCreated, so it is null until the view exists; onResume relies on that having
   * already happened.
   */
  private StayConnectedContract.Presenter presenter;

  @Inject
  CustomAnalyticsController mAnalyticsController;

  private String title;
  /**
   * These lists are kept so enableInput can toggle each generated checkbox, because setEnabled on
   * a LinearLayout does not reach its children.
   */
  private List<CheckBox> calendarItems;
  private List<CheckBox> jobsItems;
  private List<CheckBox> newsItems;

  @Override
  public void onCreate(@Nullable Bundle state) {
    super.onCreate(state);

    // Injection must come before any use of mAnalyticsController, which is first read in onResume
    // through trackScreen.
    InjectorUtils.getInjector(this).inject(this);
    setHasOptionsMenu(true);

    // loadArguments runs second, so whenever arguments exist they replace the restored title.
    restoreInstanceState(state);
    loadArguments();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_stay_connected, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A new presenter is made each time the view is created. getActivity must return a
    // FragmentActivity, because the presenter casts it.
    presenter = new StayConnectedPresenter(getActivity(), this);
    configureViews();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Subscribing here and unsubscribing in onPause keeps the receiver registered only while the
    // screen is resumed, so a result broadcast sent while paused does not reach this screen.
    presenter.onSubscribe();
    trackScreen();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.onUnsubscribe();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.stay_connected_submit:
        // Clean errors
        resetColors();

        // Submit form
        StayConnectedEntity entity = createStayConnectedEntity();
        presenter.onBtnSubmitTap(entity);
        break;
    }
  }

  @Override
  public void trackScreen() {
    mAnalyticsController.trackScreen(getActivity(), title);
  }

  @Override
  public void showActivityIndicator() {
    // Disable views
    enableInput(false);

  }

  @Override
  public void hideActivityIndicator() {
    // Enable views
    enableInput(true);
  }

  @Override
  public void showInvalidFirstName() {
    hideKeyboard();
    changeFieldColor(mFirstName, R.color.colorErrorBackground);
    showErrorMessage(mSubmit, R.string.required_first_name);
  }

  @Override
  public void showInvalidLastName() {
    hideKeyboard();
    changeFieldColor(mLastName, R.color.colorErrorBackground);
    showErrorMessage(mSubmit, R.string.required_last_name);
  }

  @Override
  public void showInvalidEmail() {
    hideKeyboard();
    changeFieldColor(mEmail, R.color.colorErrorBackground);
    showErrorMessage(mSubmit, R.string.please_enter_a_valid_email);
  }

  @Override
  public void showInvalidEmailConfirmation() {
    hideKeyboard();
    changeFieldColor(mEmailConfirmation, R.color.colorErrorBackground);
    showErrorMessage(mSubmit, R.string.please_enter_a_valid_email);
  }

  /**
   * A mismatch highlights both email fields, since either of them may be the wrong one.
   */
  @Override
  public void showInvalidEmailsMatch() {
    hideKeyboard();
    changeFieldColor(mEmail, R.color.colorErrorBackground);
    changeFieldColor(mEmailConfirmation, R.color.colorErrorBackground);
    showErrorMessage(mSubmit, R.string.emails_do_not_match);
  }

  /**
   * Unlike the other validation errors, this one neither highlights a field nor touches the
   * keyboard.
   */
  @Override
  public void showEmptyConfirmEmail() {
    showErrorMessage(mSubmit, R.string.please_enter_a_valid_email);
  }

  @Override
  public void showSubmitFormErrorNetwork() {
    showErrorMessage(mSubmit, R.string.stay_connected_network_error);
  }

  @Override
  public void showSubmitFormErrorServer() {
    showErrorMessage(mSubmit, R.string.stay_connected_network_error);
  }

  @Override
  public void showSubmitFormErrorUnknown() {
    showErrorMessage(mSubmit, R.string.stay_connected_network_error);
  }

  private void restoreInstanceState(Bundle state) {
    if (ObjectUtils.isNotNull(state)) {
      title = state.getString(ENTITY_EXTRA);
    }
  }

  private void loadArguments() {
    if (ObjectUtils.isNotNull(getArguments())) {
      title = getArguments().getString(ENTITY_EXTRA);
    }
  }

  private void configureViews() {
    mSubmit.setOnClickListener(this);
    configureCalendar();
    configureJobsPosts();
    configureNews();
  }

  private void configureCalendar() {
    // Each string in the array becomes one themed checkbox. An empty array leaves both the
    // container and the list empty.
    String[] calendarContent = getResources().getStringArray(R.array.stay_connected_calendar);
    calendarItems = new ArrayList<>(calendarContent.length);
    for(String item : calendarContent) {
      CheckBox checkBox = createCheckBox(item);
      mCalendarContainer.addView(checkBox);
      calendarItems.add(checkBox);
    }
  }

  private void configureJobsPosts() {
    String[] jobsContent = getResources().getStringArray(R.array.stay_connected_jobs);
    jobsItems = new ArrayList<>(jobsContent.length);
    for(String item : jobsContent) {
      CheckBox checkBox = createCheckBox(item);
      mJobsContainer.addView(checkBox);
      jobsItems.add(checkBox);
    }
  }

  private void configureNews() {
    String[] newsContent = getResources().getStringArray(R.array.stay_connected_news);
    newsItems = new ArrayList<>(newsContent.length);
    for(String item : newsContent) {
      CheckBox checkBox = createCheckBox(item);
      mNewsContainer.addView(checkBox);
      newsItems.add(checkBox);
    }
  }

  private AppCompatCheckBox createCheckBox(String label) {
    // The theme wrapper styles the checkbox itself, and setTextAppearance applies the same style
    // to its label text.
    ContextThemeWrapper context =
        new ContextThemeWrapper(getContext(), R.style.DanaPoint_Theme_StayConnected_CheckBox);
    AppCompatCheckBox checkBox = new AppCompatCheckBox(context);
    checkBox.setTextAppearance(
        getContext(), R.style.DanaPoint_Theme_StayConnected_CheckBox);
    checkBox.setText(label);
    return checkBox;
  }

  private StayConnectedEntity createStayConnectedEntity() {
    // Only the names, the emails and the newsletter box are read from the UI. The remaining
    // boolean arguments are fixed: all false except the final one, which is true.
    return new StayConnectedEntity(mFirstName.getText().toString(), mLastName.getText().toString(),
        mEmail.getText().toString(), mEmailConfirmation.getText().toString(),
        mEmailNewsletter.isChecked(), false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false, false, false, false,
        true);
  }

  private void resetColors() {
    // Restores the normal colour on all four text fields, undoing any earlier error highlight.
    changeFieldColor(mFirstName, R.color.colorPinkishGrey);
    changeFieldColor(mLastName, R.color.colorPinkishGrey);
    changeFieldColor(mEmail, R.color.colorPinkishGrey);
    changeFieldColor(mEmailConfirmation, R.color.colorPinkishGrey);
  }

  private void changeFieldColor(EditText editText, @ColorRes int colorRes) {
    // Resolves the colour resource to a colour int and applies it to both hint and text, so the
    // state shows whether or not the field is empty.
    int color = ContextCompat.getColor(getContext(), colorRes);
    editText.setHintTextColor(color);
    editText.setTextColor(color);
  }

  private void hideKeyboard() {
    InputMethodManager manager =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.hideSoftInputFromWindow(mSubmit.getWindowToken(), 0);
  }

  private void showErrorMessage(View view, @StringRes int message) {
    // The snackbar is anchored to the submit button, and its dismiss action has an empty listener.
    // Tapping the action still closes the snackbar, because Snackbar dismisses itself on an action
    // click.
    Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setAction(R.string.dismiss, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // ignore
          }
        });
    snackbar.getView().setBackgroundColor(
        ContextCompat.getColor(getContext(), R.color.colorErrorBackground));
    snackbar.setActionTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    snackbar.show();
  }

  private void enableInput(boolean isEnabled) {
    // true hides the progress bar (INVISIBLE keeps its space) and enables the fields; false shows
    // the bar and disables them.
    mProgressBar.setVisibility(isEnabled ? View.INVISIBLE : View.VISIBLE);
    mFirstName.setEnabled(isEnabled);
    mLastName.setEnabled(isEnabled);
    mEmail.setEnabled(isEnabled);
    mEmailConfirmation.setEnabled(isEnabled);
    mCalendarContainer.setEnabled(isEnabled);
    mJobsContainer.setEnabled(isEnabled);
    mNewsContainer.setEnabled(isEnabled);
    mSubmit.setEnabled(isEnabled);

    // The lists stay null until configureViews runs, so each one is checked with isValidList
    // before the loop.
    if(ListUtils.isValidList(calendarItems)) {
      for(CheckBox item : calendarItems) {
        item.setEnabled(isEnabled);
      }
    }
    if(ListUtils.isValidList(jobsItems)) {
      for(CheckBox item : jobsItems) {
        item.setEnabled(isEnabled);
      }
    }
    if(ListUtils.isValidList(newsItems)) {
      for(CheckBox item : newsItems) {
        item.setEnabled(isEnabled);
      }
    }
  }

  /**
   * Puts the title into the fragment's arguments, which the framework keeps when it recreates the
   * fragment, so the title survives recreation.
   */
  public static class Builder {

    private final Bundle mArguments = new Bundle();

    public Builder addTitle(String title) {
      mArguments.putString(ENTITY_EXTRA, title);
      return this;
    }

    public StayConnectedFragment build() {
      StayConnectedFragment fragment = new StayConnectedFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }
  }
}
