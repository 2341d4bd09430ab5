package com.calnolin.danapoint;

import com.facebook.soloader.SoLoader;

/**
 * The application as Robolectric runs it: Fresco's native loader has no library folder on the
 * host, so it is put in test mode before the real application starts.
 */
public class TestDanaPointApplication extends DanaPointApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
