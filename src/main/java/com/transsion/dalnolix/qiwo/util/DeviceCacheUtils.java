/*
 * Persists watch reminder settings as JSON text stored under string keys through SM, and converts
 * between that JSON and the drink-water and sedentary beans. The getOn and setOn helpers load the
 * stored string for a CacheKey, parse it and pass it to a Function. The set variants then save
 * whatever string the Function returns under the same key, replacing the old content. The from and
 * to helpers translate a single JSONObject to and from a bean, filling in fixed defaults when
 * there is no stored object.
 */
package com.transsion.dalnolix.qiwo.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean;
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean;
import app.AppHolder;
import com.transsion.dalnolix.qiwo.http.SM;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceCacheUtils {

    /*--------------------------------Interfaces--------------------------------*/

    public interface CacheKey {
        /**
         * Returns the storage key string; CK_SEDENTARY_URI and CK_DRINK_URI are the two instances
         * defined here.
         */
        String value();
    }

    public static final CacheKey CK_SEDENTARY_URI = new DefaultCacheKey("CK_SEDENTARY_URI");
    public static final CacheKey CK_DRINK_URI = new DefaultCacheKey("CK_DRINK_URI");

    /*--------------------------------core--------------------------------*/

    public interface Function<T, R> {
        /**
         * Unlike java.util.function.Function, this can throw checked exceptions, which the get and
         * set helpers pass on to their callers.
         */
        R apply(T t) throws Exception;
    }

    /*--------------------------------Classes--------------------------------*/

    @Deprecated
    public static class DefaultCacheKey implements CacheKey {

        protected final String name;

        public DefaultCacheKey(String name) {
            this.name = name;
        }

        @Override
        public String value() {
            return name;
        }
    }

    /*--------------------------------Static (0)--------------------------------*/

    public static <R> R getOnJSONArray(@NonNull CacheKey key, @NonNull Function<JSONArray, R> call) throws Exception {
        final String name = key.value();
        final String content = SM.spLoadStringno(AppHolder.sApplication, name);
        // Empty or missing content gives an empty array; malformed text throws a JSONException out
        // of this method.
        final JSONArray array = TextUtils.isEmpty(content) ? new JSONArray() : new JSONArray(content);
        return call.apply(array);
    }

    public static <R> R getOnJSONObject(@NonNull CacheKey key, @NonNull Function<JSONObject, R> call) throws Exception {
        final String name = key.value();
        final String content = SM.spLoadStringno(AppHolder.sApplication, name);
        // Empty content gives null rather than an empty object, so callbacks must handle null;
        // fromJsonObject does, and falls back to its defaults.
        final JSONObject object = TextUtils.isEmpty(content) ? null : new JSONObject(content);
        return call.apply(object);
    }

    public static void setOnJSONArray(@NonNull CacheKey key, @NonNull Function<JSONArray, String> call) throws Exception {
        final String name = key.value();
        final String content = SM.spLoadStringno(AppHolder.sApplication, name);
        final JSONArray array = TextUtils.isEmpty(content) ? new JSONArray() : new JSONArray(content);
        // The callback receives the current array and must return the full replacement text;
        // nothing is appended automatically.
        final String array2 = call.apply(array);
        SM.spSaveString(AppHolder.sApplication, name, array2);
    }

    public static void setOnJSONObject(@NonNull CacheKey key, @NonNull Function<JSONObject, String> call) throws Exception {
        final String name = key.value();
        final String content = SM.spLoadStringno(AppHolder.sApplication, name);
        // Unlike getOnJSONObject, an empty stored value becomes an empty object here, never null.
        final JSONObject object = TextUtils.isEmpty(content) ? new JSONObject() : new JSONObject(content);
        final String content2 = call.apply(object);
        SM.spSaveString(AppHolder.sApplication, name, content2);
    }

    public static WatchDrinkWaterBean fromJsonObject(JSONObject jsonObject){
        boolean enable;
        int startHour, startMinute, endHour, endMinute, period;
        // Keys missing from a stored object read as false or 0 through optBoolean and optInt, not
        // as the defaults below; the defaults apply only when the object itself is null.
        if (jsonObject != null) {
            enable = jsonObject.optBoolean("enable");
            startHour = jsonObject.optInt("startHour");
            startMinute = jsonObject.optInt("startMinute");
            endHour = jsonObject.optInt("endHour");
            endMinute = jsonObject.optInt("endMinute");
            period = jsonObject.optInt("period");
        } else {
            //默认值
            enable = false;
            startHour = 8;
            startMinute = 0;
            endHour = 20;
            endMinute = 0;
            period = 60;
        }
        return new WatchDrinkWaterBean(enable, startHour, startMinute, endHour, endMinute, period);
    }

    public static WatchSedentaryBean fromJsonObjectSedentary(JSONObject jsonObject){
        boolean enable;
        int period, startHour, startMinute, endHour, endMinute;
        int repeat; // TODO 暂定0
        if (jsonObject != null) {
            enable = jsonObject.optBoolean("enable");
            period = jsonObject.optInt("period");
            startHour = jsonObject.optInt("startHour");
            startMinute = jsonObject.optInt("startMinute");
            endHour = jsonObject.optInt("endHour");
            endMinute = jsonObject.optInt("endMinute");
            // toJsonObjectSedentary never writes repeat, so a stored object always gives 0 here
            // while a null object gives 50.
            repeat = 0;
        } else {
            //默认值
            enable = false;
            period = 60;
            startHour = 10;
            startMinute = 0;
            endHour = 22;
            endMinute = 0;
            repeat = 50;
        }

        // This constructor takes period and repeat before the times, an order that differs from
        // the drink-water bean's.
        return new WatchSedentaryBean(enable, period, repeat, startHour, startMinute, endHour, endMinute);
    }

    public static JSONObject toJsonObject(WatchDrinkWaterBean bean){
        JSONObject jsonObject;
        HashMap<String, Object> paramMap = new HashMap<>();
        if (bean != null) {
            paramMap.put("enable", bean.getEnable());
            paramMap.put("startHour", bean.getStartHour());
            paramMap.put("startMinute", bean.getStartMinute());
            paramMap.put("endHour", bean.getEndHour());
            paramMap.put("endMinute", bean.getEndMinute());
            paramMap.put("period", bean.getPeriod());
        }
        // A null bean gives an empty JSONObject, which fromJsonObject later reads as all zeros and
        // false rather than as the defaults.
        jsonObject = new JSONObject(paramMap);

        return jsonObject;
    }

    public static JSONObject toJsonObjectSedentary(WatchSedentaryBean bean){
        JSONObject jsonObject;
        HashMap<String, Object> paramMap = new HashMap<>();
        // Writes the same keys as toJsonObject; repeat is left out, so it does not survive a save
        // and load.
        if (bean != null) {
            paramMap.put("enable", bean.getEnable());
            paramMap.put("startHour", bean.getStartHour());
            paramMap.put("startMinute", bean.getStartMinute());
            paramMap.put("endHour", bean.getEndHour());
            paramMap.put("endMinute", bean.getEndMinute());
            paramMap.put("period", bean.getPeriod());
        }
        //把Map转换成一个JSONObject数据
        jsonObject = new JSONObject(paramMap);
        return jsonObject;
    }
}
