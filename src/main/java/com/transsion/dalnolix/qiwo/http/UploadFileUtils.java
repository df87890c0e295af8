/*
 * Fetches the resource at a URL over an HttpURLConnection wrapped by Firebase Performance and
 * hands the body back through RxJava types that subscribe on Schedulers.io(). There are three
 * variants: the whole body as a ByteBuffer, the body as a ByteBuffer with per-chunk progress
 * callbacks, or the body streamed to a local file while fractional progress is emitted. Any
 * response code other than 200 is raised as an IllegalStateException and delivered as an error.
 * Helpers log headers, check connectivity, turn bare names into full URLs and read a whole local
 * file.
 */
package com.transsion.dalnolix.qiwo.http;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

public class UploadFileUtils {
    private static final String TAG = "UploadFileUtils";
    public static Single<ByteBuffer> downloadFile(String url){
        // Delegates to downloadBytes and runs the blocking network work on Schedulers.io()
        // rather than on the subscriber's thread.
        return new SingleCreate<ByteBuffer>(emitter -> downloadBytes(url, emitter))
                .subscribeOn(Schedulers.io());
    }

    public static Single<ByteBuffer> downloadFile(String url, ProgressListener listener){
        // Buffers the entire body in memory and calls listener on the io thread after every chunk,
        // so the listener must not assume the main thread.
        SingleOnSubscribe<ByteBuffer> fetch = emitter -> {
            HttpURLConnection connection = null;
            try{
                URL u = new URL(url);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
                // Timeouts must be set before connect() to take effect; each is 60 seconds.
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                connection.connect();
                int responseCode = connection.getResponseCode();
                if (HttpURLConnection.HTTP_OK != responseCode){
                    throw new IllegalStateException("Response code: " + responseCode);
                }
                long fileLen = connection.getContentLengthLong();
                InputStream inputStream = new BufferedInputStream(connection.getInputStream());
                // 准备一个缓存内容
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] buff = new byte[1024];
                int len;
                // 读数据
                long current = 0;
                // Each read returns at most 1024 bytes, so a 4096-byte body produces at least four
                // progress callbacks.
                while ((len = inputStream.read(buff)) != -1){
                    stream.write(buff, 0, len);
                    current += len;
                    float percent = ((float)current / (float)fileLen);
                    // The fraction is rounded to two decimals: 1000 of 3000 gives 0.3333, then
                    // 33.33, then Math.round gives 33, then 0.33.
                    listener.onProgress(current, fileLen, Math.round(percent * 100f) / 100f);
                }
                // 回调成功
                emitter.onSuccess(ByteBuffer.wrap(stream.toByteArray()));
            }catch (Exception e){
                // Malformed URLs, I/O failures and non-200 codes all end here, so the Single
                // always terminates with either success or error.
                emitter.onError(e);
            }finally{
                // Runs after both success and error, so the connection is released before the
                // subscriber sees any further work.
                if (null != connection){
                    connection.disconnect();
                }
            }
        };
        return new SingleCreate<>(fetch)
                .subscribeOn(Schedulers.io());
    }


    /**
     * 本地生成文件
     */
    public static Observable<Float> downloadFile(String url, String filePath) {
        // Streams straight to filePath instead of memory and emits count/fileLength after each
        // chunk, e.g. 1024 of 4096 gives 0.25; onComplete follows only after the file is flushed.
        ObservableOnSubscribe<Float> observableOnSubscribe = emitter -> {
            HttpURLConnection conn = null;
            try {
                Log.i(TAG, "【UploadFileUtils】 downloadFile : url = " + url);
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                Log.i(TAG, "【UploadFileUtils】 downloadFile : connect -> begin");
                // getRequestProperties throws IllegalStateException once connected, so the request
                // headers are logged before connect().
                Log.i(TAG, "【UploadFileUtils】 获取请求头 :\n" + getReqeustHeader(conn));
                conn.connect();
                int responseCode = conn.getResponseCode();
                Log.i(TAG, "【UploadFileUtils】 responseCode :" + responseCode);
                Log.i(TAG, "【UploadFileUtils】 获得响应头 :\n" + getResponseHeader(conn));
                // Throwing here lands in the outer catch, which reports the error and still
                // disconnects in finally.
                if(responseCode != 200) {
                    throw new IllegalStateException("responseCode = " + responseCode);
                } else {
                    int fileLength = conn.getContentLength();
                    Log.i(TAG, "【UploadFileUtils】 fileLength :" + fileLength);
                    // try-with-resources closes both streams even when a read or write fails, and
                    // its catch reports that failure without reaching the outer catch.
                    try (InputStream is = conn.getInputStream();
                         FileOutputStream fos = new FileOutputStream(filePath)) {
                        byte[] buf = new byte[1024];
                        int count = 0;
                        int len;

                        Log.i(TAG, "【UploadFileUtils】 downloadFile : readStream -> begin");
                        while((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            count += len;
                            // Progress is emitted after every write, so subscribers can see many
                            // values per download.
                            emitter.onNext((float)count / (float) fileLength);
                        }

                        fos.flush();
                        fos.close();
                        is.close();
                        emitter.onComplete();
                        Log.i(TAG, "【UploadFileUtils】 downloadFile : readStream -> success : ");
                    } catch (Exception e) {
                        Log.e(TAG, "【UploadFileUtils】 downloadFile catch error", e);
                        emitter.onError(e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "【UploadFileUtils】 downloadFile catch error", e);
                emitter.onError(e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        };
        return new ObservableCreate<>(observableOnSubscribe)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reads the whole body through StreamUtils.copyToByteArray and completes the emitter itself;
     * the outer catch covers URL parsing and openConnection failures, which happen before any
     * connection exists to disconnect.
     */
    public static void downloadBytes(String url, SingleEmitter emitter) {
        try {
            Log.i(TAG, "【UploadFileUtils】 downloadFile : url = " + url);
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            try {
                Log.i(TAG, "【UploadFileUtils】 downloadFile : connect -> begin");
                Log.i(TAG, "【UploadFileUtils】 获取请求头 :\n" + getReqeustHeader(conn));
                conn.setConnectTimeout(60 * 1000);
                conn.setReadTimeout(60 * 1000);
                conn.connect();
                Log.i(TAG, "【UploadFileUtils】 downloadFile : connect -> end");
                int responseCode = conn.getResponseCode();
                Log.i(TAG, "【UploadFileUtils】 responseCode :" + responseCode);
                Log.i(TAG, "【UploadFileUtils】 获得响应头 :\n" + getResponseHeader(conn));
                // Only 200 counts as success; the exception passes the inner finally, so the
                // connection is disconnected, and then reaches the outer catch.
                if(responseCode != 200) {
                    throw new IllegalStateException("responseCode = " + responseCode);
                } else {
                    try (InputStream is = conn.getInputStream();) {
                        Log.i(TAG, "【UploadFileUtils】 downloadFile : readStream -> begin");
                        byte[] bytes = StreamUtils.copyToByteArray(is);
                        Log.i(TAG, "【UploadFileUtils】 downloadFile : readStream -> end : " + bytes.length);
                        emitter.onSuccess(ByteBuffer.wrap(bytes));
                    } catch (Exception e) {
                        Log.e(TAG, "【UploadFileUtils】 downloadFile catch error", e);
                        emitter.onError(e);
                    }
                }
            } finally {
                // Disconnects after every outcome once the connection has been opened.
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.e(TAG, "【UploadFileUtils】 downloadFile catch error", e);
            emitter.onError(e);
        }
    }



    /**
     * The interface Progress listener.
     */
    public interface ProgressListener {

        /**
         * On progress.
         *
         * @param readLen     read file length.
         * @param fileLen      file length.
         * @param progress percent.
         */
        void onProgress(long readLen, long fileLen, float progress);
    }

    /**
     * Close quiet.
     * @param closeable the closeable
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored and close failures are printed rather than thrown, so callers can use it
        // inside finally blocks.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Produces one "key:value" line per request property.
     */
    private static String getReqeustHeader(HttpURLConnection Conn) {
        Map<String, List<String>> map = Conn.getRequestProperties();
        Iterator<String> it = map.keySet().iterator();
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            String key = it.next();
            String value = Conn.getRequestProperty(key);
            sb.append(key).append(":").append(value).append("\n");
        }
        return sb.toString();
    }

    private static String getResponseHeader(HttpURLConnection Conn) {
        int i = 0;
        // Walks header fields by index from 0 up to the size of the header map and writes one
        // "key:value" line for each.
        int heardCount = Conn.getHeaderFields().size();
        StringBuilder sb = new StringBuilder();
        while (i < heardCount) {
            String heardAttr = Conn.getHeaderFieldKey(i);
            String heardVal = Conn.getHeaderField(i);
            sb.append(heardAttr).append(":").append(heardVal).append("\n");
            ++i;
        }
        return sb.toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        // Uses the application context so the lookup does not depend on the caller's context; a
        // missing service counts as no network.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // False when there is no active network or it is reported unavailable.
            return networkInfo != null && networkInfo.isAvailable();
        }
    }

    public static  String parsePath(String path) {
        if (!TextUtils.isEmpty(path) && !path.toLowerCase().startsWith("http")) {
            return "https://downloads.example/files/" + path;
        }

        return path;
    }

    public static byte[] readFile(File file){
        RandomAccessFile rf = null;
        byte[] buff = null;
        try {
            // Opened read-only, so reading never creates or changes the file.
            rf = new RandomAccessFile(file, "r");
            // The file length must fit in an int. Null is returned when opening, sizing or
            // reading fails.
            buff = new byte[(int)rf.length()];
            rf.readFully(buff);
        } catch (Exception e) {
            e.printStackTrace();
            buff = null;
        }finally {
            // Runs on both success and failure; closeQuietly also accepts the null left when
            // opening failed.
            closeQuietly(rf);
        }
        return buff;
    }

}
