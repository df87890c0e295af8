/*
 * Replaces the account HTTP client with an OkHttp client whose interceptor answers every request
 * locally. The interceptor records each path, captures the password-login body and refuses the
 * first apply-key upload. The tests then drive LoginActivity's presenter through three sign-ins.
 * Each test installs the test key store, forces Wi-Fi through the connectivity shadow, installs
 * the server, sets the key-uploaded state and signs out, all before building the activity. It then
 * polls the main looper until the expected outcome appears or ten seconds pass. Results are read
 * from AccountPrefs and from a fresh TeeAccountStore.
 */
package com.transsion.xuanniao.account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import account.login.AccountManager;
import account.net.HttpClientProvider;
import app.security.AndroidKeyStoreForTests;
import app.security.TeeAccountStore;
import hyperion.hap.IStoreManager;
import com.transsion.security.api.hap.TranStoreManagerLite;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * A password sign-in typed on the login screen goes to the account server through the
 * presenter; the server's answer (tokens and account) lands in the account store and the session
 * is marked signed in. The server is played by an OkHttp interceptor on the shared client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LoginActivityPasswordLoginTest {

    /**
     * Filled from OkHttp's thread, hence the synchronized list; it is printed in assertion
     * messages to show which paths were hit.
     */
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    /**
     * volatile because the interceptor writes it on another thread and the test thread reads it
     * after polling.
     */
    private volatile String loginBody;
    /**
     * The value before the increment picks the reply, so call 0 gets code 500 and every later call
     * gets code 0.
     */
    private final AtomicInteger applyKeyCalls = new AtomicInteger();

    private void installServer(Context context, String loginReply) {
        // A new holder is filled and then published as the static instance, replacing any client
        // an earlier test installed.
        HttpClientProvider holder = new HttpClientProvider();
        holder.context = context;
        holder.client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String path = request.url().encodedPath();
            paths.add(path);
            String reply;
            if (path.endsWith("/sdk/login/login-by-password-with-captcha-crypt")) {
                Buffer buffer = new Buffer();
                // The body is copied into an okio Buffer to read it as UTF-8 text; chain.proceed
                // is never called, so no request leaves the test.
                request.body().writeTo(buffer);
                loginBody = buffer.readUtf8();
                reply = loginReply;
            } else if (path.endsWith("/sdk/config/apply-key")) {
                // The upload the screen starts when it opens fails; a later one goes through.
                reply = applyKeyCalls.getAndIncrement() == 0 ? "{\"code\":500,\"message\":\"busy\"}"
                        : "{\"code\":0,\"message\":\"ok\"}";
            } else {
                // Any other path gets code 500 inside an HTTP 200, so the transport succeeds and
                // only the JSON code marks the request refused.
                reply = "{\"code\":500,\"message\":\"not served here\"}";
            }
            // Every reply is an HTTP 200 with a JSON body; outcomes differ only in their JSON.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(reply, MediaType.parse("application/json"))).build();
        }).build();
        HttpClientProvider.instance = holder;
    }

    /**
     * Gives the shadow ConnectivityManager's active network Wi-Fi transport, so a capability check
     * on that network finds Wi-Fi.
     */
    private static void wifiOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void passwordLoginAnswerIsStored() throws Exception {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        wifiOn(context);
        installServer(context, "{\"code\":0,\"message\":\"ok\",\"data\":{"
                + "\"token\":{\"accessToken\":\"tok-9\",\"refreshToken\":\"ref-9\",\"eventType\":\"LOGIN\"},"
                + "\"account\":{\"uniqueId\":\"u-9\",\"nickname\":\"Nadia Quill\","
                + "\"email\":\"nadia@example.com\",\"username\":\"nadia\"}}}");
        // The signing key counts as uploaded, so login goes straight to the password request.
        TeeAccountStore.SingletonHolder.instance.markKeyUploaded(context);
        // The crypto store is process-wide: start signed out.
        AccountManager.logout(context);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.presenter.pendingFlag = false;
        activity.accountInput.setText("nadia@example.com");
        activity.passwordInput.setText("Secret#123");
        // login() is called on the presenter directly, using the account and password texts just
        // set.
        activity.presenter.login();

        SharedPreferences prefs = context.getSharedPreferences("AccountPrefs", 0);
        // A ten-second wall-clock deadline, because the reply arrives on another thread; each pass
        // runs the main looper and then sleeps 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!prefs.getBoolean("is_logged_in", false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull("the password request reached the server: " + paths, loginBody);
        JSONObject sent = new JSONObject(loginBody);
        // An e-mail account is sent as email; the password leaves the phone RSA-encrypted.
        assertEquals("nadia@example.com", sent.getString("email"));
        // The typed password must appear nowhere in the body, and the password field must be
        // longer than 20 characters.
        assertFalse(loginBody.contains("Secret#123"));
        assertTrue(sent.getString("password").length() > 20);

        assertTrue(prefs.getBoolean("is_logged_in", false));
        // A fresh store, initialised from the context, reads back the tokens and account that the
        // sign-in wrote.
        TeeAccountStore store = new TeeAccountStore();
        store.initHolder(context);
        assertEquals("tok-9", store.loadConfig().token);
        assertEquals("ref-9", store.loadConfig().refreshToken);
        assertEquals("Nadia Quill", store.loadAccount(context).nickname);
        // The last login is kept as type 0 (password), the account and pwdType 1.
        JSONObject last = new JSONObject(prefs.getString("last_login_req", ""));
        assertEquals("nadia@example.com", last.getString("ac"));
        assertEquals(1, last.getInt("ct"));
    }

    @Test
    public void firstLoginUploadsTheKeyAndThenSignsIn() throws Exception {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        wifiOn(context);
        installServer(context, "{\"code\":0,\"message\":\"ok\",\"data\":{"
                + "\"token\":{\"accessToken\":\"tok-8\",\"refreshToken\":\"ref-8\",\"eventType\":\"LOGIN\"},"
                + "\"account\":{\"uniqueId\":\"u-8\",\"nickname\":\"Nadia Quill\","
                + "\"email\":\"nadia@example.com\",\"username\":\"nadia\"}}}");
        AccountManager.logout(context);
        // A first login on this phone: the signing key is not uploaded yet.
        IStoreManager store = (IStoreManager) TranStoreManagerLite.Companion.get(context.getApplicationContext());
        // The current flag is kept so the end of the test can put it back; null leads to removal
        // instead.
        String keyUploaded = store.loadString("isKeyUploaded");
        store.saveString("isKeyUploaded", "false");
        // Confirms the singleton now reads the key as not uploaded before the screen opens.
        assertFalse(TeeAccountStore.SingletonHolder.instance.isKeyUploaded(context));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the refused upload's message is shown
        long end = System.currentTimeMillis() + 10_000;
        // Waits for the toast busy, the message of the first apply-key reply, whose code 500
        // leaves the key still not uploaded.
        while (!"busy".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(TeeAccountStore.SingletonHolder.instance.isKeyUploaded(context));
        activity.presenter.pendingFlag = false;
        activity.accountInput.setText("nadia@example.com");
        activity.passwordInput.setText("Secret#123");
        // Because the key is still not uploaded, this login brings the second apply-key request,
        // which gets code 0, and that is why the count reaches 2.
        activity.presenter.login();

        SharedPreferences prefs = context.getSharedPreferences("AccountPrefs", 0);
        end = System.currentTimeMillis() + 10_000;
        while (!prefs.getBoolean("is_logged_in", false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The key goes up first, then the password login it was held for.
        assertEquals(2, applyKeyCalls.get());
        assertNotNull("the password request reached the server: " + paths, loginBody);
        assertTrue(prefs.getBoolean("is_logged_in", false));
        AccountManager.logout(context);
        // the store's flag is put back as the test found it (location 1 is the plain store)
        if (keyUploaded != null) store.saveString("isKeyUploaded", keyUploaded);
        else store.remove("isKeyUploaded", 1);
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNothing() throws Exception {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        wifiOn(context);
        // The login reply carries code 400000 and no data.
        installServer(context, "{\"code\":400000,\"message\":\"account or password error\"}");
        TeeAccountStore.SingletonHolder.instance.markKeyUploaded(context);
        // The crypto store is process-wide: start signed out.
        AccountManager.logout(context);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.presenter.pendingFlag = false;
        activity.accountInput.setText("nadia@example.com");
        activity.passwordInput.setText("Wrong#123");
        activity.presenter.login();

        long end = System.currentTimeMillis() + 10_000;
        // This wait ends on the password error view, since the sign-in flag is never set in this
        // test.
        while (activity.pwdErrorView.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull("the password request reached the server: " + paths, loginBody);
        // 400000 is the wrong account/password answer: the screen says so, nobody is signed in.
        assertEquals(View.VISIBLE, activity.pwdErrorView.getVisibility());
        assertFalse(context.getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", false));
        // loadAccount returns null because nothing from the refused login was saved.
        assertNull(new TeeAccountStore().loadAccount(context));
    }
}
