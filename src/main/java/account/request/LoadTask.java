/*
 * Runs one of three jobs on whatever thread executes it, chosen by kind, with target and payload
 * cast to the types that branch needs. The kind 0 branch builds the cache file path from the
 * activity's cache directory and its xn_language string, then reads the file line by line. If
 * nothing was read, it falls back to CountryData.makeCountryData; otherwise it parses the text
 * with Gson and clears every country's isSelected flag before onSuccess. Kind 1 forwards to
 * FatFileSystem.c, and any other kind passes a d_2 built from 4 and a Surface to a ValueConsumer.
 */
package account.request;

import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.d_2;

import app.config.SeltaLioConfig;
import app.pool.ValueConsumer;
import account.net.AccountApiCallback;
import account.ui.BaseThemedActivity;

import com.google.gson.Gson;
import com.jieli.jl_lansanix.FatFileSystem;
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener;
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
 * The kind value picks the branch. Kind 0 reads the country cache that TaskRunnable writes and
 * reports the result through the AccountApiCallback in payload.
 */
public final class LoadTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the default.
     */
    public final int kind;
    /**
     * target and payload are cast per branch, so a type that does not match the chosen kind fails
     * with ClassCastException inside run.
     */
    public final Object target;
    public final Object payload;

    public LoadTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                BaseThemedActivity _aThemedActivity =
                        (BaseThemedActivity) target;

                CountryListReq req =
                        new CountryListReq();
                req.appId = SeltaLioConfig.Holder.instance.seltaLio;
                req.language =
                        _aThemedActivity.getResources()
                                .getString(R.string.xn_language);

                // TextJoiner.concat appends the language and ".txt" to the builder holding the
                // cache path and a slash; a cache dir /data/cache and language "en" give
                // /data/cache/en.txt.
                String filePath = TextJoiner.concat(
                        (new StringBuilder())
                                .append(_aThemedActivity.getCacheDir()
                                                .getAbsolutePath())
                                .append("/"),
                        req.language,
                        ".txt"
                );

                StringBuilder all_str = new StringBuilder();
                File file = new File(filePath);
                // Only a directory at the path counts as missing here; a path that does not exist
                // falls through to FileInputStream, whose FileNotFoundException logs the same
                // message.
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
                        // readLine drops line endings and the lines are joined with no separator;
                        // Gson's default toJson output has no line breaks, so a file written that
                        // way comes back intact.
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
                        // The finally closes the stream on every path, including after an
                        // exception mid-read; an IOException from this close is ignored.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }

                // After a read failure the builder holds whatever was read before it, possibly
                // nothing, and the branch below decides on that content.
                String strContent = all_str.toString();
                AccountApiCallback isOK = (AccountApiCallback) payload;
                // Empty content, from a missing file, an empty file or a failure before the first
                // line, makes the callback receive the default list from makeCountryData rather
                // than an error.
                if (TextUtils.isEmpty(strContent)) {
                    isOK.onSuccess(
                            CountryData.makeCountryData(_aThemedActivity)
                    );
                } else {
                    try {
                        Gson json = new Gson();
                        CountryData luckyCountryData =
                                json.fromJson(strContent, CountryData.class);

                        // Every cached country gets isSelected false before delivery, whatever
                        // value was stored in the file.
                        for (CountryData.Country country : luckyCountryData.countries) {
                            country.isSelected = false;
                        }
                        isOK.onSuccess(luckyCountryData);
                    } catch (Exception e) {
                        // Any exception here, from malformed JSON or from a null result or null
                        // countries list, ends in onError(null, null) rather than in the default
                        // list.
                        isOK.onError(null, null);
                    }
                }
                break;
            // Kind 1 does no work itself; it forwards target and payload to the static
            // FatFileSystem.c.
            case 1:
                FatFileSystem.c(
                        (FatFileSystem) target,
                        (OnFatFsOpResultListener) payload
                );
                break;
            // Any kind other than 0 or 1 lands here; TaskRunnable's matching branch builds d_2
            // with 3 instead of 4 for the same pair of types.
            default:
                d_2 cameraCommand =
                        new d_2(4, (Surface) payload);
                ((ValueConsumer) target).accept(cameraCommand);
                break;
        }
    }
}
