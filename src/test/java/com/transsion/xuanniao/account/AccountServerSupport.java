package com.transsion.xuanniao.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.common.util.concurrent.MoreExecutors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import account.login.AccountManager;
import account.net.HttpClientProvider;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * The account server for screen tests, played (as in LoginActivityPasswordLoginTest) by an
 * interceptor on the shared client of HttpClientProvider. Calls run on the caller's thread, so a
 * test only drains the main looper to get the answers. Keeps each path's last request body (or
 * query) and answers with the reply the test gives for the path.
 */
public final class AccountServerSupport {

    public final Map<String, String> requests = new ConcurrentHashMap<>();

    public AccountServerSupport(Context context, Function<String, String> replies) {
        wifiOn(context);
        HttpClientProvider holder = new HttpClientProvider();
        holder.context = context;
        holder.client = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService()))
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String path = request.url().encodedPath();
                    requests.put(path, bodyOf(request));
                    String reply = replies.apply(path);
                    if (reply == null) reply = "{\"code\":500,\"message\":\"not served here\"}";
                    return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(reply, MediaType.parse("application/json")))
                            .build();
                }).build();
        HttpClientProvider.instance = holder;
    }

    /** Drops the stand-in client, so the next caller builds the app's own. */
    public void close() {
        HttpClientProvider.instance = null;
    }

    /** Ends a signed-in screen test: drops [server]'s stand-in client, if one was made, and signs the account out. */
    public static void closeAndSignOut(AccountServerSupport server) {
        if (server != null) server.close();
        AccountManager.logout(RuntimeEnvironment.getApplication());
    }

    private static String bodyOf(Request request) throws IOException {
        if (request.body() == null) return request.url().query() == null ? "" : request.url().query();
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    private static void wifiOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }
}
