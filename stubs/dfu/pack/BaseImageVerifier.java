/*
 * Stand-in for the Realtek DFU SDK's image check helpers (com.realsil.sdk:rtk-dfu, not served), under
 * the name the tree's verifier extends: new results, single image files (layout in
 * images.ConfigKeys) and the version and section size checks, which give 1 when the image passes.
 */
package dfu.pack;

import android.content.Context;

import com.realsil.sdk.dfu.model.ImageVersionInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import bluetooth.receiver.VersionCompare;
import images.ConfigKeys;
import math.format.DeviceInfo2;
import math.format.LoadResult;
import ota.check.AiExpirationResult;
import ota.check.LoadParams;

public abstract class BaseImageVerifier {
    public static boolean IS_RELEASE_VERSION = false;
    public static boolean DEBUG_LOG = false;

    public static LoadResult minimalLoadResult(LoadParams params) {
        LoadResult result = new LoadResult();
        result.icType = params.icType;
        return result;
    }

    public static LoadResult newAssetResult(LoadParams params) {
        return minimalLoadResult(params);
    }

    /** 1 when the image is newer than the device's active copy, or the device reports none. */
    public static int checkVersionWithFlags(ConfigKeys keys, DeviceInfo2 deviceInfo, int flags) {
        if (deviceInfo == null) {
            return 1;
        }
        ImageVersionInfo active = deviceInfo.getActiveImageVersion(keys.imageId);
        if (active == null || active.getVersion() == -1) {
            return 1;
        }
        return VersionCompare.compareVersion(keys.address, active.getVersion(), flags) > 0 ? 1 : 0;
    }

    public static int checkVersion(ConfigKeys keys, DeviceInfo2 deviceInfo) {
        return checkVersionWithFlags(keys, deviceInfo, 1);
    }

    public static int checkVersionByBit(ConfigKeys keys, int bit, DeviceInfo2 deviceInfo) {
        return checkVersion(keys, deviceInfo);
    }

    public static int checkVersionWithInfo(AiExpirationResult info, ConfigKeys keys, DeviceInfo2 deviceInfo) {
        return checkVersionWithFlags(keys, deviceInfo, info != null ? info.flags : 1);
    }

    /** 1 when the image fits the section the device reports for the image id (or reports none). */
    public static int checkSectionSize(ConfigKeys keys, int imageId, DeviceInfo2 deviceInfo) {
        Integer max = deviceInfo == null ? null : deviceInfo.sectionSizes.get(imageId);
        return max == null || keys.size <= max ? 1 : 0;
    }

    public static int checkImageSectionSize(ConfigKeys keys, DeviceInfo2 deviceInfo) {
        return checkSectionSize(keys, keys.imageId, deviceInfo);
    }

    /** The image in the file from offset on; null when the file holds no whole image. */
    public static ConfigKeys loadImageFile(long offset, int icType, String path, int workMode) throws IOException {
        return image(Files.readAllBytes(new File(path).toPath()), offset, new ConfigKeys());
    }

    public static ConfigKeys loadImageFileByType(int icType, int workMode, String path) throws IOException {
        return loadImageFile(0L, icType, path, workMode);
    }

    public static ConfigKeys loadAssetImageFile(Context context, int icType, String name, long offset, int workMode) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return image(readAll(in), offset, new ConfigKeys());
        }
    }

    protected static <T extends ConfigKeys> T image(byte[] data, long offset, T into) {
        return ConfigKeys.read(data, (int) offset, data.length - (int) offset, into);
    }

    protected static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
