/*
 * Each event is posted alone and at once on a single daemon thread, and the context is ignored;
 * the real SDK keeps events in a local store and sends them in batches.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SensorsData analytics SDK in the form this project calls (the served
 * SensorsAnalyticsSDK has no track(String, JSONObject, String, long), and its 6.x AARs hold no
 * classes). Each tracked event is sent, in the order tracked, as one JSON object
 * {event, properties, info, time} in an HTTP POST to the server URL it was set up with.
 */
public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";
    private static SensorsDataAPI instance;

    private final String serverUrl;
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "SA.Sender");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean logEnabled;

    private SensorsDataAPI(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** Sets up the shared instance for serverUrl; later calls return the first one. */
    public static synchronized SensorsDataAPI sharedInstance(Context context, String serverUrl) {
        if (instance == null) {
            instance = new SensorsDataAPI(serverUrl);
        }
        return instance;
    }

    /** The shared instance; null before sharedInstance(Context, String). */
    public static synchronized SensorsDataAPI sharedInstance() {
        return instance;
    }

    public void enableLog(boolean enable) {
        logEnabled = enable;
    }

    /**
     * Sends the event in the background.
     * @param info a further JSON description of the device or user (sent as given when not JSON)
     * @param time the event time in seconds
     */
    public void track(String eventName, JSONObject properties, String info, long time) {
        final JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("properties", properties == null ? new JSONObject() : properties);
            event.put("info", info == null ? JSONObject.NULL : parseOrString(info));
            event.put("time", time);
        } catch (JSONException e) {
            Log.e(TAG, "bad event " + eventName, e);
            return;
        }
        sender.execute(() -> post(event.toString()));
    }

    private static Object parseOrString(String info) {
        try {
            return new JSONObject(info);
        } catch (JSONException e) {
            return info;
        }
    }

    private void post(String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            if (logEnabled) Log.d(TAG, "sent " + body + " -> " + code);
        } catch (Exception e) {
            // A failed send is only logged and the event is lost; the real SDK keeps events until
            // a flush succeeds.
            Log.e(TAG, "send to " + serverUrl + " failed: " + e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
