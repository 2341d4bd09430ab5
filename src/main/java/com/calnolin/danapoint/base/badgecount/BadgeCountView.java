/*
 * Display side of the inbox badge: shows a message count or hides the badge.
 */
package com.calnolin.danapoint.base.badgecount;

public interface BadgeCountView {

    void showInboxBadgeMessages(int messageCount);

    void hideInboxBadgeMessages();

}
