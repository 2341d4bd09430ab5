/*
 * Shows one help entity with yes and no feedback buttons. The entity comes from the intent extra
 * or the saved state, and its title and description fill the layout. Clicks are tracked through
 * the analytics controller and then forwarded to a HelpDetailsPresenter created at the end of
 * onCreate. The presenter answers through showTankYouMessage, which swaps the button area for the
 * success area. Dagger supplies the controllers and ButterKnife binds the views, and both must run
 * before any method that uses them.
 */
package com.calnolin.danapoint.helpdetails.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.helpdetails.HelpDetailsContract;
import com.calnolin.danapoint.helpdetails.presenter.HelpDetailsPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

/**
 * Activity for the help details.
 */

public class HelpDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        HelpDetailsContract.View {
    //EXTRAS
    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";
    //PRESENTER
    private HelpDetailsContract.Presenter presenter;

    //INJECTED DEPENDENCIES
    @Inject
    PageFeedbacksController pageFeedbacksController;
    @Inject
    CustomPagesController customPagesController;
    /**
     * Used for screen tracking, view-item tracking and click tracking.
     */
    @Inject
    CustomAnalyticsController analyticsController;

    //VIEW BINDINGS
    @BindView(R.id.help_detail_title)
    AppCompatTextView title;

    @BindView(R.id.help_detail_description)
    AppCompatTextView description;

    @BindView(R.id.help_detail_yes_button)
    AppCompatButton yesAction;

    @BindView(R.id.help_detail_no_button)
    AppCompatButton noAction;

    /**
     * Holds the yes and no buttons; showTankYouMessage hides it.
     */
    @BindView(R.id.help_buttons_container)
    View buttonsContainer;

    /**
     * Hidden area that showTankYouMessage makes visible.
     */
    @BindView(R.id.help_success_container)
    View successContainer;
    //LOCAL VALUES
    private HelpEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_details);
        // Injection must come before the presenter is built, because the presenter needs
        // pageFeedbacksController.
        InjectorUtils.getInjector(this).inject(this);
        // Binding must come before configureViews, which sets listeners and text on the bound
        // views.
        ButterKnife.bind(this);
        restoreInstanceState(savedInstanceState);
        // This runs after restoreInstanceState, so the intent extra replaces any restored entity,
        // and null replaces it when the intent has no extra.
        loadArguments();
        configureToolbar();
        configureViews();
        presenter = new HelpDetailsPresenter(pageFeedbacksController, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen is tracked again.
        trackScreen();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves the same as back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the intent uses, so restoreInstanceState reads it with the same
        // constant.
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void onClick(android.view.View v) {
        // Both buttons share this listener and are told apart by view id. Each branch tracks the
        // event first and then calls the presenter. entity.getId() has no null check here, so the
        // screen must be started with an entity.
        if (v.getId() == R.id.help_detail_yes_button) {
            analyticsController.trackEventSelectById(entity.getId(), getString(R.string.com_omniex_trk_event_click_help_positive_option));
            presenter.onBtnYesTap(entity);
        } else if (v.getId() == R.id.help_detail_no_button) {
            analyticsController.trackEventSelectById(entity.getId(), getString(R.string.com_omniex_trk_event_click_help_negative_option));
            presenter.onBtnNoTap(entity);
        }
    }

    @Override
    public void trackScreen() {
        // Without an entity, both the screen event and the item event are skipped.
        if (entity != null) {
            analyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_help_detail));
            analyticsController.trackEventViewItem(entity.getId(), entity.getTitle(), getString(R.string.com_omniex_trk_category_help));
        }
    }

    @Override
    public void showTankYouMessage() {
        // Hiding the button container removes the yes and no buttons, so further taps can't reach
        // onClick from this layout.
        buttonsContainer.setVisibility(android.view.View.GONE);
        successContainer.setVisibility(android.view.View.VISIBLE);
    }


    /*----------------------------------------------------------------------------------------------
                                LOAD AND USAGE OF EXTRAS AND INSTANCE
    ----------------------------------------------------------------------------------------------*/

    private void loadArguments() {
        // getParcelableExtra returns null when the intent has no such extra.
        entity = (HelpEntity) getIntent().getParcelableExtra(ENTITY_EXTRA);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        // savedInstanceState is null on first launch, and then the entity stays unset here.
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }
    /*----------------------------------------------------------------------------------------------
                                UI CONFIGURATION AND VIEW PROCEDURES
    ----------------------------------------------------------------------------------------------*/

    private void configureToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar() returns the toolbar's action bar once setSupportActionBar has run,
        // so the calls below rely on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void configureViews() {
        // Listeners are attached even when entity is null.
        yesAction.setOnClickListener(this);
        noAction.setOnClickListener(this);
        if (entity != null) {
            // Text goes through StringUtils.fromHtml before display. When entity is null, the
            // layout's default text stays.
            title.setText(StringUtils.fromHtml(entity.getTitle()));
            description.setText(StringUtils.fromHtml(entity.getHelpDescription()));
        }
    }

    /*---------------------------------------------------------------------------------------------
                                         CONFIGURATION BUILDER
    ---------------------------------------------------------------------------------------------*/

    public static class Builder extends ActivityBuilder {

        /**
         * Protected, so callers go through newInstance, which fixes the target class to
         * HelpDetailsActivity.
         */
        protected Builder(Context context, Class activity) {
            super(context, activity);
        }

        public Builder addEntity(HelpEntity entity) {
            // mIntent comes from ActivityBuilder. The key matches the one loadArguments reads, and
            // the method returns this so calls can be chained.
            mIntent.putExtra(ENTITY_EXTRA, entity);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, HelpDetailsActivity.class);
        }
    }
}
