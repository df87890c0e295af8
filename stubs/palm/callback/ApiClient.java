package palm.callback;

import com.transsion.gslb.GslbSdk;
import com.transsion.palmsdk.exception.PalmServerException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the palm-ID sign-in SDK's open API client (not served): a GET, or a POST of the
 * params as JSON, over HttpURLConnection with the caller's headers. A reply of status 400 or
 * more throws PalmServerException with the reply's "code" and "message" (the status and its text
 * when the reply has none). The server is the GSLB choice for api.service.example; baseUrl may be
 * pointed elsewhere.
 */
public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public volatile String baseUrl;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        String url = baseUrl;
        return url != null ? url : "https://" + GslbSdk.getDomain("api.service.example", true);
    }

    public static String requestWithParams(String url, Map headers, Map params) throws IOException, PalmServerException {
        return send(url, headers, new JSONObject(params).toString());
    }

    public static String request(ApiClient client, String url, Map headers, String body) throws IOException, PalmServerException {
        return send(url, headers, body);
    }

    private static String send(String url, Map<?, ?> headers, String body) throws IOException, PalmServerException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(40_000);
            conn.setReadTimeout(40_000);
            if (headers != null) {
                for (Map.Entry<?, ?> e : headers.entrySet()) {
                    conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = conn.getResponseCode();
            String reply = read(status >= 400 ? conn.getErrorStream() : conn.getInputStream());
            if (status >= 400) {
                int code = status;
                String message = conn.getResponseMessage();
                try {
                    JSONObject json = new JSONObject(reply);
                    code = json.optInt("code", status);
                    message = json.optString("message", message);
                } catch (Exception ignored) {
                    // not JSON: the status stands
                }
                throw new PalmServerException(code, message);
            }
            return reply;
        } finally {
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
