package com.callebex.terredct;

import com.facebook.soloader.SoLoader;

/**
 * App as Robolectric runs it (robolectric.properties): the JVM holds none of Fresco's native
 * libraries, so SoLoader is put in its test mode before App.onCreate starts Fresco.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
