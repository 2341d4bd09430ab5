/*
 * Shows the help entries for a MenuEntity as a vertical list and reports the screen to analytics
 * on each resume. After injection in onCreate, the entity is read first from saved state and then
 * from arguments. Each new view gets a fresh HelpPresenter, whose onCreate loads the entries and
 * calls back showHelp to install the adapter. Row taps go back to the presenter, and Builder
 * supplies the entity through the arguments bundle.
 */
package com.calnolin.danapoint.help.view;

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

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.help.HelpContract;
import com.calnolin.danapoint.help.presenter.HelpPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class HelpFragment extends Fragment implements HelpContract.View, HelpAdapter.OnHelpClickListener  {
    public static final String TAG = "HelpFragment";
    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    @Inject
    CustomPagesController customPagesController;
    @Inject
    CustomAnalyticsController analyticsController;

    @BindView(R.id.help_questions)
    RecyclerView recyclerView;
    private HelpContract.Presenter presenter;
    private MenuEntity entity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @Inject fields. onViewCreated and trackScreen read them, so this must run
        // first.
        InjectorUtils.getInjector(this).inject(this);
        restoreInstanceState(savedInstanceState);
        // Arguments are read after saved state. A non-null arguments bundle therefore replaces the
        // restored entity, and sets it to null when the key is absent.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_help, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created for each view, so the entries load again every time the view
        // is recreated.
        presenter = new HelpPresenter(getActivity(), customPagesController, this);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public void trackScreen() {
        // Nothing is tracked without an entity. With one, the event uses its title, falling back
        // to the help list screen name when the title is null.
        if (entity != null) {
            analyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_help_list));
            analyticsController.trackEventViewList((entity.getTitle() != null) ? entity.getTitle() : getString(R.string.com_omniex_trk_screen_help_list));
        }
    }

    @Override
    public void showHelp(List<HelpEntity> entities) {
        HelpAdapter helpAdapter = new HelpAdapter(entities, this);
        // Each call sets a new adapter and layout manager, replacing any earlier list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(helpAdapter);
    }

    @Override
    public void onHelpClick(HelpEntity entity, int position) {
        presenter.onHelpTap(entity);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        if (ObjectUtils.isNotNull(getArguments())) {
            entity = getArguments().getParcelable(ENTITY_EXTRA);
        }
    }

    public static class Builder {

        /**
         * This same bundle becomes the fragment's arguments, with the entity stored under
         * ENTITY_EXTRA.
         */
        private final Bundle mArguments = new Bundle();

        public Builder addEntity(MenuEntity entity) {
            mArguments.putParcelable(ENTITY_EXTRA, entity);
            return this;
        }

        public HelpFragment build() {
            HelpFragment fragment = new HelpFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
