/*
 * Stand-in for the Realtek DFU SDK's loader base (com.realsil.sdk:rtk-dfu, not served), under the name
 * loader.PackLoader extends: opening packs (the verifier calls loadFile/loadAsset through PackLoader),
 * new results, single images with the format version the loader passes, and the checks PackLoader
 * calls by its own names (1: the image passes).
 */
package loader;

import android.content.Context;

import com.realsil.sdk.dfu.exception.LoadFileException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import image.ConfigKeys;
import math.format.DeviceInfo2;
import math.format.LoadResult;
import ota.check.ImageVersion;
import ota.check.LoadParams;

public abstract class BaseImageVerifier extends dfu.pack.BaseImageVerifier {
    public static boolean logErrors = false;
    public static boolean logTrace = false;

    /** The pack at params.filePath, or null when the file is no pack; 4097 when it can't be read. */
    public static packs.ImagePack loadFile(LoadParams params) throws LoadFileException {
        try {
            return packs.ImagePack.fromBytes(Files.readAllBytes(new File(params.filePath).toPath()), new packs.ImagePack());
        } catch (IOException e) {
            throw new LoadFileException(e.getMessage(), 4097);
        }
    }

    /** The same for the asset params.filePath. */
    public static packs.ImagePack loadAsset(LoadParams params) throws LoadFileException {
        try (InputStream in = params.context.getAssets().open(params.filePath)) {
            return packs.ImagePack.fromBytes(readAll(in), new packs.ImagePack());
        } catch (IOException e) {
            throw new LoadFileException(e.getMessage(), 4097);
        }
    }

    public static LoadResult createResult(LoadParams params) {
        return minimalLoadResult(params);
    }

    public static LoadResult createResultForFile(LoadParams params) {
        return minimalLoadResult(params);
    }

    public static ConfigKeys openImageFromFile(long offset, int formatVersion, String fileName, int flags) throws IOException {
        ConfigKeys keys = image(Files.readAllBytes(new File(fileName).toPath()), offset, new ConfigKeys());
        if (keys != null) {
            keys.version = formatVersion;
        }
        return keys;
    }

    public static ConfigKeys openImageFromAssets(Context context, int formatVersion, String name, long offset, int flags) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ConfigKeys keys = image(readAll(in), offset, new ConfigKeys());
            if (keys != null) {
                keys.version = formatVersion;
            }
            return keys;
        }
    }

    public static int checkSubImage(images.ConfigKeys keys, int bank, DeviceInfo2 deviceInfo) {
        return checkVersion(keys, deviceInfo);
    }

    public static int verifyImage(images.ConfigKeys keys, DeviceInfo2 deviceInfo) {
        return checkVersion(keys, deviceInfo);
    }

    public static int verifyImageVersion(ImageVersion version, images.ConfigKeys keys, DeviceInfo2 deviceInfo) {
        return checkVersionWithFlags(keys, deviceInfo, version != null ? version.compareMode : 1);
    }

    public static int verifySubImage(images.ConfigKeys keys, int imageId, DeviceInfo2 deviceInfo) {
        return checkSectionSize(keys, imageId, deviceInfo);
    }

    public static int verifyPack(images.ConfigKeys keys, DeviceInfo2 deviceInfo) {
        return checkImageSectionSize(keys, deviceInfo);
    }
}
