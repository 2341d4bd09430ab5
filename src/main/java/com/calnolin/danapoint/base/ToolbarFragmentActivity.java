/*
 * Activity that hosts a toolbar layout with an Up arrow and receives fragment titles through
 * TitleListener.
 */
package com.calnolin.danapoint.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.calnolin.danapoint.R;

public class ToolbarFragmentActivity extends BaseActivity implements TitleListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before configureToolbar looks up the toolbar by id.
        setContentView(R.layout.activity_toolbar_and_fragment);
        configureToolbar();
    }

    /**
     * Up is handled exactly like Back; returning true marks the event as consumed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    protected void configureToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_and_fragment_toolbar);
        setSupportActionBar(toolbar);

        // Both calls need setSupportActionBar to have run first, so the order inside this method
        // matters.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
