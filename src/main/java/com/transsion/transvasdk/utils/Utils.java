/*
 * Keeps four country codes (main, SIM, network, location) in volatile fields, and derives a
 * country from the SIM or the locale. Each code is lazily loaded from CommonSharedPreferencesUtil
 * on first read and written back by its setter. Every getter and setter of these codes
 * synchronizes on the same object, the COUNTRY_CODE_UNKNOWN constant. The rest are standalone
 * helpers: reading a text file into one string, time and time-zone formatting, a location-setting
 * check and a timestamp toast posted to the main thread.
 */
package com.transsion.transvasdk.utils;

import dfu.pack.LogHelper;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.transsion.transvasdk.TransVASDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    public static final String TAG = "VASDK-Utils";

    /**
     * Each code has its own preference key, so the four values are stored and restored
     * independently.
     */
    private static final String KEY_COUNTRY_CODE = "t.vaSdk.utils.countryCode";
    private static final String KEY_COUNTRY_CODE_SIM = "t.vaSdk.utils.countryCode.sim";
    private static final String KEY_COUNTRY_CODE_NETWORK = "t.vaSdk.utils.countryCode.network";
    private static final String KEY_COUNTRY_CODE_LOCATION = "t.vaSdk.utils.countryCode.location";
    public static final String COUNTRY_CODE_UNKNOWN = "UNKNOWN";

    /**
     * Null means not loaded yet; a getter fills the field from preferences once, and later reads
     * return the cached value until a setter replaces it.
     */
    private static volatile String countryCode;
    private static volatile String countryCodeSim;
    private static volatile String countryCodeNetwork;
    private static volatile String countryCodeLocation;

    /**
     * Uses TransVASDK.sContext, but the context is only dereferenced in the debug branch.
     */
    public static String getCountryCode() {
        return getCountryCode(TransVASDK.sContext);
    }

    public static String getCountryCode(Context context) {
        // In debug builds a non-empty system setting overrides the code; the override is returned
        // without touching the cache.
        if (DebugMode.DEBUG) {
            String settingValue = Settings.System.getString(context.getContentResolver(), AI_COUNTRY_CODE_FOR_CHATGPT);
            if (!TextUtils.isEmpty(settingValue)) {
                return settingValue;
            }
        }
        if (countryCode == null) {
            // The lock is the shared COUNTRY_CODE_UNKNOWN string, the same object used by every
            // country-code getter and setter.
            synchronized (COUNTRY_CODE_UNKNOWN) {
                // Checked again under the lock so only the first racing thread reads preferences;
                // volatile makes its write visible to the unlocked first check.
                if (countryCode == null) {
                    // A code never stored yields "UNKNOWN" and caches it.
                    countryCode = CommonSharedPreferencesUtil.getInstance().getString(KEY_COUNTRY_CODE, COUNTRY_CODE_UNKNOWN);
                }
            }
        }
        return countryCode;
    }

    /**
     * Same lazy load as getCountryCode, without the debug override.
     */
    public static String getCountryCodeLocation() {
        if (countryCodeLocation == null) {
            synchronized (COUNTRY_CODE_UNKNOWN) {
                if (countryCodeLocation == null) {
                    countryCodeLocation = CommonSharedPreferencesUtil.getInstance().getString(
                            KEY_COUNTRY_CODE_LOCATION, COUNTRY_CODE_UNKNOWN);
                }
            }
        }
        return countryCodeLocation;
    }

    public static String getCountryCodeNetwork() {
        if (countryCodeNetwork == null) {
            synchronized (COUNTRY_CODE_UNKNOWN) {
                if (countryCodeNetwork == null) {
                    countryCodeNetwork = CommonSharedPreferencesUtil.getInstance().getString(
                            KEY_COUNTRY_CODE_NETWORK, COUNTRY_CODE_UNKNOWN);
                }
            }
        }
        return countryCodeNetwork;
    }

    public static String getCountryCodeSim() {
        if (countryCodeSim == null) {
            synchronized (COUNTRY_CODE_UNKNOWN) {
                if (countryCodeSim == null) {
                    countryCodeSim = CommonSharedPreferencesUtil.getInstance().getString(
                            KEY_COUNTRY_CODE_SIM, COUNTRY_CODE_UNKNOWN);
                }
            }
        }
        return countryCodeSim;
    }

    /**
     * Not cached: each call queries TelephonyManager, so a SIM "cn" gives "CN". With no SIM
     * country it falls back to the first configured locale's country, and then to "UNKNOWN".
     */
    public static String getCountryZipCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String CountryID = manager.getSimCountryIso().toUpperCase();
        if ("".equals(CountryID)) {
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            if (locale.getCountry() == null || "".equals(locale.getCountry())) {
                CountryID = "UNKNOWN";
            } else {
                CountryID = locale.getCountry();
            }
        }
        if (DebugMode.DEBUG) {
            LogHelper.log("countryID: ", CountryID, TAG);
        }
        return CountryID;
    }

    /**
     * Returns null when the file is missing and "" on a read error. Otherwise lines are joined
     * with their terminators dropped, so "a\nb" gives "ab"; bytes are decoded with the platform
     * default charset.
     */
    public static String getJsonStr(String filePath) {
        File jsonFile = new File(filePath);
        String ret = "";
        if (!jsonFile.exists()) {
            return null;
        }
        BufferedReader bf = null;
        try {
            StringBuffer sb = new StringBuffer();
            bf = new BufferedReader(new InputStreamReader(
                    new FileInputStream(jsonFile)));
            String line = "";
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
            ret = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // Closed in finally so the stream is released on both the success and error paths.
            if (null != bf) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Shared formatter with US symbols, so the decimal separator is always '.' whatever the
     * default locale; it prints at most one fraction digit.
     */
    static DecimalFormat df = new DecimalFormat(
            "#.#", DecimalFormatSymbols.getInstance(Locale.US)
    );

    public static String getTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        String originalId = timeZone.getID();

        // The raw offset excludes daylight saving, so the result reflects standard time only.
        int offsetInMillis = timeZone.getRawOffset();
        // The sign is inverted for Etc/GMT naming: UTC+8 gives 28800000 ms, -8.0, "Etc/GMT-8";
        // UTC-5 gives "Etc/GMT+5"; UTC gives 0.0 and "Etc/GMT+0"; UTC+5:30 gives "Etc/GMT-5.5".
        float offsetInHours = (float) -offsetInMillis / 3600000;
        // 格式化 GMT+/-X
        String cleanId = "Etc/GMT" + (offsetInHours >= 0 ? "+" : "") + df.format(offsetInHours);
        Log.d(TAG, "当前时区ID: " + originalId + " -> " + cleanId + " offsetInHours="
                + offsetInHours);
        return cleanId;
    }

    /**
     * Any exception while getting or querying the service is logged and reported as false.
     */
    public static boolean isLocationEnable(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isLocationEnabled();
        } catch (Exception e) {
            Log.d(TAG, "isLocationEnable: " + e);
            return false;
        }
    }

    /**
     * Decodes as UTF-8 and joins lines without terminators. A missing file is only reported on
     * stderr; the FileInputStream constructor then throws, so the caller receives the IOException.
     */
    public static String readJsonData(String filename) throws IOException {
        StringBuffer androidEras = new StringBuffer();
        File srcFile = new File(filename);
        if (!srcFile.exists()) {
            System.err.println("Can't Find " + filename);
        }
        FileInputStream fis = new FileInputStream(filename);
        InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
        BufferedReader br = new BufferedReader(isr);
        try {
            String lineTxt = null;
            while ((lineTxt = br.readLine()) != null) {
                androidEras.append(lineTxt);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            br.close();
            fis.close();
        }
        return androidEras.toString();
    }

    private static String imei = "unknown";

    /**
     * The cache is updated under the shared lock before persisting, so later getters see the new
     * value at once; apply() writes to storage asynchronously.
     */
    public static void setCountryCode(String countryCode) {
        if (DebugMode.DEBUG) {
            LogHelper.log("setCountryCode: ", countryCode, TAG);
        }
        synchronized (COUNTRY_CODE_UNKNOWN) {
            Utils.countryCode = countryCode;
        }
        CommonSharedPreferencesUtil.getInstance()
                .edit().putString(KEY_COUNTRY_CODE, countryCode).apply();
    }

    public static void setCountryCodeLocation(String countryCodeLocation) {
        if (DebugMode.DEBUG) {
            LogHelper.log("setCountryCodeLocation: ", countryCodeLocation, TAG);
        }
        synchronized (COUNTRY_CODE_UNKNOWN) {
            Utils.countryCodeLocation = countryCodeLocation;
        }
        CommonSharedPreferencesUtil.getInstance()
                .edit().putString(KEY_COUNTRY_CODE_LOCATION, countryCodeLocation).apply();
    }

    public static void setCountryCodeNetwork(String countryCodeNetwork) {
        if (DebugMode.DEBUG) {
            LogHelper.log("setCountryCodeNetwork: ", countryCodeNetwork, TAG);
        }
        synchronized (COUNTRY_CODE_UNKNOWN) {
            Utils.countryCodeNetwork = countryCodeNetwork;
        }
        CommonSharedPreferencesUtil.getInstance()
                .edit().putString(KEY_COUNTRY_CODE_NETWORK, countryCodeNetwork).apply();
    }

    public static void setCountryCodeSim(String countryCodeSim) {
        if (DebugMode.DEBUG) {
            LogHelper.log("setCountryCodeSim: ", countryCodeSim, TAG);
        }
        synchronized (COUNTRY_CODE_UNKNOWN) {
            Utils.countryCodeSim = countryCodeSim;
        }
        CommonSharedPreferencesUtil.getInstance()
                .edit().putString(KEY_COUNTRY_CODE_SIM, countryCodeSim).apply();
    }

    /**
     * Work is posted to the main looper so the Toast is created on the UI thread. The time shown
     * is taken when the runnable runs, not when this method is called; rid and asrResult are only
     * logged.
     */
    public static void showTimeToast(String rid, String asrResult) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "----MainLooper-----");
                String showStr = Utils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS");
                Toast toast = Toast.makeText(TransVASDK.sContext, "" + showStr, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                JsonObject json = new JsonObject();
                json.addProperty("AsrResult", asrResult);
                json.addProperty("requestID", rid);
                Log.d("VASDK_ASR_DEBUG", json.toString());
            }
        });
    }

    /**
     * Builds a one-property object through Gson, which handles escaping; for example ("a","b")
     * gives {"a":"b"}.
     */
    public static String stringToJson(String key, String value) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(key, value);
        return jsonObject.toString();
    }

    /**
     * A timestamp of 0 is treated as absent and yields "". A new SimpleDateFormat is created per
     * call and formats in the default time zone.
     */
    public static String timeStampToDate(long timeStamp, String format) {
        String time = "";
        if (timeStamp != 0) {
            Date date = new Date(timeStamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
            time = simpleDateFormat.format(date);
        }
        return time;
    }

    /**
     * System setting name read by getCountryCode only in debug builds.
     */
    private static final String AI_COUNTRY_CODE_FOR_CHATGPT = "ai_country_code_for_chatgpt";
}
