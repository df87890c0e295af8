/*
 * Runs on the thread started by OadUpdater.startVersionCheck and makes a blocking HTTP request
 * with the prepared parameters. It reads its settings and listeners from the owning OadUpdater and
 * reports only through owner.post. When a download is needed, it hands verification to
 * OadDownloadCallback, which calls back into OadUpdater.verifyCachedFile.
 */
package app.device3;

import android.text.TextUtils;

import com.veepoo.protocol.listener.oad.OnGetOadVersionListener;
import com.veepoo.protocol.listener.oad.OnUpdateCheckListener;
import com.veepoo.protocol.model.OadFileBean;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import http.HttpClient;

// Fetches the latest firmware info, compares it with the device version,
// notifies the listeners and downloads the file when auto download is on.
public final class OadVersionCheckTask implements Runnable {

    public final OadUpdater outer;
    public final HashMap<String, Object> params;

    public OadVersionCheckTask(OadUpdater outer, HashMap<String, Object> params) {
        this.outer = outer;
        this.params = params;
    }

    @Override
    public final void run() {
        OadUpdater owner = this.outer;
        String deviceVersion = owner.setting.getDeviceVersion();
        boolean debug = owner.setting.isDebug();
        String hostUrl = owner.setting.getHostUrl();
        File filesDir = owner.context.getExternalFilesDir(null);
        // The cache directory is computed again here, so it is set even if this task runs without
        // startVersionCheck.
        OadUpdater.cacheDir = filesDir + File.separator + "vpsdk" + File.separator;
        HttpClient client;
        // Debug mode takes priority over a custom host. A non-empty host sets the static baseUrl
        // to the host plus "/api/", and that value stays in effect for later clients.
        if (debug) {
            client = new HttpClient(0);
            client.debugMode = Boolean.FALSE;
            client.debugMode = true;
        } else if (!TextUtils.isEmpty(hostUrl)) {
            String baseUrl = hostUrl + "/api/";
            client = new HttpClient(0);
            client.debugMode = Boolean.FALSE;
            HttpClient.baseUrl = baseUrl;
        } else {
            client = new HttpClient();
        }
        String response = client.request("Version/GetVersionForSport", this.params);
        OadFileBean bean = new OadFileBean();
        try {
            // Fields come from the Version3 object. A JSON error is only printed, so the check
            // below sees whatever the bean holds at that point.
            JSONObject jsonObject = new JSONObject(response).getJSONObject("Version3");
            String deviceType = jsonObject.getString("DeviceType");
            String newVersion = jsonObject.getString("NewVersion");
            String newMd5 = jsonObject.getString("NewMD5");
            String newUrl = jsonObject.getString("NewUrl");
            String newSize = jsonObject.getString("NewSize");
            String des = jsonObject.getString("Des");
            bean.setDeviceNumber(deviceType);
            bean.setDeviceVersion(newVersion);
            bean.setMd5(newMd5);
            bean.setDownUrl(newUrl);
            bean.setSize(newSize);
            bean.setDes(des);
            bean.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean hasDeviceNumber = OadUpdater.isNonEmpty(bean.getDeviceNumber());
        OnGetOadVersionListener versionListener = owner.versionListener;
        OnUpdateCheckListener updateCheckListener = owner.updateCheckListener;
        Runnable runnable;
        // All five fields must be non-empty before any version comparison; otherwise the failure
        // path is taken.
        if (hasDeviceNumber && OadUpdater.isNonEmpty(bean.getDownUrl()) && OadUpdater.isNonEmpty(bean.getDeviceVersion())
                && OadUpdater.isNonEmpty(bean.getSize()) && OadUpdater.isNonEmpty(bean.getMd5())) {
            String newVersion = bean.getDeviceVersion();
            int currentCode = OadUpdater.parseVersionCode(deviceVersion);
            boolean hasNewVersion;
            // Codes come from parseVersionCode. For example, device "1.2.3" is 123 and server
            // "1.2.4" is 124, so an update counts only when the server code is strictly greater.
            if (OadUpdater.parseVersionCode(newVersion) > currentCode) {
                hasNewVersion = true;
            } else {
                hasNewVersion = false;
            }
            if (updateCheckListener != null) {
                owner.post(new UpdateCheckBeanNotifier(owner, bean));
            }
            if (versionListener != null) {
                owner.post(new OadVersionNotifier(owner, bean, hasNewVersion));
            }
            // If there is no newer version, or no update-check listener to report to, the task
            // stops after the result notifications and never downloads.
            if (!hasNewVersion || updateCheckListener == null) {
                if (updateCheckListener != null) {
                    owner.post(new NoUpdateNotifier(owner));
                }
                if (versionListener != null) {
                    owner.post(new OadVersionResultNotifier(owner, bean, hasNewVersion));
                }
                return;
            }
            // When auto download is off, control falls through to the single post at the end.
            if (owner.setting.isAutoDownload()) {
                String downUrl = bean.getDownUrl();
                // File extension taken from the download URL, "zip" when it has none.
                String extension = "zip";
                if (downUrl != null && downUrl.length() > 0) {
                    String[] parts = downUrl.split("\\.");
                    if (parts != null && parts.length > 1) {
                        // For example, a URL ending in "fw.bin" yields "bin". The last dot
                        // anywhere in the URL decides, and a URL with no dot keeps "zip".
                        extension = parts[parts.length - 1];
                    }
                }
                // For example, device number 123 and version 1.2.4 give cacheDir +
                // "123_1.2.4.bin".
                String filePath = OadUpdater.cacheDir + bean.getDeviceNumber() + "_" + bean.getDeviceVersion() + "." + extension;
                // Server values make up the file name, so a path that resolves outside the cache
                // directory stops the task without any notification.
                if (!isInsideDir(OadUpdater.cacheDir, filePath)) {
                    return;
                }
                String md5 = bean.getMd5();
                // A cached file that already matches the MD5 is used as is, and verifyCachedFile
                // starts the OAD itself. If the file is absent, verifyCachedFile still posts its
                // missing-file runnable to a set listener before the download begins.
                if (owner.verifyCachedFile(filePath, md5)) {
                    return;
                }
                String url = bean.getDownUrl();
                try {
                    // The callback verifies the file when the download finishes, so the OAD starts
                    // from there.
                    HttpClient.download(url, filePath, new OadDownloadCallback(owner, filePath, md5));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            runnable = new androidx.camera.video.u0_2(1, owner, bean);
        } else {
            if (updateCheckListener != null) {
                // Incomplete server data notifies each listener that is set, using a different
                // runnable for each.
                owner.post(new com.google.common.collect.e1_2(owner, 1));
            }
            if (versionListener == null) {
                return;
            }
            runnable = new OadVersionFailNotifier(owner);
        }
        owner.post(runnable);
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The base gets a trailing
     * separator, so a sibling such as vpsdk2 does not pass. Any resolution error counts as
     * outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
