package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class CloudConfigRes implements Serializable {

    public List<ConfigItem> cloudClientConfigs;
    public long timeStamp;
    public long sysTime;
    public long validPeriod;

    public static class ConfigItem implements Serializable {
        public int type;
        public HashMap<String, Object> configMap;
    }

    /** The SMS code countdown, in seconds, when the cloud config names none. */
    public static final int DEFAULT_COUNT = 60;

    /** The config kept by the cloud-config callbacks under key_cloud_config, or null. */
    public static CloudConfigRes load(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("AccountPrefs", 0);
        String json = prefs.getString("key_cloud_config", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CloudConfigRes.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The kept config's version (its timeStamp) as sent in the Version-ID header; "0" when none is kept. */
    public static String getVersion(Context context) {
        CloudConfigRes res = load(context);
        return String.valueOf(res == null ? 0L : res.timeStamp);
    }

    /** True when no config is kept or the kept one is older than its validPeriod. */
    public static boolean needRefresh(Context context) {
        CloudConfigRes res = load(context);
        return res == null || System.currentTimeMillis() - res.timeStamp > res.validPeriod;
    }

    /** The SMS code countdown in seconds: a config's "count" entry, else DEFAULT_COUNT. */
    public static int getCount(Context context) {
        CloudConfigRes res = load(context);
        if (res != null && res.cloudClientConfigs != null) {
            for (ConfigItem item : res.cloudClientConfigs) {
                if (item != null && item.configMap != null && item.configMap.get("count") != null) {
                    try {
                        return (int) Double.parseDouble(String.valueOf(item.configMap.get("count")));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return DEFAULT_COUNT;
    }

    /**
     * True when the kept config's type-15 privacy or user-agreement version differs from the one
     * stored at sign-in (privacy_version, user_agreement_version).
     */
    public static boolean privacyNeedAgree(Context context) {
        CloudConfigRes res = load(context);
        if (res == null || res.cloudClientConfigs == null) {
            return false;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("AccountPrefs", 0);
        for (ConfigItem item : res.cloudClientConfigs) {
            if (item != null && item.type == 15 && item.configMap != null) {
                String pv = String.valueOf(item.configMap.get("privacyVersion"));
                String uav = String.valueOf(item.configMap.get("userAgreementVersion"));
                if (!pv.equals(prefs.getString("privacy_version", pv))
                        || !uav.equals(prefs.getString("user_agreement_version", uav))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The kept config's type-15 privacy version, or "" when there is none. */
    public static String privacyVersion(Context context) {
        HashMap<String, Object> map = policyVersions(context);
        return map == null ? "" : String.valueOf(map.get("privacyVersion"));
    }

    /**
     * The user agreed to the kept config's policies: its type-15 versions become the stored ones,
     * so privacyNeedAgree answers false until a newer config comes.
     */
    public static void privacyAgree(Context context) {
        HashMap<String, Object> map = policyVersions(context);
        if (map == null) {
            return;
        }
        context.getApplicationContext().getSharedPreferences("AccountPrefs", 0).edit()
                .putString("privacy_version", String.valueOf(map.get("privacyVersion")))
                .putString("user_agreement_version", String.valueOf(map.get("userAgreementVersion")))
                .apply();
    }

    static HashMap<String, Object> policyVersions(Context context) {
        CloudConfigRes res = load(context);
        if (res == null || res.cloudClientConfigs == null) {
            return null;
        }
        HashMap<String, Object> found = null;
        for (ConfigItem item : res.cloudClientConfigs) {
            if (item != null && item.type == 15 && item.configMap != null) {
                found = item.configMap;
            }
        }
        return found;
    }
}
