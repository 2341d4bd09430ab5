/*
 * Declares a Dagger component over the database, messages and web service modules. Its four inject
 * methods take an already-created service object and fill in its dependencies without returning
 * anything.
 */
package com.calnolin.android.messagessdk.modules.components;

import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.services.AbsUnregisterService;
import com.calnolin.android.messagessdk.services.MobiInstanceIdListener;
import com.calnolin.android.messagessdk.services.MobiRegistrationIntentService;
import com.calnolin.android.messagessdk.services.PushMessageListenerService;

import dagger.Component;

@Component(modules = { MessagesDatabaseModule.class, MessagesModule.class, MessagesWebServiceModule.class })
public interface MessagesComponent {
    void inject(final MobiInstanceIdListener instance);
    void inject(final MobiRegistrationIntentService instance);
    void inject(final PushMessageListenerService instance);
    void inject(final AbsUnregisterService instance);
}
