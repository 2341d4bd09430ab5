/*
 * Lets an implementing class hand out the MessagesComponent it holds or builds.
 */
package com.calnolin.android.messagessdk.modules.components;

public interface MessagesInterface {
    MessagesComponent getMessagesComponent();
}
