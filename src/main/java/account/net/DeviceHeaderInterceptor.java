/*
 * Adds identity and device headers to every outgoing OkHttp request, then passes the rebuilt
 * request on. A map of device, app and agreement attributes is filled, turned into JSON with Gson
 * and Base64-encoded into one Client-Data header, next to request, client, device, auth and
 * version headers. Several values are kept in the "AccountPrefs" preferences (pkg_sign, device_no,
 * dcs_cpuid, dcs_imei), so the first request computes them and later requests reuse them. The
 * context comes from the shared HttpClientProvider holder, whose context is reset on each
 * getClient call.
 */
package account.net;

import app.ads.AdvertisingId;
import app.config.SeltaLioConfig;
import app.security.TeeAccountStore;
import app.account.util.PalmBrand;
import oneid.OneIdProvider;
import dfu.pack.LogHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;
import com.transsion.xuanniao.account.model.data.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DeviceHeaderInterceptor implements Interceptor {

    /**
     * Shared with HttpClientProvider, which replaces its context on every getClient call, so each
     * intercept reads the context set by the latest caller.
     */
    public final HttpClientProvider holder;

    public DeviceHeaderInterceptor(HttpClientProvider holder) {
        this.holder = holder;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder builder = original.newBuilder();

        HttpUrl originalHttpUrl = original.url();

        // The new builder adds nothing, so the request keeps its original address.
        HttpUrl url = originalHttpUrl.newBuilder().
                build();
        builder.url(url);

        TeeAccountStore store = TeeAccountStore.SingletonHolder.instance;
        // The store gets the context before loadConfig; with no config the token is empty and
        // Authorization below is still sent as "Bearer " with nothing after it.
        store.initHolder(holder.context);
        Config config = store.loadConfig();
        String token = config != null ? config.token : "";
        if (TextUtils.isEmpty(token)) {
            Log.d("com.palm.id.log", "OkHttp addHeader token is empty");
        }
        // Req-ID: string => 客户端每次请求业务请求时唯一标识
        builder.addHeader("Req-ID", UUID.randomUUID().toString());
        // Client-ID: string => 客户端标识
        builder.addHeader("Client-ID", SeltaLioConfig.Holder.instance.seltaLio);
        // Device-ID: string => 设备 ID
        builder.addHeader("Device-ID", DeviceIds.getDeviceId(holder.context));

        HashMap<String, Object> hashMap = new HashMap<>();
        // gaid
        hashMap.put("gaid", AdvertisingId.getAdvertisingId());
        // lang
        Resources resources = holder.context.getResources();
        // The language comes from a string resource, so it follows the resource set chosen for the
        // current locale.
        hashMap.put("lang", resources != null ? resources.getString(R.string.xn_language) : "");
        // timezone
        // 以小时为单位
        int timezone = Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis())/3600_000;
        hashMap.put("timezone", timezone + "");
        // osType
        hashMap.put("osType", "1");
        // pkgName
        String pkgName;
        try {
            // Looks up this app's own package; if the lookup fails the value is null, and that
            // null is then used for the signature lookup below.
            pkgName = holder.context.getPackageManager().getPackageInfo(holder.context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
            pkgName = null;
        }
        hashMap.put("pkgName", pkgName);
        // channel
        hashMap.put("channel", "palmAppOrSdk");
        // pkgSign: SHA1 fingerprint of the signing certificate, cached in the preferences
        SharedPreferences accountPrefs = holder.context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        // An empty cached value triggers the signature computation; a computed "" is stored too,
        // so it is tried again on the next request.
        String pkgSign = accountPrefs.getString("pkg_sign", "");
        if (TextUtils.isEmpty(pkgSign)) {
            PackageManager packageManager = holder.context.getPackageManager();
            PackageInfo signInfo;
            try {
                // The certificate is read from the first entry of the package's signatures array
                // only.
                signInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signInfo = null;
            }
            if (signInfo == null) {
                LogHelper.log("\u4fe1\u606f\u4e3a null, \u5305\u540d = ", pkgName, "AidlUtil");
                pkgSign = "";
            } else {
                byte[] cert = signInfo.signatures[0].toByteArray();
                ByteArrayInputStream input = new ByteArrayInputStream(cert);
                CertificateFactory factory;
                try {
                    factory = CertificateFactory.getInstance("X509");
                } catch (CertificateException e) {
                    e.printStackTrace();
                    factory = null;
                }
                Certificate certificate;
                try {
                    certificate = (X509Certificate) factory.generateCertificate(input);
                } catch (CertificateException e) {
                    e.printStackTrace();
                    certificate = null;
                }
                try {
                    // The SHA1 digest of the certificate's encoded form is written as upper-case
                    // hex pairs joined by colons, for example bytes 0x0A and 0xFF become "0A:FF".
                    pkgSign = DeviceIds.toColonHex(MessageDigest.getInstance("SHA1").digest(certificate.getEncoded()));
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    pkgSign = null;
                } catch (CertificateEncodingException e) {
                    e.printStackTrace();
                    pkgSign = null;
                }
            }
            // If pkgSign is null here, putString with null removes the key, so the next request
            // computes it again.
            accountPrefs.edit().putString("pkg_sign", pkgSign).apply();
        }
        hashMap.put("pkgSign", pkgSign);
        // version
        String versionName;
        try {
            versionName = holder.context.getPackageManager().getPackageInfo(holder.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        hashMap.put("version", versionName);
        // deviceNo: generated once and kept in the preferences
        String savedDeviceNo = accountPrefs.getString("device_no", null);
        String deviceNo;
        // A non-empty stored number is reused; otherwise a random UUID is made and saved, so the
        // value stays stable until the preferences are cleared.
        if (savedDeviceNo != null && !"".equals(savedDeviceNo)) {
            deviceNo = accountPrefs.getString("device_no", null);
        } else {
            deviceNo = UUID.randomUUID().toString();
            accountPrefs.edit().putString("device_no", deviceNo).apply();
        }
        hashMap.put("deviceNo", deviceNo);
        // deviceModel
        hashMap.put("deviceModel", Build.MODEL + "-" + Build.BRAND);
        // isNotXuanNiao
        hashMap.put("isNotXuanNiao", Boolean.TRUE);
        // oneId
        hashMap.put("oneId", OneIdProvider.getId());
        // privacyVersion
        Context appContext = holder.context.getApplicationContext();
        // A version stored in the preferences overrides the one bundled in resources; the resource
        // string is only the fallback.
        hashMap.put("privacyVersion", appContext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE)
                .getString("privacy_version", appContext.getString(R.string.xn_privacy_version)));
        // userAgreementVersion
        Context agreementContext = holder.context.getApplicationContext();
        hashMap.put("userAgreementVersion", agreementContext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE)
                .getString("user_agreement_version", agreementContext.getString(R.string.xn_user_agreement_version)));
        // cpuId: cached value, else read from the data service provider
        String cpuId;
        try {
            cpuId = accountPrefs.getString("dcs_cpuid", null);
            if (TextUtils.isEmpty(cpuId)) {
                // The provider is queried with "oneid" as the only selection argument, and the
                // first column of the first row is used.
                Cursor cursor = holder.context.getContentResolver()
                        .query(Uri.parse("content://com.transsion.dataservice.provider/property"), null, null,
                        new String[]{"oneid"}, null);
                // Only a non-empty result is cached, so an empty or missing row leads to a new
                // query on every request.
                if (cursor != null && cursor.moveToNext() && !TextUtils.isEmpty(cpuId = cursor.getString(0))) {
                    cursor.close();
                    accountPrefs.edit().putString("dcs_cpuid", cpuId).apply();
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    cpuId = null;
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing provider, leaves the value null instead of failing
            // the request.
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
            cpuId = null;
        }
        hashMap.put("cpuId", cpuId);
        // imei: cached value, else read from the data service provider
        String imei;
        try {
            imei = accountPrefs.getString("dcs_imei", null);
            if (TextUtils.isEmpty(imei)) {
                Cursor cursor = holder.context.getContentResolver()
                        .query(Uri.parse("content://com.transsion.dataservice.provider/property"), null, null,
                        new String[]{"iid"}, null);
                if (cursor != null && cursor.moveToNext() && !TextUtils.isEmpty(imei = cursor.getString(0))) {
                    cursor.close();
                    accountPrefs.edit().putString("dcs_imei", imei).apply();
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    imei = null;
                }
            }
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
            imei = null;
        }
        hashMap.put("imei", imei);
        // androidVersion
        hashMap.put("androidVersion", Build.VERSION.RELEASE);
        // countryCode
        String countryCode = null;
        try {
            // The SIM country code; any failure, such as a missing telephony service, leaves it
            // null.
            countryCode = ((TelephonyManager) holder.context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
        } catch (Exception e) {}
        hashMap.put("countryCode", countryCode);
        // buildModel
        hashMap.put("buildModel", android.os.Build.MODEL);
        // buildBrand
        hashMap.put("buildBrand", Build.BRAND);
        // deviceName
        hashMap.put("deviceName", PalmBrand.getDeviceName(holder.context));
        // deviceRiskTypes
        hashMap.put("deviceRiskTypes", "");
        // appInstallTime appUpdateTime
        try {
            // Both times are epoch milliseconds stored as longs; if the lookup fails, neither key
            // is added.
            PackageInfo packageInfo = holder.context.getPackageManager().getPackageInfo(holder.context.getPackageName(), 0);
            if (packageInfo != null) {
                hashMap.put("appInstallTime", packageInfo.firstInstallTime);
                hashMap.put("appUpdateTime", packageInfo.lastUpdateTime);
            }
        } catch (Exception e) {}
        String toBase64Json = new Gson().toJson(hashMap);
        // NO_WRAP keeps the encoded value on one line, since a header value cannot contain line
        // breaks; getBytes uses the platform default charset.
        builder.addHeader("Client-Data", Base64.encodeToString(toBase64Json.getBytes(), Base64.NO_WRAP));

        // Timestamp
        builder.addHeader("Timestamp", String.valueOf(System.currentTimeMillis()));
        // Authorization
        builder.addHeader("Authorization", "Bearer " + token);
        // Version-ID
        builder.addHeader("Version-ID", CloudConfigRes.getVersion(holder.context));

        // The headers are added to the request copy made by the builder, and the rest of the chain
        // receives that copy.
        return chain.proceed(builder.build());
    }

}
