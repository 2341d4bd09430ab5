/*
 * Builds the app's Dagger components by handing each module its constructor arguments: the
 * application Context for modules that need one and an optional server URL read from a system
 * property. createAppComponent wires all feature modules into one AppComponent, while
 * createMessagesComponent builds a smaller component from just the messages database, messages web
 * service and Android modules. Each call constructs new module instances, so separate calls
 * produce components that share no module instances.
 */
package com.calnolin.danapoint.factories;

import android.content.Context;

import com.calnolin.android.analytics.modules.FirebaseAnalyticsModule;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.modules.components.DaggerMessagesComponent;
import com.calnolin.android.messagessdk.modules.components.MessagesComponent;
import com.calnolin.android.profiles.modules.ProfilesSdkModule;
import com.calnolin.android.reviewssdk.modules.BaseModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.android.scavengerhunt.modules.ScavengerHuntSdkModule;
import com.calnolin.android.weathersdk.modules.WeatherModule;
import com.calnolin.danapoint.controllers.stayconnected.modules.StayConnectedModule;
import com.calnolin.danapoint.modules.AppComponent;
import com.calnolin.danapoint.modules.DaggerAppComponent;
import com.calnolin.danapoint.trolleytrackerbackend.modules.TrolleyTrackerModule;
import com.calnolin.engine.modules.DataUpdaterModule;
import com.calnolin.engine.modules.EngineModule;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.webservices.modules.WebServiceModule;
import com.omniex.marineweather.modules.MarineWeatherModule;

/**
 * Factory to provide Dagger 2 components.
 */
public final class InjectorFactory {

    /**
     * Setting that points every module at another server (e.g. http://127.0.0.1:8080/); when it
     * is not set each module keeps its own URL.
     */
    private static final String BACKEND_URL = "backend.url";

    public static AppComponent createAppComponent(Context applicationContext) {
        // System.getProperty returns null when the property is unset; it is read on each call, so
        // a changed value only affects components built afterwards.
        String baseUrl = System.getProperty(BACKEND_URL);
        return DaggerAppComponent.builder()
                .androidModule(new AndroidModule(applicationContext))
                .dataUpdaterModule(new DataUpdaterModule())
                .engineModule(new EngineModule())
                .modelsModule(new ModelsModule())
                .webServiceModule(new WebServiceModule(false, baseUrl))
                .authorizationModule(new AuthorizationModule(applicationContext, false, baseUrl))
                .profilesSdkModule(new ProfilesSdkModule(false, baseUrl))
                .firebaseAnalyticsModule(new FirebaseAnalyticsModule(applicationContext))
                .messagesDatabaseModule(new MessagesDatabaseModule())
                .messagesWebServiceModule(new MessagesWebServiceModule(false, baseUrl))
                .messagesModule(new MessagesModule())
                .scavengerHuntSdkModule(new ScavengerHuntSdkModule(false, baseUrl))
                .pageFeedbacksModule(new PageFeedbacksModule())
                .baseModule(new BaseModule(false, baseUrl))
                .weatherModule(new WeatherModule(false, baseUrl))
                .trolleyTrackerModule(new TrolleyTrackerModule(baseUrl != null ? baseUrl : "http://www.transit-host.example", false, 30))
                .stayConnectedModule(new StayConnectedModule(false, baseUrl))
                .marineWeatherModule(new MarineWeatherModule(false, 30, baseUrl))
                .build();
    }

    /**
     * Reads the property again and builds its own MessagesDatabaseModule and
     * MessagesWebServiceModule, separate from those inside any AppComponent built earlier.
     */
    public static MessagesComponent createMessagesComponent(Context applicationContext) {
        String baseUrl = System.getProperty(BACKEND_URL);
        return DaggerMessagesComponent.builder()
                .messagesDatabaseModule(new MessagesDatabaseModule())
                .messagesWebServiceModule(new MessagesWebServiceModule(false, baseUrl))
                .androidModule(new AndroidModule(applicationContext))
                .build();
    }
}
