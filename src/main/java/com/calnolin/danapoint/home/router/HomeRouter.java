/*
 * Turns home-screen actions into navigation from the hosting activity. Option taps are routed by
 * inspecting the option's RSS link. Login prompts are shown as an alert dialog, and account
 * creation starts the account activity. Fragment destinations replace the content of the home
 * activity's frame layout, unless a fragment with the same tag is already present.
 */
package com.calnolin.danapoint.home.router;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.account.view.AccountActivity;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.categoriesfilterscontainer.view.CategoriesFiltersContainerActivity;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.handlers.FragmentHandler;
import com.calnolin.danapoint.home.HomeContracts;
import com.calnolin.danapoint.homecategories.view.HomeCategoriesFragment;
import com.calnolin.danapoint.recreationcategorylist.view.CategoryListActivity;
import com.calnolin.danapoint.trailslist.view.TrailsListActivity;
import com.calnolin.danapoint.trolleytracker.view.TrolleyTrackerActivity;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

public class HomeRouter implements HomeContracts.Router, FragmentHandler {

    private FragmentActivity fragmentActivity;

    public HomeRouter(FragmentActivity activity) {
        this.fragmentActivity = activity;
    }

    @Override
    public void presentOption(int id, String name, String rssLink) {
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        // Reads the SubCategoryID and CategoryID values out of the link; the checks below treat a
        // value rejected by StringUtils.isValidString as absent.
        String subCategoryId = deepLinkHelper.extraValueOfRssLink(rssLink, "SubCategoryID");
        String categoryId = deepLinkHelper.extraValueOfRssLink(rssLink, "CategoryID");

        // Only the id, name and RSS link are filled in. This entity is passed on only by the
        // trails, trolley tracker and recreation branches.
        MenuEntity entity = new MenuEntity(
                id,
                name,
                null,
                rssLink,
                null,
                null,
                null,
                null);

        // The checks run in order and the first match wins. For example, a link carrying
        // CategoryID opens the filters container even if it would also pass isTrails. Both id
        // branches start the same activity with the same link and name. A link that matches no
        // branch makes the tap do nothing.
        if (StringUtils.isValidString(subCategoryId)) {
            CategoriesFiltersContainerActivity.Builder.newInstance(fragmentActivity)
                    .setRssLink(rssLink)
                    .setName(name)
                    .buildAndStart();
        } else if (StringUtils.isValidString(categoryId)) {
            CategoriesFiltersContainerActivity.Builder.newInstance(fragmentActivity)
                    .setRssLink(rssLink)
                    .setName(name)
                    .buildAndStart();
        } else if (deepLinkHelper.isDineRssLink(rssLink)) {
            // Dine links stay inside the home activity as a fragment rather than starting a new
            // activity, and the fragment is tagged HomeCategoriesFragment.TAG so addFragment can
            // detect it.
            addFragment(new HomeCategoriesFragment.Builder()
                    .setRssLink(rssLink)
                    .setName(name)
                    .build(), HomeCategoriesFragment.TAG, false);
        } else if (deepLinkHelper.isTrails(rssLink)) {
            TrailsListActivity.Builder.newInstance(fragmentActivity)
                    .addEntity(entity)
                    .buildAndStart();
        } else if (deepLinkHelper.isOpenTrolleyTracker(rssLink)) {
            TrolleyTrackerActivity.Builder.newInstance(fragmentActivity)
                    .addEntity(entity)
                    .buildAndStart();
        } else if (deepLinkHelper.isOpenRecreation(rssLink)) {
            CategoryListActivity.Builder.newInstance(fragmentActivity)
                    .addEntity(entity)
                    .buildAndStart();
        }
    }

    @Override
    public void presentLoginRequiredDialog(AlertEntity value) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // If there is no fragment manager, no dialog is shown and the call returns silently.
        if (ObjectUtils.isNotNull(fragmentManager)) {
            new AlertFragment.Builder()
                    .addEntity(value)
                    .build()
                    .show(fragmentManager, AlertFragment.TAG);
        }
    }

    @Override
    public void presentCreateAccount() {
        AccountActivity.Builder.newInstance(fragmentActivity).buildAndStart();
    }

    @Override
    public void addFragment(Fragment value, String tag, boolean addToBackStack) {
        // The replace only happens when nothing with this tag is present, so a repeated tap on the
        // same dine option leaves the current fragment in place. Otherwise, replace swaps out
        // whatever currently fills the home frame layout.
        if (ObjectUtils.isNull(fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag))) {
            fragmentActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activityHome_frameLayout, value, tag)
                    .commit();
        }
    }
}
