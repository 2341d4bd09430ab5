/*
 * Receives the loaded inbox badge count, or a separate empty signal when there is no count.
 */
package com.calnolin.danapoint.base.badgecount;

public interface BadgeCountInteractorOutput {

    void onLoadInboxBadgeLoaded(int messageCount);

    void onLoadInboxBadgeLoadedEmpty();

}
