/*
 * Stand-in for the Realtek DFU SDK's loaders of the protocols the tree's verifier does not load
 * itself (com.realsil.sdk:rtk-dfu, not served), under the name the verifier imports: the SDK's
 * per-protocol rules are not in the tree, so every such load reads the pack or single image, checks
 * its chip type (when asked), and selects the images the version check passes (4104 when it passes
 * none). bank.OtaLoader, bank.OtaEntryFilter, legacy.LegacyLoader and reader.PackReader load
 * through here.
 */
package base;

import com.realsil.sdk.dfu.exception.LoadFileException;

import java.io.IOException;
import java.util.ArrayList;

import dfu.pack.BaseImageVerifier;
import entries.EntryFilter;
import images.ConfigKeys;
import math.format.LoadResult;
import ota.check.LoadParams;
import packs.ImagePack;
import packs.PackEntry;

public final class GenericLoader {
    private GenericLoader() {
    }

    public static ArrayList<PackEntry> filterEntries(ImagePack pack, LoadParams params) {
        return EntryFilter.filter(pack, params);
    }

    public static LoadResult loadPack(LoadParams params) throws LoadFileException {
        return load(params, false, false);
    }

    public static LoadResult loadVersionedPack(LoadParams params) throws LoadFileException {
        return load(params, false, false);
    }

    public static LoadResult loadAssetPack(LoadParams params) throws LoadFileException {
        return load(params, false, false);
    }

    /**
     * requireHeader: a pack without its OTA header fails with 4115 unless the caller allows it and
     * the pack may leave it out. requireOta: a pack not made for over-the-air fails with 4116.
     */
    public static LoadResult load(LoadParams params, boolean requireHeader, boolean requireOta) throws LoadFileException {
        LoadResult result = BaseImageVerifier.minimalLoadResult(params);
        ImagePack pack = params.fileLocation == 1 ? loader.BaseImageVerifier.loadAsset(params) : loader.BaseImageVerifier.loadFile(params);
        ArrayList<ConfigKeys> all = new ArrayList<>();
        ArrayList<ConfigKeys> selected = new ArrayList<>();
        ArrayList<PackEntry> entries = new ArrayList<>();
        boolean older = false;
        if (pack != null) {
            if (requireOta && !pack.mpPack) {
                throw new LoadFileException("not support pack file.", 4116);
            }
            result.isPack = true;
            result.icType = pack.icType;
            result.packVersion = pack.packVersion;
            result.bank0Entries = pack.getBankEntries(0);
            result.bank1Entries = pack.getBankEntries(1);
            if (params.icCheckEnabled && !result.acceptsType(params.icType)) {
                return result;
            }
            if (requireHeader && !pack.hasHeader(result.expectedHeader) && !(params.headerOptional && pack.canSkipHeader())) {
                result.success = false;
                result.errorCode = 4115;
                return result;
            }
            for (PackEntry entry : filterEntries(pack, params)) {
                ConfigKeys keys = entry.readImage(result.icType, params.workMode);
                if (keys == null) {
                    continue;
                }
                all.add(keys);
                if (params.versionCheckEnabled && 1 != BaseImageVerifier.checkVersion(keys, params.deviceInfo)) {
                    older = true;
                    continue;
                }
                selected.add(keys);
                entries.add(entry);
            }
            pack.close();
        } else {
            ConfigKeys keys;
            try {
                keys = params.fileLocation == 1
                        ? BaseImageVerifier.loadAssetImageFile(params.context, params.icType, params.filePath, 0L, params.workMode)
                        : BaseImageVerifier.loadImageFile(0L, params.icType, params.filePath, params.workMode);
            } catch (IOException e) {
                throw new LoadFileException(e.getMessage(), 4097);
            }
            if (keys != null) {
                all.add(keys);
                result.icType = keys.getType();
                result.imageAddress = keys.address;
                if (params.icCheckEnabled && !result.acceptsType(params.icType)) {
                    return result;
                }
                if (params.versionCheckEnabled && 1 != BaseImageVerifier.checkVersion(keys, params.deviceInfo)) {
                    older = true;
                } else {
                    selected.add(keys);
                }
            }
        }
        result.allImages = all;
        result.selectedImages = selected;
        result.selectedEntries = entries;
        if (params.versionCheckEnabled && older && selected.isEmpty()) {
            result.success = false;
            result.errorCode = 4104;
        }
        return result;
    }
}
