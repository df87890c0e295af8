package app.account.util;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.xuanniao.account.R;

import hyperion.hap.IStoreManager;

import platform.SystemPropertyReader;
import account.ui.BaseThemedActivity;
import app.security.AppContextHolder;
import app.security.TeeAccountStore;
import com.transsion.security.api.hap.TranStoreManagerLite;

/**
 * Handles Palm branding logic:
 * - Detect device brand from system properties (ro.tranos.type + Build.BRAND)
 * - Replace "TECNO" with the detected brand name in UI text
 * - Insert a brand path segment into legal agreement URLs
 */
public final class PalmBrand {

    public static final String[] knownBrandIds = {"TECNO ID", "itel ID", "Infinix ID", "VIMOQ ID"};

    public static boolean clientIdMissing;

    /**
     * Reads the client id from the Palm ID app's meta-data and records whether it is missing.
     * Any failure (including absent meta-data) counts as not missing.
     */
    public static boolean checkClientIdMissing(Context context) {
        try {
            android.content.pm.ApplicationInfo info =
                    context.getPackageManager().getApplicationInfo("tech.palm.id",
                            android.content.pm.PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            String clientId = meta.getString("com.palm.id.clientId");
            clientIdMissing = TextUtils.isEmpty(clientId);
            return clientIdMissing;
        } catch (Exception e) {
            clientIdMissing = false;
            return false;
        }
    }

    /**
     * Replace brand names in UI text.
     * If a custom brand display name is stored, it replaces all known brand IDs.
     * If the client ID is missing, "TECNO" becomes "Palm".
     * Otherwise "TECNO" is replaced by the linked brand, the detected brand
     * or the configured brand resource, in that order.
     */
    public static String applyBrand(String text) {
        if (text == null) return null;
        TeeAccountStore store = TeeAccountStore.SingletonHolder.instance;
        AppContextHolder holder = store.holder;
        String custom;
        if (holder == null
                || (custom = ((IStoreManager) TranStoreManagerLite.Companion.get(
                        holder.context.getApplicationContext())).loadString("custom_brand_display")) == null
                || custom.isEmpty()) {
            custom = null;
        }
        if (!TextUtils.isEmpty(custom)) {
            for (String brandId : knownBrandIds) {
                text = text.replace(brandId, custom);
            }
            return text;
        }
        if (clientIdMissing) {
            return text.replace("TECNO", "Palm");
        }
        String lbd = store.getLinkedBdId();
        Log.d("com.palm.id.log", "lbd = " + lbd);
        if (!TextUtils.isEmpty(lbd)) {
            return text.replace("TECNO", lbd.replace(" ID", ""));
        }
        String brand = detectBrand();
        if (TextUtils.isEmpty(brand) && appContext != null) {
            brand = appContext.getString(R.string.sdk_config_brand_id);
        }
        if (!TextUtils.isEmpty(brand)) {
            return text.replace("TECNO", brand);
        }
        return text;
    }

    /**
     * Build the Palm ID label. Uses the fixed label when it is set,
     * otherwise the detected brand followed by " ID".
     */
    public static String getSeltaLioLabel() {
        if (!TextUtils.isEmpty("Palm ID")) {
            return "Palm ID";
        }
        String brand = detectBrand();
        if (!TextUtils.isEmpty(brand)) {
            return brand + " ID";
        }
        return "Palm ID";
    }

    public static String getBrandId() {
        String tranos = SystemPropertyReader.get("ro.tranos.type");
        String brand = Build.BRAND;

        if (TextUtils.isEmpty(tranos)) {
            if ("Infinix".equalsIgnoreCase(brand)) return "Infinix ID";
            if ("itel".equalsIgnoreCase(brand)) return "itel ID";
            if ("VIMOQ".equalsIgnoreCase(brand)) return "VIMOQ ID";
            if ("TECNO".equalsIgnoreCase(brand)) return "TECNO ID";
        } else {
            if ("xos".equalsIgnoreCase(tranos) && "Infinix".equalsIgnoreCase(brand))
                return "Infinix ID";
            if ("itel".equalsIgnoreCase(tranos)) {
                if ("VIMOQ".equalsIgnoreCase(brand)) return "VIMOQ ID";
                if ("itel".equalsIgnoreCase(brand)) return "itel ID";
            } else if ("hios".equalsIgnoreCase(tranos) && "TECNO".equalsIgnoreCase(brand)) {
                return "TECNO ID";
            }
        }
        String id = null;
        if (appContext != null) {
            id = appContext.getString(R.string.sdk_config_brand_id) + " ID";
        }
        return !TextUtils.isEmpty(id) ? id : "TECNO ID";
    }

    /**
     * Insert the brand path segment in front of "legal-agreement" in the URL.
     */
    public static String injectRegionPath(String rawUrl) {
        String prefix = getDomainPrefix();
        if (!TextUtils.isEmpty(prefix)) {
            return rawUrl.replace("legal-agreement", prefix + "/legal-agreement");
        }
        return rawUrl;
    }

    /**
     * Map the linked brand (or the detected brand) to its URL path segment.
     * Returns an empty string when the client ID is missing.
     */
    public static String getDomainPrefix() {
        if (clientIdMissing) {
            return "";
        }
        String lbd = TeeAccountStore.SingletonHolder.instance.getLinkedBdId();
        Log.d("com.palm.id.log", "lbd = " + lbd);
        if (TextUtils.isEmpty(lbd)) {
            String brand = detectBrand();
            if (TextUtils.isEmpty(brand)) return "tecno-id";
            if ("itel".equalsIgnoreCase(brand)) return "itel-id";
            if ("Infinix".equalsIgnoreCase(brand)) return "infinix-id";
            if ("VIMOQ".equalsIgnoreCase(brand)) return "vimoq-id";
            return "tecno-id";
        }
        if ("itel ID".equalsIgnoreCase(lbd)) return "itel-id";
        if ("Infinix ID".equalsIgnoreCase(lbd)) return "infinix-id";
        if ("VIMOQ ID".equalsIgnoreCase(lbd)) return "vimoq-id";
        return "tecno-id";
    }

    /**
     * Detect the device brand.
     *
     * Logic:
     *   1. Read ro.tranos.type system property (xos / itel / hios / empty)
     *   2. If tranos_type empty:
     *      - Match by Build.BRAND: Infinix, itel, TECNO, VIMOQ
     *   3. If tranos_type present:
     *      - "xos" + Infinix → Infinix
     *      - "itel" + VIMOQ/itel → VIMOQ/itel
     *      - "hios" + TECNO → TECNO
     *   4. Otherwise an empty string.
     */
    public static String detectBrand() {
        String tranosType = SystemPropertyReader.get("ro.tranos.type");
        String brand = Build.BRAND;

        if (TextUtils.isEmpty(tranosType)) {
            if ("Infinix".equalsIgnoreCase(brand)) return "Infinix";
            if ("itel".equalsIgnoreCase(brand)) return "itel";
            if ("TECNO".equalsIgnoreCase(brand)) return "TECNO";
            if ("VIMOQ".equalsIgnoreCase(brand)) return "VIMOQ";
        } else {
            if ("xos".equalsIgnoreCase(tranosType) && "Infinix".equalsIgnoreCase(brand)) {
                return "Infinix";
            }
            if ("itel".equalsIgnoreCase(tranosType)) {
                if ("VIMOQ".equalsIgnoreCase(brand)) return "VIMOQ";
                if ("itel".equalsIgnoreCase(brand)) return "itel";
            } else if ("hios".equalsIgnoreCase(tranosType)) {
                if ("TECNO".equalsIgnoreCase(brand)) return "TECNO";
            }
        }

        return "";
    }

    /**
     * Get device name using Settings.Global with fallback to Build.MODEL.
     */
    public static String getDeviceName(Context context) {
        String deviceName = "";
        try {
            ContentResolver cr = context.getContentResolver();
            deviceName = Settings.Global.getString(cr, "device_name");
        } catch (Exception e) {
            // ignore
        }
        if (TextUtils.isEmpty(deviceName) || TextUtils.equals(deviceName, "Android")) {
            deviceName = Build.MODEL;
        }
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = "unknown";
        }
        return deviceName;
    }

    // Context used to resolve the configured brand resource; may be null
    public static Context appContext;

    /**
     * Check whether the activity's files directory is available.
     */
    public static boolean hasFilesDir(BaseThemedActivity activity) {
        return activity.getFilesDir() != null;
    }
}
