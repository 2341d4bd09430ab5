/*
 * Declares a Dagger component over the same three modules as MessagesComponent but with no
 * methods, so it exposes nothing to callers.
 */
package com.calnolin.android.messagessdk.modules.components;

import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;

import dagger.Component;

@Component(modules = { MessagesDatabaseModule.class, MessagesModule.class, MessagesWebServiceModule.class })
public interface MessagesControllersComponent {
}
