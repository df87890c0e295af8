/*
 * Runs one of four jobs chosen by kind, casting target and payload to the types that branch needs.
 * Kind 0 serializes a non-empty CountryData with Gson and writes it to <cacheDir>/<language>.txt,
 * using the first country's language, which is the layout LoadTask's kind 0 reads back. Kind 1
 * passes observable.a.a to a u0_2.a_2 observer and routes ExecutionException or
 * InterruptedException to its onError. Kind 2 hands a d_2 built from 3 and a Surface to a
 * ValueConsumer, and any other kind calls GetFileTask$4.a with the target and a byte array
 * payload.
 */
package account.request;

import android.util.Log;
import android.view.Surface;

import androidx.camera.core.d_2;
import androidx.camera.core.impl.M_2;
import androidx.camera.core.impl.u0_2;

import app.account.util.PathJoiner;
import app.pool.ValueConsumer;

import com.google.gson.Gson;
import com.jieli.jl_rcsp.task.GetFileTask$4;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {

    /**
     * Chooses the branch in run: 0, 1, 2, or any other value for the default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // caches the country list as JSON in the activity's cache directory
                    CountryData data = (CountryData) this.target;
                    // A null CountryData or a null or empty countries list writes nothing, so an
                    // existing cache file is left as it was.
                    if (data != null) {
                        ArrayList<CountryData.Country> countries = data.countries;
                        if (countries != null && countries.size() > 0) {
                            Gson gson = new Gson();
                            String cachePath = ((CountrySelectActivity) this.payload).getCacheDir().getAbsolutePath();
                            String json = gson.toJson(data);
                            // The file name comes from the first country's language, so "en" gives
                            // en.txt; it must match the xn_language string for LoadTask to find
                            // the file.
                            String fileName = TextJoiner.concat(new StringBuilder(), data.countries.get(0).language, ".txt");
                            try {
                                File file = new File(cachePath);
                                // Creates the cache directory if it is missing; a failure is only
                                // logged, and the write below is still attempted.
                                if (!file.exists()) {
                                    file.mkdir();
                                }
                            } catch (Exception e) {
                                Log.d("com.palm.id.log", "" + e);
                            }
                            try {
                                // Pre-creates the target file; an exception is printed, and the
                                // write step below checks for the file and creates it again.
                                File file = new File(cachePath + "/" + fileName);
                                if (!file.exists()) {
                                    file.createNewFile();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String filePath = PathJoiner.join(cachePath, "/", fileName);
                            try {
                                File file = new File(filePath);
                                // If the file still does not exist, its parent directories and the
                                // file are created here before opening.
                                if (!file.exists()) {
                                    file.getParentFile().mkdirs();
                                    file.createNewFile();
                                }
                                // Mode "rwd" writes content updates synchronously to storage;
                                // setLength(0) first truncates the file, so a shorter JSON leaves
                                // no tail of an older, longer one.
                                RandomAccessFile output = new RandomAccessFile(file, "rwd");
                                try {
                                    output.setLength(0L);
                                    // getBytes uses the platform default charset, which on Android
                                    // is UTF-8.
                                    output.write(json.getBytes());
                                } finally {
                                    // close runs even if write fails; an exception from either is
                                    // logged by the outer catch.
                                    output.close();
                                }
                            } catch (Exception e) {
                                Log.d("com.palm.id.log", "Error on write File:" + e);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    u0_2.a_2 observer = (u0_2.a_2) this.payload;
                    M_2 observable = (M_2) this.target;
                    try {
                        // declares the checked exceptions handled below
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The observer gets observable.a.a through a(); the catch passes either
                        // checked exception to its onError, and the branch returns normally in
                        // both cases.
                        observer.a(observable.a.a);
                    } catch (ExecutionException | InterruptedException e) {
                        observer.onError(e);
                    }
                    return;
                }
            case 2:
                {
                    // Passes the d_2 to the ValueConsumer target; LoadTask's default branch does
                    // the same with 4 instead of 3.
                    d_2 cameraCommand = new d_2(3, (Surface) this.payload);
                    ((ValueConsumer) this.target).accept(cameraCommand);
                    return;
                }
            default:
                // Any kind other than 0 to 2 forwards the GetFileTask$4 target and the byte array
                // payload to the static GetFileTask$4.a.
                GetFileTask$4.a((GetFileTask$4) this.target, (byte[]) this.payload);
                return;
        }
    }
}
