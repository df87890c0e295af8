/*
 * Writes a bitmap to a file as PNG on whatever thread runs the task. When no bitmap was given, it
 * first downloads the image from a URL and decodes it. The write holds the ImageUtils class lock.
 * Only a successful write posts onFileSaved with the path to MainExecutor's handler. Download,
 * decode, compression or file errors end the task with no callback.
 */
package app.account.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import account.net.MainExecutor;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

 public final class BitmapSaveTask implements Runnable {
        public final ImageUtils.FileSaveCallback listener;

        public final String path;

        public final String url;

        public final Bitmap bitmap;

        /**
         * bitmap may be null, in which case url is fetched; path is the output file.
         */
        public BitmapSaveTask(Bitmap bitmap, String url, String path, ImageUtils.FileSaveCallback callback) {
            this.bitmap = bitmap;
            this.url = url;
            this.path = path;
            this.listener = callback;
        }

        @Override
        public void run() {
            Bitmap bitmap = this.bitmap;
            if (bitmap == null) {
                // The response is closed by try-with-resources once the stream has been decoded.
                try (Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(new Request.Builder().url(this.url).build()))) {
                    InputStream inputStream = response.body().byteStream();
                    if (inputStream != null) {
                        // decodeStream returns null for data that is not an image, and a null
                        // bitmap skips the save below.
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                String str = this.path;
                // Locking on ImageUtils.class makes concurrent saves write one at a time.
                synchronized (ImageUtils.class) {
                    File file = new File(str);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value 100 has no effect; a false return
                        // ends the task without a callback.
                        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                            out.flush();
                            out.close();
                        } else {
                            return;
                        }
                        Log.d("com.palm.id.log", "saveBitmapPng " + file.getName() + " success");
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // The callback runs through MainExecutor's handler rather than on the saving
                // thread, and a null listener is skipped.
                MainExecutor.Holder.instance.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageUtils.FileSaveCallback callback = BitmapSaveTask.this.listener;
                        if (callback != null) {
                            callback.onFileSaved(BitmapSaveTask.this.path);
                        }
                    }
                });

            }
        }
    }
