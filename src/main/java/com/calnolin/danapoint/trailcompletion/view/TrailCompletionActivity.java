/*
 * Shows the trail completion screen. onCreate inflates the layout, injects the pages controller
 * and binds the views. It then reads the title from saved state and then from the launching
 * intent, and sets up the toolbar. Only then does it create the presenter, which fills in the
 * image, the description and the button listener. Builder makes the launch intent with an optional
 * title.
 */
package com.calnolin.danapoint.trailcompletion.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.TrailCompletionEntity;
import com.calnolin.danapoint.trailcompletion.TrailCompletionContract;
import com.calnolin.danapoint.trailcompletion.presenter.TrailCompletionPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class TrailCompletionActivity extends AppCompatActivity implements TrailCompletionContract.View {

    /**
     * This key is used for both the launch intent extra and the saved-state bundle.
     */
    public static final String TITLE_EXTRA = "TITLE_EXTRA";
    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.trail_completion_image)
    SimpleDraweeView mImage;

    @BindView(R.id.trail_completion_description)
    TextView mDescription;

    @BindView(R.id.trail_completion_primary_action)
    Button mPrimaryAction;

    @Inject
    CustomPagesController pagesController;

    private String title;
    private TrailCompletionEntity entity;
    private TrailCompletionContract.Presenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trails_completion);

        // Injection must run before the presenter is built below; otherwise pagesController would
        // still be null when it is handed over.
        InjectorUtils.getInjector(this).inject(this);

        // Binding looks up views in the inflated layout, so it has to follow setContentView.
        ButterKnife.bind(this);

        restoreInstanceState(savedInstanceState);
        // The intent's title overwrites any title restored from saved state; when the intent has
        // no title extra, title becomes null.
        loadArguments();
        configureToolbar();

        // The presenter's constructor casts this activity to FragmentActivity for its router,
        // which AppCompatActivity satisfies.
        presenter = new TrailCompletionPresenter(pagesController, this);
        presenter.onCreate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putString(TITLE_EXTRA, title);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void showViewInformation(TrailCompletionEntity entity) {

        // A null entity leaves the views untouched and the button without a listener, so taps then
        // do nothing.
        if (entity != null) {

            mImage.setImageURI(entity.getImageUrl());
            mDescription.setText(entity.getDescription());
            mPrimaryAction.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The tap goes through the presenter, which asks the router to finish this
                    // activity.
                    presenter.onPrimaryActionTap();
                }
            });
        }
    }

    @Override
    public void trackScreen() {

    }

    private void restoreInstanceState(Bundle savedInstanceState) {

        if (ObjectUtils.isNotNull(savedInstanceState)) {

            title = savedInstanceState.getString(TITLE_EXTRA);
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {

        title = getIntent().getStringExtra(TITLE_EXTRA);
    }

    private void configureToolbar() {

        setSupportActionBar(mToolbar);

        // Without a title the action bar keeps its default title.
        if (title != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Assembles the launch intent: newInstance targets this activity, and addTitle stores the
     * toolbar title under TITLE_EXTRA, which loadArguments reads back.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public Builder addTitle(String title) {
            mIntent.putExtra(TITLE_EXTRA, title);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, TrailCompletionActivity.class);
        }
    }
}
