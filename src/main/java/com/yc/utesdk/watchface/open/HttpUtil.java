/*
 * Sends a JSON body by HTTP POST and returns the response text. post opens a connection wrapped by
 * Firebase Performance instrumentation, writes the body if there is one, and reads the reply only
 * on status 200. Any other status, or an I/O failure, yields null. The connection is disconnected
 * whenever it was opened. getInstance lazily creates one shared HttpUtil, though post itself is
 * static.
 */
package com.yc.utesdk.watchface.open;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import log.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public final class HttpUtil {

    public static HttpUtil instance;

    public static HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }


    //POST-----------------------------------

    /**
     * 将数据post到url
     * @param requestUrl 请求地址
     * @param jsonStr json风格的参数
     */
    public static String post(final String requestUrl, final String jsonStr) {
        Logger2.log("接口--doPost--requestURL=" + requestUrl + ",param=" + jsonStr);
        String result = null;
        HttpURLConnection httpConn = null;
        try {
            URL url = new URL(requestUrl);
            httpConn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // The connect timeout is 50000 ms, that is, 50 seconds.
            httpConn.setConnectTimeout(50000);
            httpConn.setDoInput(true);
            httpConn.setDoOutput(true);
            httpConn.setRequestMethod("POST");
            httpConn.setRequestProperty("Content-Type", "application/json");
            httpConn.connect();
            // A null or empty jsonStr skips the write, so the POST goes out with no body.
            if (!TextUtils.isEmpty(jsonStr)) {
                OutputStreamWriter writer = new OutputStreamWriter(httpConn.getOutputStream());
                writer.write(jsonStr);
                writer.flush();
                writer.close();
            }
            int code = httpConn.getResponseCode();
            Logger2.log("postData RETURN code=" + code);
            // Only exactly 200 counts as success; a 201 or 204 also returns null.
            if (code == 200) {
                InputStream in = httpConn.getInputStream();// 得到输入流
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));// 获取响应
                StringBuilder response = new StringBuilder();// 存放从服务端获取的数据
                String line = "";
                // readLine strips line breaks, so a reply with the lines "a" and "b" comes back as
                // "ab".
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                result = response.toString();
                Logger2.log("postData RETURN DATA=" + result);
            } else {
                result = null;
            }

        } catch (MalformedURLException e1) {
            result = null;
            e1.printStackTrace();
            Logger2.log("HttpUtil E1=" + e1);
        } catch (ProtocolException e2) {
            result = null;
            e2.printStackTrace();
            Logger2.log("HttpUtil E2=" + e2);
        } catch (IOException e3) {
            result = null;
            e3.printStackTrace();
            Logger2.log("HttpUtil E3=" + e3);
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
        return result;
    }
}
