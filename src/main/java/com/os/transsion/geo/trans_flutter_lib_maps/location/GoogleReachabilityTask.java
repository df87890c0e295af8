/*
 * Checks once, off the main thread, whether a web endpoint answers, then reports the result
 * through the callback on the main thread. doInBackground sends a HEAD request with 3-second
 * connect and read timeouts and turns every failure into false. onPostExecute maps that boolean to
 * one of two fixed messages. The task is started through AsyncTask's execute, and each instance
 * can run only once.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.os.AsyncTask;
import android.util.Log;

import app.bridge.PlayServicesAvailabilityCallback;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 异步任务类：测试 Google 服务可达性
 */
public final class GoogleReachabilityTask extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = "GeolocationManager";

    /** System property naming the reachability probe's URL; unset means https://www.google.com. */
    public static final String PROBE_URL_PROPERTY = "trans_flutter_lib_maps.reachability_url";

    public final PlayServicesAvailabilityCallback callback;

    public GoogleReachabilityTask(PlayServicesAvailabilityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Boolean doInBackground(Void... voids) {
        try {
            // The probe's address is a setting, so that runs on a closed machine point it at loopback.
            URL url = new URL(System.getProperty(PROBE_URL_PROPERTY, "https://www.google.com"));
            // A URL whose connection is not an HttpURLConnection fails this cast, and the general
            // catch below turns that into false.
            HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // With each timeout at 3000 ms, a silent host can take about 3 s to connect plus 3 s
            // to read before the task reports false.
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(3000);
            // HEAD fetches only the status and headers, so no response body is downloaded.
            urlConnection.setRequestMethod("HEAD");
            urlConnection.setRequestProperty("User-Agent", "TransFlutterLibMaps/1.0");
            int responseCode;
            try {
                responseCode = urlConnection.getResponseCode();
            } finally {
                urlConnection.disconnect();
            }

            Log.d(TAG, "Google services reachability test: " + responseCode);
            // Only a final code of exactly 200 counts as reachable, so a 204 or a 403 gives false.
            return responseCode == 200;

        } catch (IOException e) {
            // 网络不可达/超时/拒绝连接等都会进入这里
            Log.w(TAG, "Google services unreachable: " + e.getMessage());
            return false;
        } catch (Exception e) {
            // 其他未预期异常
            Log.w(TAG, "Unexpected error testing Google services: " + e.getMessage());
            return false;
        }
    }

    @Override
    public final void onPostExecute(Boolean reachable) {
        // doInBackground returns a non-null value on every path, so unboxing here cannot fail.
        if (reachable) {
            this.callback.reportAvailability("Google Play Services available and reachable", true);
        } else {
            this.callback.reportAvailability("Google Play Services installed but unreachable due to network restrictions", false);
        }
    }
}
