package account.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the account requests as JSON through the shared client of HttpClientProvider and hands
 * the reply {code, message, data} to the callback on the main thread.
 */
public final class HttpClient {

    public static final HttpClient INSTANCE = new HttpClient();
    public static final HttpClient instance = INSTANCE;
    public static final Object lock = new Object();

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private HttpClient() {
    }

    static String toJson(Object body) {
        if (body == null) return "{}";
        if (body instanceof String || body instanceof JSONObject) return body.toString();
        return new Gson().toJson(body);
    }

    public static void post(Context context, String url, Object body, AccountApiCallback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(toJson(body), JSON)).build();
        send(context, request, callback);
    }

    /** The request body is already encrypted by CommReq.generateReq. */
    public static void postEncrypted(Context context, String url, Object body, AccountApiCallback callback) {
        post(context, url, body, callback);
    }

    /** A GET with the params as query parameters. */
    public static void request(Context context, String url, Map<String, ?> params, AccountApiCallback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        send(context, new Request.Builder().url(builder.build()).get().build(), callback);
    }

    /** A GET with the params as query parameters (the name the account APIs call it by). */
    public static void get(Context context, String url, Map<String, ?> params, AccountApiCallback callback) {
        request(context, url, params, callback);
    }

    /** Blocks until the server answers; null when the call fails. */
    public static Response postSync(Context context, String url, Object body) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(toJson(body), JSON)).build();
        try {
            return HttpClientProvider.getClient(context).newCall(request).execute();
        } catch (IOException e) {
            return null;
        }
    }

    static void send(Context context, Request request, final AccountApiCallback callback) {
        HttpClientProvider.getClient(context).newCall(request).enqueue(callback != null ? callback : new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    /** A class that is or extends BaseData reads the whole reply; any other reads its data. */
    static Object parse(String raw, Class<?> clazz) {
        if (clazz == null) return null;
        Gson gson = new Gson();
        if (BaseData.class.isAssignableFrom(clazz)) return gson.fromJson(raw, clazz);
        JsonElement json = JsonParser.parseString(raw);
        JsonElement data = json.isJsonObject() ? ((JsonObject) json).get("data") : null;
        return data == null || data.isJsonNull() ? null : gson.fromJson(data, clazz);
    }

    @SuppressWarnings("unchecked")
    static void deliver(final AccountApiCallback callback, final BaseData envelope, final Object data, final String raw) {
        if (callback == null) return;
        MainExecutor.Holder.instance.handler.post(new Runnable() {
            @Override
            public void run() {
                if (envelope.code == 0) {
                    callback.onSuccess(data, callback.tag);
                    callback.onFinish();
                } else {
                    callback.onFailure(envelope, callback.tag);
                    callback.onFinish();
                }
            }
        });
    }
}
