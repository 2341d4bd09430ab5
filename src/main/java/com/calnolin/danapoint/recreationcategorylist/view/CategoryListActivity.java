/*
 * Hosts the category list screen. It reads a MenuEntity from its launch intent and shows that
 * entity's title in a toolbar with an up arrow. Once resumed, it places a CategoryListFragment
 * built with the same entity into its container. The entity is also written to the saved state so
 * it survives recreation. Up navigation and an alert's primary action both finish the activity.
 * The Builder is how other screens put the entity into the launch intent.
 */
package com.calnolin.danapoint.recreationcategorylist.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.interfaces.AlertActionsListener;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

public class CategoryListActivity extends AppCompatActivity implements AlertActionsListener {
    /**
     * One key is shared by the intent extra, the saved state and the Builder, so all three read
     * and write the same slot.
     */
    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";
    @BindView(R.id.toolbar) Toolbar mToolbar;

    private MenuEntity entity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        ButterKnife.bind(this);
        restoreInstanceState(savedInstanceState);
        // This runs after the restore, so the intent's extra always replaces the restored entity,
        // even with null when the extra is absent. The toolbar title then depends on the result.
        loadArguments();
        configureToolbar();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // This runs every time the activity resumes, after onResume has finished. The tag check in
        // showFragment keeps the screen to a single list fragment.
        showFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void onPrimaryActionSelected() {
        finish();
    }

    @Override
    public void onSecondaryActionSelected() {
        // no implementation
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
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Without an entity the toolbar keeps its default title.
        if (entity != null) {
            getSupportActionBar().setTitle(entity.getTitle());
        }
    }

    private void showFragment() {
        final String tag = CategoryListFragment.TAG;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(tag) == null) {
            CategoryListFragment fragment = new CategoryListFragment.Builder()
                    .addEntity(entity)
                    .build();
            // The fragment is not added to the back stack, so Back finishes the activity instead
            // of first removing the list.
            addFragment(fragment, tag,false);
        }
    }

    private void addFragment(Fragment fragment, String tag, boolean addToTackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.category_list_fragment_container, fragment, tag);
        if (addToTackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public static class Builder extends ActivityBuilder {
        protected Builder(Context context, Class cls) {
            super(context, cls);
        }

        public Builder addEntity(MenuEntity entity) {
            mIntent.putExtra(ENTITY_EXTRA, entity);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, CategoryListActivity.class);
        }
    }
}
