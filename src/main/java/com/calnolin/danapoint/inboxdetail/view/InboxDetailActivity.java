/*
 * Shows one inbox message and tells the screen that opened it what the user did. The message comes
 * from the launching intent or from saved state and fills the image, title, description and action
 * button, each hidden when its value is missing. Creating the screen marks the message read
 * through the presenter. Up and back return the message with result code 17, while the delete item
 * also asks the presenter to remove it and returns code 33. The action button opens the message
 * URL through the presenter.
 */
package com.calnolin.danapoint.inboxdetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.inboxdetail.InboxDetailContract;
import com.calnolin.danapoint.inboxdetail.presenter.InboxDetailPresenter;
import com.calnolin.danapoint.inboxlist.view.InboxListFragment;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class InboxDetailActivity extends AppCompatActivity implements View.OnClickListener, InboxDetailContract.View {

    /**
     * One key serves the launching intent extra, the saved-state bundle and the result intent, so
     * all three carry the message the same way.
     */
    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    /**
     * Set in onCreate before any view is configured; the configure and result methods read its
     * fields directly.
     */
    private InboxEntity inboxEntity;

    private InboxDetailContract.Presenter presenter;

    /*************************************************/
    /******************** BINDVIEWS ******************/
    /*************************************************/

    @Inject
    CustomAnalyticsController mAnalyticsController;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.inbox_detail_image)
    SimpleDraweeView image;

    @BindView(R.id.inbox_detail_title)
    TextView title;

    @BindView(R.id.inbox_detail_description)
    TextView description;

    @BindView(R.id.inbox_detail_primary_action)
    Button primaryAction;

    /*************************************************/
    /************* LIFECYCLE METHODS *****************/
    /*************************************************/

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_inbox_detail);

        // Injection fills the analytics controller that trackScreen uses from onResume.
        InjectorUtils.getInjector(this).inject(this);
        // Binding must follow setContentView, because the fields are looked up in the layout just
        // set, and the configure steps below use them.
        ButterKnife.bind(this);

        // The saved bundle is read first. loadArguments then replaces the entity whenever an
        // intent exists, so the launching extra wins over saved state.
        restoreInstanceState(bundle);
        loadArguments();
        configureToolbar();
        configureViews();

        // The presenter is built after the views are set up. Every creation, including re-creation
        // from saved state, marks the message read again.
        presenter = new InboxDetailPresenter(this);
        presenter.onRead(inboxEntity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_inbox_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Up behaves like back: the read result is stored before finish so the caller receives
            // the message with code 17.
            case android.R.id.home:
                setReadResult();
                finish();
                return true;
            // Delete starts the removal through the presenter, tells the caller with code 33, and
            // then closes the screen.
            case R.id.menuInboxDetail_delete:
                presenter.onBtnDeleteTap(inboxEntity);
                setDeleteResult();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves under the same key that restoreInstanceState reads on re-creation.
        outState.putParcelable(ENTITY_EXTRA, inboxEntity);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before finishing, otherwise it is not delivered.
        setReadResult();
        super.onBackPressed();
    }

    /*************************************************/
    /***************** CLICK LISTENER ****************/
    /*************************************************/

    @Override
    public void onClick(View v) {
        // Only the primary action button registers this listener, and only after both its title
        // and URL passed StringUtils.isValidString.
        switch (v.getId()) {
            case R.id.inbox_detail_primary_action:
                presenter.onBtnActionTap(inboxEntity.actionUrl);
                break;
        }
    }

    /*************************************************/
    /******************** PRESENTER ******************/
    /*************************************************/

    @Override
    public void trackScreen() {
        // Nothing is tracked when no entity was loaded. Otherwise a screen view and an item view
        // with the message id and title are sent.
        if (inboxEntity != null) {
            mAnalyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_inbox_detail));
            mAnalyticsController.trackEventViewItem(inboxEntity.id, inboxEntity.title, getString(R.string.com_omniex_trk_category_inbox));
        }
    }

    /*************************************************/
    /********************* HELPERS *******************/
    /*************************************************/

    /**
     * Restore the information saved into the bundle.  <br>
     * Priority : <br>
     * 1. VALUE IN THE BUNDLE <br>
     * <br>
     * RESULT : <br>
     * Inbox entity restored
     *
     * @param savedInstanceState
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle means a fresh start, and the entity is left as it is.
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            inboxEntity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    /**
     * Load the data required to reproduce the view. <br>
     * Priority : <br>
     * 1. EXTRA INTENT <br>
     * <br>
     * RESULT : <br>
     * All the necessary data present as extra in the intent.
     */
    private void loadArguments() {
        final Intent intent = getIntent();
        if (ObjectUtils.isNotNull(intent)) {
            // getParcelableExtra yields null when the extra is absent, and that null replaces any
            // entity restored from the bundle.
            inboxEntity = intent.getParcelableExtra(ENTITY_EXTRA);
        }
    }

    /**
     * Custom config toolbar
     */
    private void configureToolbar() {
        // The toolbar must become the support action bar before getSupportActionBar is called
        // below. The up arrow it enables reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Configure image, title, description and primary action
     */
    private void configureViews() {
        // Each element is set to View.GONE when StringUtils.isValidString rejects its value, so a
        // missing field leaves no empty space.
        configureImage();
        configureTitle();
        configureDescription();
        configurePrimaryAction();
    }

    /**
     * Configure custom image for inbox
     */
    private void configureImage() {
        if (StringUtils.isValidString(inboxEntity.imageUrl)) {
            image.setImageURI(inboxEntity.imageUrl);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    /**
     * Configure custom title for inbox.
     */
    private void configureTitle() {
        if (StringUtils.isValidString(inboxEntity.title)) {
            title.setText(StringUtils.fromHtml(inboxEntity.title));
        } else {
            title.setVisibility(View.GONE);
        }
    }

    /**
     * Configure description for inbox.
     */
    private void configureDescription() {
        if (StringUtils.isValidString(inboxEntity.message)) {
            description.setText(StringUtils.fromHtml(inboxEntity.message));
        } else {
            description.setVisibility(View.GONE);
        }
    }

    /**
     * Configure button primary action
     */
    private void configurePrimaryAction() {
        // The button needs both a label and a URL. If either is missing, it is hidden and no click
        // listener is attached.
        if (StringUtils.isValidString(inboxEntity.actionTitle) && StringUtils.isValidString(inboxEntity.actionUrl)) {
            primaryAction.setText(StringUtils.fromHtml(inboxEntity.actionTitle));
            primaryAction.setOnClickListener(this);
        } else {
            primaryAction.setVisibility(View.GONE);
        }
    }

    /*************************************************/
    /******************** RESULT *********************/
    /*************************************************/

    private void setReadResult() {
        // A new intent carries the entity back to the caller with result code 17.
        Intent intent = new Intent();
        intent.putExtra(ENTITY_EXTRA, inboxEntity);
        setResult(InboxListFragment.READ_RESPONSE_CODE, intent);
    }

    private void setDeleteResult() {
        Intent intent = new Intent();
        intent.putExtra(ENTITY_EXTRA, inboxEntity);
        // The payload is the same as in setReadResult, but code 33 lets the caller tell a deletion
        // from a plain close.
        setResult(InboxListFragment.DELETE_RESPONSE_CODE, intent);
    }

    /*************************************************/
    /******************** BUILDER ********************/
    /*************************************************/

    /**
     * ActivityBuilder
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        /**
         * Add entity in the intent.
         *
         * @param inboxEntity
         */
        public Builder addEntity(InboxEntity inboxEntity) {
            // Stored under ENTITY_EXTRA, the key loadArguments reads, so the entity reaches the
            // started activity.
            mIntent.putExtra(ENTITY_EXTRA, inboxEntity);
            return this;
        }

        /*************************************************/
        /************* ACTIVITY BUILDER METHOD ***********/
        /*************************************************/

        public static Builder newInstance(Context context) {
            return new Builder(context, InboxDetailActivity.class);
        }
    }
}
