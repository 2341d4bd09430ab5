/*
 * Shows one ContentEntity, taken from saved state and from the launching Intent that the nested
 * Builder fills. The entity is stored again in saved state and drives the toolbar title and four
 * views, each hidden when its value is empty. Tapping the website button opens the website URL in
 * a browser, and each resume reports the screen to analytics under the entity's title. onCreate
 * must inject and bind before the configure steps, which use the injected controller and the bound
 * views.
 */
package com.calnolin.danapoint.content.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.TrackerView;
import com.calnolin.utils.AndroidUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

/**
 * Activity for a CMS content page: image, title, description and a website button.
 */
public class ContentActivity extends AppCompatActivity implements View.OnClickListener, TrackerView {
    //EXTRAS
    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    //INJECTED DEPENDENCIES
    @Inject
    CustomAnalyticsController analyticsController;

    //VIEW BINDINGS
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.content_image)
    SimpleDraweeView image;

    @BindView(R.id.content_title)
    AppCompatTextView title;

    @BindView(R.id.content_description)
    AppCompatTextView description;

    @BindView(R.id.content_website_button)
    AppCompatButton websiteButton;

    //LOCAL VALUES
    private ContentEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // Injection fills analyticsController, which trackScreen needs on every onResume.
        InjectorUtils.getInjector(this).inject(this);
        // Binding must come before configureToolbar and configureViews, which use the bound
        // fields.
        ButterKnife.bind(this);
        restoreInstanceState(savedInstanceState);
        loadArguments();
        configureToolbar();
        configureViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar is handled as a Back press, and returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the entity under the same key the Intent uses, which restoreInstanceState reads
        // back.
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void onClick(View v) {
        // Only configureWebsite registers this listener, and only when the website URL is valid,
        // so the URL is usable whenever this branch runs.
        if (v.getId() == R.id.content_website_button) {
            AndroidUtils.openWebBrowser(entity.getWebsiteUrl(), this);
        }
    }

    @Override
    public void trackScreen() {
        // The check matters because entity is null when no extra was supplied; in that case
        // nothing is tracked.
        if (entity != null) {
            analyticsController.trackScreen(this, entity.getTitle());
        }
    }

    /*----------------------------------------------------------------------------------------------
                                LOAD AND USAGE OF EXTRAS AND INSTANCE
    ----------------------------------------------------------------------------------------------*/

    private void loadArguments() {
        entity = getIntent().getParcelableExtra(ENTITY_EXTRA);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    /*----------------------------------------------------------------------------------------------
                                UI CONFIGURATION AND VIEW PROCEDURES
    ----------------------------------------------------------------------------------------------*/

    private void configureToolbar() {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar exists for these
        // calls.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (entity != null) {
            // The title may contain HTML, so it is converted to styled text, as the title view
            // also does.
            getSupportActionBar().setTitle(StringUtils.fromHtml(entity.getTitle()));
        }
    }

    private void configureViews() {
        // Without an entity the views stay as inflated from the layout.
        if (entity == null) {
            return;
        }
        configureImage();
        configureTitle();
        configureDescription();
        configureWebsite();
    }

    private void configureImage() {
        if (StringUtils.isValidString(entity.getImageUrl())) {
            image.setImageURI(entity.getImageUrl());
        } else {
            // GONE instead of INVISIBLE, so the missing image takes no space.
            image.setVisibility(View.GONE);
        }
    }

    private void configureTitle() {
        if (StringUtils.isValidString(entity.getTitle())) {
            title.setText(StringUtils.fromHtml(entity.getTitle()));
        } else {
            title.setVisibility(View.GONE);
        }
    }

    private void configureDescription() {
        if (StringUtils.isValidString(entity.getDescription())) {
            description.setText(StringUtils.fromHtml(entity.getDescription()));
            // LinkMovementMethod makes links inside the HTML description tappable.
            description.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            description.setVisibility(View.GONE);
        }
    }

    private void configureWebsite() {
        // The button needs a URL; its label falls back to the default text of the layout.
        if (StringUtils.isValidString(entity.getWebsiteUrl())) {
            if (StringUtils.isValidString(entity.getWebsiteDescription())) {
                websiteButton.setText(StringUtils.fromHtml(entity.getWebsiteDescription()));
            }
            websiteButton.setOnClickListener(this);
        } else {
            websiteButton.setVisibility(View.GONE);
        }
    }

    /*---------------------------------------------------------------------------------------------
                                         CONFIGURATION BUILDER
    ---------------------------------------------------------------------------------------------*/

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activity) {
            super(context, activity);
        }

        public Builder addEntity(ContentEntity entity) {
            // Parcels the entity into the Intent under ENTITY_EXTRA, the key that loadArguments
            // reads.
            mIntent.putExtra(ENTITY_EXTRA, entity);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, ContentActivity.class);
        }
    }
}
