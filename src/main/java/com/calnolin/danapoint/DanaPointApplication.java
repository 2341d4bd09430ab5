package com.calnolin.danapoint;

import android.app.Application;

import com.calnolin.android.messagessdk.modules.components.MessagesComponent;
import com.calnolin.android.messagessdk.modules.components.MessagesInterface;
import com.calnolin.danapoint.factories.InjectorFactory;
import com.calnolin.danapoint.modules.AppComponent;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.modules.components.DaggerModelsContentProviderComponent;
import com.calnolin.models.modules.components.ModelsContentProviderComponent;
import com.calnolin.models.modules.utils.ProviderComponentInterface;
import com.calnolin.utils.modules.AndroidModule;
import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

/**
 * The application: holds the Dagger components of the app, of the messages SDK and of the
 * content provider, and starts the libraries the screens use.
 */
public class DanaPointApplication extends Application implements MessagesInterface, ProviderComponentInterface {

    private AppComponent mAppComponent;

    private MessagesComponent mMessagesComponent;

    private ModelsContentProviderComponent mContentProviderComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Images of every screen are SimpleDraweeViews
        Fresco.initialize(this);
        // Icons of the detail, profile and gallery toolbars
        Iconify.with(new FontAwesomeModule());
        // Facebook log in
        FacebookSdk.sdkInitialize(getApplicationContext());

        getAppComponent().inject(this);
    }

    //region Components

    /**
     * The component of the app; every screen, loader and service injects itself from it.
     */
    public synchronized AppComponent getAppComponent() {
        if (mAppComponent == null) {
            mAppComponent = InjectorFactory.createAppComponent(this);
        }
        return mAppComponent;
    }

    @Override
    public synchronized MessagesComponent getMessagesComponent() {
        if (mMessagesComponent == null) {
            mMessagesComponent = InjectorFactory.createMessagesComponent(this);
        }
        return mMessagesComponent;
    }

    /**
     * Content providers are created before {@link #onCreate()}, so this component is made on
     * first use.
     */
    @Override
    public synchronized ModelsContentProviderComponent getContentProviderComponent() {
        if (mContentProviderComponent == null) {
            mContentProviderComponent = DaggerModelsContentProviderComponent.builder()
                    .androidModule(new AndroidModule(this))
                    .modelsModule(new ModelsModule())
                    .build();
        }
        return mContentProviderComponent;
    }

    //endregion
}
