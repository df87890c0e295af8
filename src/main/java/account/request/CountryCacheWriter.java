package account.request;

import android.util.Log;

import app.account.util.PathJoiner;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * Caches the country list as JSON in the activity's cache directory (the account's branch of the
 * merged TaskRunnable, kind 0). CountryCacheReader reads it back.
 */
public final class CountryCacheWriter implements Runnable {

    public final Object target;
    public final Object payload;

    public CountryCacheWriter(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // caches the country list as JSON in the activity's cache directory
        CountryData data = (CountryData) this.target;
        // If data is null or the list is empty, nothing is written and any earlier
        // cache file stays as it was.
        if (data != null) {
            ArrayList<CountryData.Country> countries = data.countries;
            if (countries != null && countries.size() > 0) {
                Gson gson = new Gson();
                String cachePath = ((CountrySelectActivity) this.payload).getCacheDir().getAbsolutePath();
                String json = gson.toJson(data);
                // The file name is the first country's language plus ".txt", so "en"
                // gives "en.txt". CountryCacheReader reads the same name, built from
                // R.string.xn_language.
                String fileName = concat(new StringBuilder(), data.countries.get(0).language, ".txt");
                try {
                    File file = new File(cachePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                } catch (Exception e) {
                    Log.d("com.palm.id.log", "" + e);
                }
                try {
                    File file = new File(cachePath + "/" + fileName);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The two blocks above make sure the directory and the file exist, but
                // their failures are only logged. This block creates both again if
                // they are still missing.
                String filePath = PathJoiner.join(cachePath, "/", fileName);
                try {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // "rwd" writes content to storage synchronously. setLength(0)
                    // drops the old content, so a shorter JSON leaves no trailing
                    // bytes from an earlier write.
                    RandomAccessFile output = new RandomAccessFile(file, "rwd");
                    try {
                        output.setLength(0L);
                        // getBytes uses the platform default charset, and CountryCacheReader's
                        // InputStreamReader reads with the same default.
                        output.write(json.getBytes());
                    } finally {
                        output.close();
                    }
                } catch (Exception e) {
                    Log.d("com.palm.id.log", "Error on write File:" + e);
                }
            }
        }
    }

    /**
     * This appends to whatever the builder already holds, so a prefix the caller put there stays
     * in the result.
     */
    private static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
