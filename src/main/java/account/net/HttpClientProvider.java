package account.net;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Lazily builds one shared OkHttpClient with 30-second connect and read timeouts and the
 * device-header interceptor. The instance is created under double-checked locking on a volatile
 * field.
 */
public final class HttpClientProvider {

    public static volatile HttpClientProvider instance = null;

    public Context context;

    public OkHttpClient client;

    public static OkHttpClient getClient(Context context) {
        if (instance == null) {
            synchronized (HttpClientProvider.class) {
                if (instance == null) {
                    HttpClientProvider holder = new HttpClientProvider();
                    holder.context = context.getApplicationContext();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(30_000, TimeUnit.MILLISECONDS)
                            .readTimeout(30_000, TimeUnit.MILLISECONDS)
                            .addInterceptor(new DeviceHeaderInterceptor(holder));
                    holder.client = builder.build();
                    instance = holder;
                }
            }
        }
        // Runs on every call, even after the client exists, so the interceptor uses the latest
        // caller's application context.
        instance.context = context.getApplicationContext();
        return instance.client;
    }

}
