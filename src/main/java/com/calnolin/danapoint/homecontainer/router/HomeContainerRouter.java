/*
 * Turns navigation requests into screen changes for a FragmentActivity. Search, profile, inbox and
 * login open as separate activities. Home, map, dine, play and the more menu are swapped into the
 * activity's single frame layout through addFragment. The activity is held for the router's
 * lifetime and is its only source of the fragment manager.
 */
package com.calnolin.danapoint.homecontainer.router;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.handlers.FragmentHandler;
import com.calnolin.danapoint.home.view.HomeFragment;
import com.calnolin.danapoint.homecategories.view.HomeCategoriesFragment;
import com.calnolin.danapoint.homecontainer.HomeContainerContracts;
import com.calnolin.danapoint.homemap.view.HomeMapFragment;
import com.calnolin.danapoint.inboxlist.view.InboxListActivity;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.moremenu.view.MoreMenuFragment;
import com.calnolin.danapoint.profile.view.ProfileActivity;
import com.calnolin.danapoint.search.view.SearchActivity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

public class HomeContainerRouter implements HomeContainerContracts.Router, FragmentHandler {
    private FragmentActivity mFragmentActivity;

    public HomeContainerRouter(FragmentActivity mFragmentActivity) {
        this.mFragmentActivity = mFragmentActivity;
    }

    @Override
    public void presentSearchView() {
        SearchActivity.Builder.newInstance(mFragmentActivity).buildAndStart();
    }

    @Override
    public void presentProfileView() {
        ProfileActivity.Builder.newInstance(mFragmentActivity).buildAndStart();
    }

    @Override
    public void presentInboxView() {
        InboxListActivity.Builder.newInstance(mFragmentActivity).buildAndStart();
    }

    /**
     * Looks up the fragment at the given position in the fragment manager's current list and
     * passes it to addFragment under its own tag. For example, index 1 picks the second fragment
     * in that list. When the list is not valid, nothing happens.
     */
    @Override
    public void presentCurrentFragment(int index) {
        final List<Fragment> activeFragments = mFragmentActivity.getSupportFragmentManager().getFragments();
        if (ListUtils.isValidList(activeFragments) && index < activeFragments.size()) {
            final Fragment fragmentItem = activeFragments.get(index);
            addFragment(fragmentItem, fragmentItem.getTag(), false);
        }
    }

    @Override
    public void presentHome() {
        addFragment(new HomeFragment.Builder().build(), HomeFragment.TAG, false);
    }

    @Override
    public void presentMap(int id, final String name, final String rssLink) {
        // Map uses the fixed HomeMapFragment tag, which HomeActivity also uses to find it when
        // refreshing favourites.
        final HomeMapFragment fragment = new HomeMapFragment.Builder().setName(name).setRssLink(rssLink).build();
        addFragment(fragment, HomeMapFragment.TAG, false);
    }

    /**
     * Dine and play are both shown as HomeCategoriesFragment and tagged with the tab name. Each
     * differently named tab therefore gets its own fragment, and a tab whose fragment is already
     * present is not replaced.
     */
    @Override
    public void presentDine(final int id, final String name, final String rssLink) {
        final HomeCategoriesFragment fragment = new HomeCategoriesFragment.Builder().setRssLink(rssLink).setName(name).build();
        addFragment(fragment, name, false);
    }

    @Override
    public void presentPlay(int id, final String name, final String rssLink) {
        final HomeCategoriesFragment fragment = new HomeCategoriesFragment.Builder().setRssLink(rssLink).setName(name).build();
        addFragment(fragment, name, false);
    }

    @Override
    public void presentMoreMenu() {
        addFragment(new MoreMenuFragment.Builder().build(), MoreMenuFragment.TAG, false);
    }

    /**
     * Shows the alert as a dialog over the current screen rather than replacing the frame. Nothing
     * is shown if the fragment manager is null.
     */
    @Override
    public void presentLoginRequiredDialog(final AlertEntity alertEntity) {
        final FragmentManager supportFragmentManager = mFragmentActivity.getSupportFragmentManager();
        if (ObjectUtils.isNotNull(supportFragmentManager)) {
            AlertFragment alertFragment = new AlertFragment.Builder().addEntity(alertEntity).build();
            alertFragment.show(supportFragmentManager, AlertFragment.TAG);
        }
    }

    /**
     * Finishing this activity after starting login means that backing out of login does not return
     * here.
     */
    @Override
    public void presentLogin() {
        LoginActivity.Builder.newInstance(mFragmentActivity).buildAndStart();
        mFragmentActivity.finish();
    }

    /**
     * Replaces the content of the home frame layout with the fragment only when no fragment with
     * that tag exists yet. If one does, the call does nothing, so tapping the tab that is already
     * shown does not rebuild it.
     */
    @Override
    public void addFragment(Fragment fragment, String fragmentTag, boolean addToStack) {
        final Fragment fragmentByTag = mFragmentActivity.getSupportFragmentManager().findFragmentByTag(fragmentTag);

        if (ObjectUtils.isNull(fragmentByTag)) {
            mFragmentActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activityHome_frameLayout, fragment, fragmentTag)
                    .commit();
        }
    }
}
