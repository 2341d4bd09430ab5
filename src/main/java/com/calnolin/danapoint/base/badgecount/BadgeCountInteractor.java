/*
 * Loads the inbox badge count and can be subscribed and unsubscribed through Subscribable.
 */
package com.calnolin.danapoint.base.badgecount;

import com.calnolin.danapoint.interfaces.Subscribable;

public interface BadgeCountInteractor extends Subscribable {

    void loadInboxBadge();

}
