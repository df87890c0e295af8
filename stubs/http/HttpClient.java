package http;

import com.veepoo.protocol.listener.oad.OnDownLoadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the Veepoo watch SDK's client of its firmware version server (the SDK is not
 * served). A request is a GET of {@code baseUrl + path} with the parameters in the query string,
 * answering the response body ("" when the server can't be reached). The tree names no address
 * for the vendor's server, so the default one is read from the system property
 * {@code veepoo.oad.base_url} (empty: no server). A download writes the file, telling progress as a
 * fraction of the announced length.
 */
public class HttpClient {
    public static String baseUrl = "";

    /** The SDK's log switch; the stand-in logs nothing either way. */
    public Boolean debugMode = Boolean.FALSE;

    /** A client of the default server. */
    public HttpClient() {
        baseUrl = System.getProperty("veepoo.oad.base_url", "");
    }

    /** A client of the server already set in {@link #baseUrl}. */
    public HttpClient(int unused) {
    }

    public String request(String path, Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                query.append(query.length() == 0 ? "?" : "&")
                        .append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path + query).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8.name());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    public static void download(String url, String filePath, OnDownLoadListener listener) throws IOException {
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            long length = connection.getContentLengthLong();
            long done = 0;
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                if (length > 0) {
                    listener.onProgress(done / (float) length);
                }
            }
        } finally {
            connection.disconnect();
        }
        listener.onFinish();
    }
}
