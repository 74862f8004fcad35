package com.callebex.terredct;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Callable;

import stubs.backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement of stubs/ once and points the app at it; runs the main looper
 * until what a background request posts back has arrived.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer start() throws java.io.IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("terredct.endpoint", server.url());
        return server;
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
