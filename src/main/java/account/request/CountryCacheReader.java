/*
 * Reads the country list cached for the screen's language and hands it to the callback on the main
 * thread. target must be a BaseThemedActivity and payload an AccountApiCallback, since run casts
 * both. The path is the cache directory plus R.string.xn_language plus ".txt", the name
 * CountryCacheWriter builds from the first country's language. Empty content falls back to the
 * built-in list, parsed content has its selection flags cleared, and unreadable content reaches
 * onFailure.
 */
package account.request;

import android.text.TextUtils;
import android.util.Log;

import app.config.SeltaLioConfig;
import account.net.AccountApiCallback;
import account.net.MainExecutor;
import account.ui.BaseThemedActivity;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.CountryListReq;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads the country list that CountryCacheWriter cached and reports it through the AccountApiCallback in
 * payload on the main thread (the account's branch of the merged LoadTask, kind 0).
 */
public final class CountryCacheReader implements Runnable {
    /**
     * Cast to BaseThemedActivity in run; it supplies the resources for the language and the cache
     * directory.
     */
    public final Object target;
    /**
     * Cast to AccountApiCallback in run; every outcome is reported to it.
     */
    public final Object payload;

    public CountryCacheReader(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        BaseThemedActivity _aThemedActivity =
                (BaseThemedActivity) target;

        CountryListReq req =
                new CountryListReq();
        // Only language is used below; appId is set on the request but not read here.
        req.appId = SeltaLioConfig.Holder.instance.seltaLio;
        req.language =
                _aThemedActivity.getResources()
                        .getString(R.string.xn_language);

        // For a cache directory "/x/cache" and language "en", the path is "/x/cache/en.txt".
        String filePath = concat(
                (new StringBuilder())
                        .append(_aThemedActivity.getCacheDir()
                                        .getAbsolutePath())
                        .append("/"),
                req.language,
                ".txt"
        );

        StringBuilder all_str = new StringBuilder();
        File file = new File(filePath);
        // A directory at that path is not read, so the content stays empty and the fallback list
        // is delivered.
        if (file.isDirectory()) {
            Log.d(
                    "com.palm.id.log",
                    filePath + ",The File doesn't not exist."
            );
        } else {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                String str;
                // Lines are appended without separators. CountryCacheWriter writes compact Gson
                // output with no line breaks, so nothing is lost.
                for (BufferedReader reader =
                             new BufferedReader(new InputStreamReader(inputStream));
                     (str = reader.readLine()) != null; ) {
                    all_str.append(str);
                }
                inputStream.close();
            } catch (FileNotFoundException e) {
                Log.d(
                        "com.palm.id.log",
                        filePath + ",The File doesn't not exist."
                );
            } catch (IOException e) {
                Log.d("com.palm.id.log", e.getMessage());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        String strContent = all_str.toString();
        AccountApiCallback isOK = (AccountApiCallback) payload;
        // Empty content covers a missing file, a read that failed before any line and an empty
        // file; the fallback comes from CountryData.makeCountryData with the activity.
        if (TextUtils.isEmpty(strContent)) {
            deliver(isOK, CountryData.makeCountryData(_aThemedActivity));
        } else {
            try {
                Gson json = new Gson();
                CountryData luckyCountryData =
                        json.fromJson(strContent, CountryData.class);

                // Cached entries may carry a selected flag from when they were written, so each
                // one is reset before delivery.
                for (CountryData.Country country : luckyCountryData.countries) {
                    country.isSelected = false;
                }
                deliver(isOK, luckyCountryData);
            } catch (Exception e) {
                // JSON that cannot be parsed, or that has no countries list, throws inside the try
                // and ends here as null data.
                deliver(isOK, null);
            }
        }
    }

    /**
     * Hands the result to the callback on the main thread, as HttpClient.deliver does with the
     * server's answers, since the callbacks show it on the screen. Null data (unreadable content)
     * goes to onFailure. Unlike HttpClient.deliver, no onFinish follows.
     */
    private static void deliver(final AccountApiCallback callback, final CountryData data) {
        MainExecutor.Holder.instance.handler.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    callback.onSuccess(data, null);
                } else {
                    callback.onFailure((com.transsion.xuanniao.account.comm.mvpbase.BaseData) null, null);
                }
            }
        });
    }

    /**
     * Appends both strings to the builder, which already holds the directory and slash, and
     * returns its whole text.
     */
    private static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
