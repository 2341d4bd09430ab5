/*
 * Presenter for the inbox badge, adding a request to reload it.
 */
package com.calnolin.danapoint.base.badgecount;

import com.calnolin.danapoint.base.BaseSubscribablePresenter;

public interface BadgeCountPresenter extends BaseSubscribablePresenter {

    void onRefreshInboxBadge();

}
