/*
 * Shows an AlertEntity as a title-less dialog with a title, a message and up to two buttons, and
 * tells the hosting Context which button was tapped. The entity travels in a Bundle under
 * ENTITY_EXTRA. The Builder puts it in the arguments, onSaveInstanceState writes it out, and
 * onCreate reads saved state first and arguments second, so the arguments win when both exist. The
 * host must implement AlertActionsListener or attaching fails. Views are bound in onCreateView and
 * filled in onViewCreated.
 */
package com.calnolin.danapoint.alert.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.alert.AlertContract;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.interfaces.AlertActionsListener;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

public class AlertFragment extends DialogFragment implements View.OnClickListener, AlertContract.View {

    public static final String TAG = AlertFragment.class.getSimpleName();

    /**
     * Bundle key shared by the Builder arguments and the saved instance state.
     */
    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    private AlertEntity alertEntity;

    /**
     * Host Context set in onAttach and cleared in onDetach; the button clicks call it.
     */
    private AlertActionsListener actionsListener;

    @BindView(R.id.alert_title)
    AppCompatTextView title;

    @BindView(R.id.alert_description)
    AppCompatTextView description;

    @BindView(R.id.alert_primary_action)
    AppCompatButton primaryAction;

    @BindView(R.id.alert_secondary_action)
    AppCompatButton secondaryAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only drops the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        InjectorUtils.getInjector(this).inject(this);
        restoreInstanceState(savedInstanceState);
        // Runs after the restore, so arguments that hold an entity overwrite the saved one under
        // the same key.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert, container, false);
        // Fills the @BindView fields that configureViews later reads in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackScreen();
        configureViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once, naming the host class, if the host cannot receive button callbacks.
        if (!(context instanceof AlertActionsListener)) {
            throw new RuntimeException(context.getClass().getSimpleName() + " must implement AlertActionsListener");
        }
        actionsListener = (AlertActionsListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        actionsListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, alertEntity);
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons register this listener, in configureViews; any other id skips the
        // listener and just dismisses.
        switch (view.getId()) {
            case R.id.alert_primary_action:
                actionsListener.onPrimaryActionSelected();
                break;
            case R.id.alert_secondary_action:
                actionsListener.onSecondaryActionSelected();
                break;
        }
        // The dialog closes after either button, right after the listener has been notified.
        dismiss();
    }

    @Override
    public void trackScreen() {
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            alertEntity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        Bundle arguments = getArguments();
        if (ObjectUtils.isNotNull(arguments)) {
            alertEntity = arguments.getParcelable(ENTITY_EXTRA);
        }
    }


    /**
     * Each button is hidden when its title fails StringUtils.isValidString; otherwise it gets that
     * title and this click listener. For example, an entity with only a primary title shows just
     * one button.
     */
    private void configureViews() {
        title.setText(alertEntity.getTitle());
        description.setText(alertEntity.getMessage());

        // Handle whether primary button is included or not
        if (!StringUtils.isValidString(alertEntity.getPrimaryButtonTitle())) {
            primaryAction.setVisibility(View.GONE);
        } else {
            primaryAction.setText(alertEntity.getPrimaryButtonTitle());
            primaryAction.setOnClickListener(this);
        }

        // Handle whether secondary button is included or not
        if (!StringUtils.isValidString(alertEntity.getSecondaryButtonTitle())) {
            secondaryAction.setVisibility(View.GONE);
        } else {
            secondaryAction.setText(alertEntity.getSecondaryButtonTitle());
            secondaryAction.setOnClickListener(this);
        }

    }

    /**
     * Builds an AlertFragment whose arguments carry the entity; calling addEntity again replaces
     * it, because the same key is reused.
     */
    public static class Builder {

        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder addEntity(AlertEntity alertEntity) {
            mArguments.putParcelable(ENTITY_EXTRA, alertEntity);
            return this;
        }

        /**
         * Every fragment built by this Builder gets the same Bundle instance.
         */
        public AlertFragment build() {
            AlertFragment alertFragment = new AlertFragment();
            alertFragment.setArguments(mArguments);
            return alertFragment;
        }
    }
}
