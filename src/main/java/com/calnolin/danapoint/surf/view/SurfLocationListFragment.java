/*
 * Builds the spot list once the fragment's view exists and opens a spot's detail screen when a row
 * is tapped. The MenuEntity comes from the arguments set by Builder or from saved state. onCreate
 * injects the controllers before anything else, so mPagesController is ready when onViewCreated
 * loads the pages. Each child page becomes a SurfLocationEntity, and either the list or the
 * empty-state container is shown. On resume the screen is reported to analytics under the entity's
 * title.
 */
package com.calnolin.danapoint.surf.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.entities.SurfLocationEntity;
import com.calnolin.danapoint.surfdetail.view.SurfLocationDetailActivity;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.TrackerView;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the surf spots: the CMS child pages of the surf report menu item. Each spot's position is
 * read from the {@code latitude} and {@code longitude} parameters of its page's RSS link. A tap
 * opens the spot's marine forecast.
 */
public class SurfLocationListFragment extends Fragment implements TrackerView,
        SurfLocationListAdapter.OnSurfLocationListener {

    /**
     * Tag under which the hosting activity looks up an existing instance before adding a new one.
     */
    public static final String TAG = "SurfLocationListFragment";
    /**
     * Key for both the argument bundle and the saved state; its text matches the activity's extra
     * key, but it is a separate constant.
     */
    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    /**
     * Query parameter names read from each page's RSS link.
     */
    private static final String PARAM_LATITUDE = "latitude";
    private static final String PARAM_LONGITUDE = "longitude";

    private MenuEntity entity;

    @BindView(R.id.surf_location_list) RecyclerView mRecyclerView;
    @BindView(R.id.surf_location_list_empty_state_container) View mEmptyStateContainer;

    @Inject CustomAnalyticsController mAnalyticsController;
    @Inject CustomPagesController mPagesController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the controllers are used later, in onViewCreated and
        // onResume.
        InjectorUtils.getInjector(this).inject(this);
        // Arguments are read after the restore, so when an arguments bundle exists its entity
        // replaces the restored one, even with null if the bundle has no entity. Without
        // arguments, the restored value stays.
        restoreInstanceState(savedInstanceState);
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surf_location_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a new view is created, so the pages are read again and a new adapter is
        // made every time.
        showSurfLocations(loadSurfLocations());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked on every resume, not only the first.
        trackScreen();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void trackScreen() {
        // Without an entity nothing is tracked.
        if (entity != null) {
            mAnalyticsController.trackScreen(getActivity(), entity.getTitle());
        }
    }

    @Override
    public void onSurfLocationClick(SurfLocationEntity surfLocationEntity) {
        // The tapped entity is passed unchanged to the detail activity's builder.
        SurfLocationDetailActivity.Builder.newInstance(getActivity())
                .addEntity(surfLocationEntity)
                .buildAndStart();
    }

    /**
     * Reads the surf spots from the child pages of the menu item's page.
     */
    private List<SurfLocationEntity> loadSurfLocations() {
        List<SurfLocationEntity> surfLocations = new ArrayList<>();
        // With no entity there is no menu id to query, so an empty list is returned.
        if (entity == null) {
            return surfLocations;
        }
        // One helper instance serves every page in the loop.
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        List<CMSPage> pages = mPagesController.getChildren(entity.getMenuId());
        for (CMSPage page : pages) {
            // Id, name, button image and background image pass through unchanged; the two
            // coordinates come from the page's RSS link parameters via toCoordinate.
            surfLocations.add(new SurfLocationEntity(page.getPageId(),
                    page.getPageName(),
                    page.getButtonImage(),
                    page.getBackgroundImage(),
                    toCoordinate(deepLinkHelper.extraValueOfRssLink(page.getRssLink(), PARAM_LATITUDE)),
                    toCoordinate(deepLinkHelper.extraValueOfRssLink(page.getRssLink(), PARAM_LONGITUDE))));
        }
        return surfLocations;
    }

    private double toCoordinate(String value) {
        // For example "33.46" gives 33.46, and a value that isValidString rejects gives 0. Text
        // that is not a number makes Double.parseDouble throw NumberFormatException, which ends
        // the whole load.
        return StringUtils.isValidString(value) ? Double.parseDouble(value) : 0;
    }

    private void showSurfLocations(List<SurfLocationEntity> surfLocations) {
        // A list that isValidList rejects shows the empty state instead of the list.
        if (ListUtils.isValidList(surfLocations)) {
            SurfLocationListAdapter adapter = new SurfLocationListAdapter(surfLocations);
            adapter.setSurfLocationListener(this);
            // The layout manager and adapter are set again on each call, replacing any earlier
            // ones.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(adapter);
            // The two views are switched together, so only one of the list and the empty state is
            // visible.
            mEmptyStateContainer.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyStateContainer.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void restoreInstanceState(Bundle bundle) {
        if (ObjectUtils.isNotNull(bundle)) {
            entity = bundle.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        // getArguments is null when the fragment was created without a bundle; the entity then
        // keeps its restored value.
        if (ObjectUtils.isNotNull(getArguments())) {
            entity = getArguments().getParcelable(ENTITY_EXTRA);
        }
    }

    public static class Builder {

        /**
         * The bundle that build passes to setArguments, so only addEntity calls made before build
         * reach the fragment.
         */
        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder addEntity(MenuEntity entity) {
            mArguments.putParcelable(ENTITY_EXTRA, entity);
            return this;
        }

        /**
         * Without addEntity the bundle has no entity, so the fragment's entity stays null and no
         * spots are loaded.
         */
        public SurfLocationListFragment build() {
            SurfLocationListFragment fragment = new SurfLocationListFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
