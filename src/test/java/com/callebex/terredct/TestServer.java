package com.callebex.terredct;

import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

    /** Points the app that starts next at a port where nothing listens: no request reaches a server. */
    public static void unreachable() throws java.io.IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("terredct.endpoint", "http://localhost:" + socket.getLocalPort() + "/");
        }
    }

    /** Posts one call as the app does (form field "data", the session token in a header, if any); returns the whole reply. */
    public static JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(start().url() + path).openConnection();
        connection.setDoOutput(true);
        if (token != null) connection.setRequestProperty("token", token);
        connection.getOutputStream().write(("data=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * ButterKnife's click debounce is a static flag re-enabled by a posted runnable, which a
     * previous test's looper may have dropped.
     */
    public static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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
