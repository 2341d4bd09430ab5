/*
 * Hosts the help list. It reads a MenuEntity from the launch intent, titles the toolbar with it,
 * and once resumed places a HelpFragment built with that entity into the help container. The
 * entity is also written to the saved state under the same key the intent uses. Builder creates
 * the launching intent with the entity attached.
 */
package com.calnolin.danapoint.help.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class HelpActivity extends AppCompatActivity {

    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";
    private MenuEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Restore runs first, then loadArguments overwrites entity with the intent extra. The
        // intent value therefore wins, and an intent without the extra leaves entity null.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        configureToolbar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like Back; returning true reports that the event was handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // This runs on every resume. The tag lookup in showHelpFragment keeps it from adding a
        // second fragment.
        showHelpFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        entity = getIntent().getParcelableExtra(ENTITY_EXTRA);
    }

    private void configureToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without an entity, the action bar keeps its default title.
        if (ObjectUtils.isNotNull(entity)) {
            getSupportActionBar().setTitle(entity.getTitle());
        }
    }

    /**
     * Add fragment to layout
     */
    private void showHelpFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HelpFragment.TAG);
        // A fragment already present under this tag is kept as it is, including one the fragment
        // manager restored after recreation.
        if (fragment == null) {
            addFragment(new HelpFragment.Builder().addEntity(entity).build(), HelpFragment.TAG, false);
        }
    }

    /**
     * Replace fragment
     * @param fragment
     * @param fragmentTag
     * @param addToBackStack
     */
    private void addFragment(Fragment fragment, String fragmentTag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.help_container, fragment, fragmentTag);
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        transaction.commit();
    }

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class<?> forwardToClass) {
            super(context, forwardToClass);
        }

        public Builder addEntity(MenuEntity entity) {
            mIntent.putExtra(ENTITY_EXTRA, entity);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, HelpActivity.class);
        }
    }
}
