package com.transsion.sdk.oneid.data;

import logging.Logger3;

import marker.AnnotationMarker;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.sdk.oneid.ApiPaths;
import com.transsion.sdk.oneid.LogFormat;
import com.transsion.sdk.oneid.OneIdPaths;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

import store.AiExpirationResult;
import store.LocationUpdateListener;

public class UniqueIdInfo extends OneBaseInfo implements Serializable {
    /**
     * Each id starts empty and stays empty if its step throws before it is first assigned.
     */
    public String tsid = "";
    public String opid = "";
    public String oaid = "";

    @AnnotationMarker
    public UniqueIdInfo(Context context, Handler.Callback callback) {
        String dbOpid;
        Logger3 logger = LogFormat.logger;
        // tsid is only looked up when the data service provider is new enough
        boolean dcsAvailable = false;
        // A missing provider, absent meta-data or a non-integer version part (which makes
        // compareVersion throw) all leave dcsAvailable false.
        try {
            ProviderInfo providerInfo = context.getPackageManager()
                    .getProviderInfo(new ComponentName("com.hoffnung",
                    "com.transsion.dataservice.provider.DCSProvider"), 128);
            if (providerInfo != null) {
                BaseBundle metaData = providerInfo.metaData;
                if (metaData != null) {
                    String version = metaData.getString("tran_dcs_version");
                    // For example, "1.0.3" passes because 3 > 2 at the third part, while "1.0.2"
                    // fails because its missing fourth part counts as 0 < 1.
                    dcsAvailable = version != null && compareVersion(version, "1.0.2.1") >= 0;
                }
            }
        } catch (Exception e) {
            // provider missing or unreadable: tsid stays empty
        }
        if (dcsAvailable) {
            AiExpirationResult secureData = AiExpirationResult.getInstance(context);
            String openId = null;
            // Ends as the saved time in seconds, 0 if none was saved, or -1 if the preferences
            // can't be read; with a real clock either fallback forces the refresh below.
            int openIdTime = 0;
            try {
                tsid = secureData.getString("oneid");
                Context storeContext = secureData.context;
                if (storeContext != null) {
                    if (secureData.preferences == null) {
                        secureData.preferences = secureData.openPreferences(storeContext);
                    }
                    SharedPreferences preferences = secureData.preferences;
                    if (preferences != null) {
                        try {
                            openIdTime = preferences.getInt("oneid_time", 0);
                        } catch (Exception e) {
                            openIdTime = -1;
                        }
                    } else {
                        openIdTime = -1;
                    }
                } else {
                    openIdTime = -1;
                }
            } catch (Exception e) {
                LogFormat.logger.error(Log.getStackTraceString(e));
            }
            int curTime = Long.valueOf(System.currentTimeMillis() / 1000L).intValue();
            boolean hasTsid = !TextUtils.isEmpty(tsid);
            // Refresh when tsid is empty or the saved time is at least a day (86,400 s) away in
            // either direction: saved 1,000 and now 90,000 differ by 89,000, so it refreshes.
            if (!hasTsid || Math.abs(curTime - openIdTime) >= 24 * 60 * 60) {
                try {
                    openId = LogFormat.getDatabaseOpenId(context, null);
                    if (!TextUtils.isEmpty(openId) && !TextUtils.equals(openId, "UNKNOWN")) {
                        // First live value: it is saved with the current time so that
                        // constructions within a day skip the lookup.
                        if (TextUtils.isEmpty(tsid)) {
                            tsid = openId;
                            try {
                                secureData.putString("oneid", openId);
                                secureData.putInt("oneid_time", curTime);
                            } catch (Exception e) {
                                LogFormat.logger.error(Log.getStackTraceString(e));
                            }
                        } else if (!TextUtils.equals(tsid, openId)) {
                            ApiPaths.getInstance(context).addIdChange(new IdChangeInfo("tsid", tsid, openId));
                            tsid = openId;
                        }
                    }
                } catch (Exception e) {
                    LogFormat.logger.error(Log.getStackTraceString(e));
                    // On a SecurityException the lookup is repeated with the caller's callback;
                    // its return value is discarded, so tsid is left as it was.
                    if (e instanceof SecurityException) {
                        try {
                            LogFormat.getDatabaseOpenId(context, callback);
                        } catch (Exception e1) {
                            LogFormat.logger.error(Log.getStackTraceString(e1));
                        }
                    }
                }
            }
        }

        try {
            dbOpid = AiExpirationResult.getInstance(context).getString("opid");
            // Assigns and tests the saved opid in one step; only an empty saved value runs the
            // fallbacks.
            if (TextUtils.isEmpty(opid = dbOpid)) {
                try {
                    if (context.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        File file = new File(OneIdPaths.getSoundAmplitude());
                        if (file.exists()) {
                            String str = LogFormat.readFile(file);
                            if (str != null && str.length() > 0) {
                                opid = new JSONObject(str).optString("opid", "");
                            }
                        }
                    }
                } catch (Exception e) {
                    // unreadable file: a new opid is made below
                }
                // Only a freshly made boot-id or UUID value goes through LogFormat.encodeId; a
                // value taken from the file is stored as it is.
                if (TextUtils.isEmpty(opid)) {
                    try {
                        opid = LogFormat.readFile(new File("/proc/sys/kernel/random/boot_id"));
                    } catch (Exception e) {
                        // boot id unavailable: fall back to a random id
                    }
                    if (TextUtils.isEmpty(opid)) {
                        opid = UUID.randomUUID().toString();
                    }
                    dbOpid = LogFormat.encodeId(opid);
                    opid = dbOpid;
                }
                AiExpirationResult.getInstance(context).putString("opid", opid);
            }
            // Second pass, run only when read and write permissions are both granted: the settled
            // opid is compared with the file's value, and any failure is logged and leaves opid
            // unchanged.
            try {
                File file = new File(OneIdPaths.getSoundAmplitude());
                if (context.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String dbOpid2 = "";
                    if (file.exists()) {
                        String str = LogFormat.readFile(file);
                        if (str != null && str.length() > 0) {
                            LogFormat.logger.info("read opid success");
                            dbOpid2 = new JSONObject(str).optString("opid", "");
                        }
                    }
                    // A missing file gives "", which still counts as a mismatch and is still
                    // reported; only a non-empty file value replaces opid, and that value isn't
                    // written back to the store.
                    if (!TextUtils.equals(dbOpid2, opid)) {
                        ApiPaths.getInstance(context).addIdChange(new IdChangeInfo("opid", dbOpid2, opid));
                        if (!TextUtils.isEmpty(dbOpid2)) {
                            opid = dbOpid2;
                        }
                    }
                }
            } catch (Exception e) {
                LogFormat.logger.error(e.getMessage());
            }
        } catch (Exception e) {
            LogFormat.logger.error(Log.getStackTraceString(e));
        }
        try {
            String dbOaid;
            AiExpirationResult secureData = AiExpirationResult.getInstance(context);
            String savedOaid = secureData.readString("oaid");
            oaid = savedOaid;
            try {
                dbOaid = LocationUpdateListener.getSystemException(context).oaid;
            } catch (Exception e) {
                dbOaid = null;
                LogFormat.logger.error(Log.getStackTraceString(e));
            }
            // With a live oaid, an empty saved value means the live one is adopted and saved, and
            // a different saved value is reported and replaced in memory only. A failed or empty
            // live read keeps the saved value.
            if (!TextUtils.isEmpty(dbOaid)) {
                if (TextUtils.isEmpty(savedOaid)) {
                    oaid = dbOaid;
                    secureData.writeString("oaid", dbOaid);
                } else if (!TextUtils.equals(savedOaid, dbOaid)) {
                    ApiPaths.getInstance(context).addIdChange(new IdChangeInfo("oaid", savedOaid, dbOaid));
                    oaid = dbOaid;
                }
            }
        } catch (Exception e) {
            LogFormat.logger.error(Log.getStackTraceString(e));
        }
    }

    private static int compareVersion(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
