/*
 * Stand-in for the QSHttp library's request under its shortened name (Fj.f_2; org.song.http,
 * served by no registry). Its builder a_2 holds the url (a), the parameters (c), the method (f)
 * and the result, parser and cache options (g, h, i); b(key, value) / addParam add a parameter,
 * c(json) / setJsonBody set a JSON body, and a(callback) / enqueue send the request on a
 * background thread with HttpURLConnection: the parameters go in the url's query, the JSON body
 * as application/json. A 2xx answer reaches onSuccess with its body, anything else onFailure,
 * both on the main thread.
 */
package Fj;

import android.os.Handler;
import android.os.Looper;

import app.http.callback.ResponseCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.song.http.framework.HttpEnum;
import org.song.http.framework.HttpException;

/**
 * The request is built from the url, parameters, method and JSON body alone; the result, parser
 * and cache options (g, h, i) are kept but never read. Sending opens the url with 15-second
 * connect and read timeouts. For a status of 400 or above, the body is read from the error stream.
 * The text is copied into both body and e. A thrown exception becomes a failure with status 0. The
 * a(callback) form casts each answer to g_2 before handing it on.
 */
public class f_2 {
    public static class a_2 {
        public String a;
        public Map<String, String> c = new LinkedHashMap<>();
        public HttpEnum.RequestMethod f = HttpEnum.RequestMethod.GET;
        public HttpEnum.ResultType g;
        public HttpEnum.ParserMode h;
        public HttpEnum.CacheMode i;
        public String jsonBody;

        public a_2 b(String key, String value) {
            return addParam(key, value);
        }

        public a_2 addParam(String key, String value) {
            if (c == null) {
                c = new LinkedHashMap<>();
            }
            c.put(key, value);
            return this;
        }

        public a_2 c(JSONObject json) {
            return setJsonBody(json);
        }

        public a_2 setJsonBody(JSONObject json) {
            jsonBody = json == null ? null : json.toString();
            if (jsonBody != null && f == HttpEnum.RequestMethod.GET) {
                f = HttpEnum.RequestMethod.POST;
            }
            return this;
        }

        public void a(Gj.a_2 callback) {
            send(new ResponseCallback() {
                @Override
                public void onFailure(HttpException e) {
                    callback.onFailure(e);
                }

                @Override
                public void onSuccess(http.HttpResponse resp) {
                    callback.onSuccess((g_2) resp);
                }
            });
        }

        public void enqueue(ResponseCallback callback) {
            send(callback);
        }

        private void send(ResponseCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                g_2 response = new g_2();
                HttpException failure = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url()).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod(f == null ? "GET" : f.name());
                    if (jsonBody != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    response.status = connection.getResponseCode();
                    InputStream in = response.status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    response.body = read(in);
                    response.e = response.body;
                    connection.disconnect();
                    if (response.status < 200 || response.status >= 300) {
                        failure = new HttpException(response.status, "HTTP " + response.status, null);
                    }
                } catch (Exception e) {
                    failure = new HttpException(0, String.valueOf(e.getMessage()), e);
                }
                HttpException error = failure;
                main.post(() -> {
                    if (error != null) {
                        callback.onFailure(error);
                    } else {
                        callback.onSuccess(response);
                    }
                });
            }).start();
        }

        private String url() throws Exception {
            StringBuilder sb = new StringBuilder(a == null ? "" : a);
            if (c != null && !c.isEmpty()) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&');
                boolean first = true;
                for (Map.Entry<String, String> entry : c.entrySet()) {
                    if (!first) {
                        sb.append('&');
                    }
                    first = false;
                    sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
            return sb.toString();
        }

        private static String read(InputStream in) throws Exception {
            if (in == null) {
                return "";
            }
            try (InputStream input = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = input.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
    }
}
