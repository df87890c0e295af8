/*
 * Stand-in for the Realtek DFU SDK's entry filter and loaders of protocol 17 packs
 * (com.realsil.sdk:rtk-dfu, not served), under the name the tree's verifier imports it by; loads go
 * through base.GenericLoader (the SDK's own rules are not in the tree).
 */
package bank;

import com.realsil.sdk.dfu.exception.LoadFileException;

import java.util.ArrayList;

import base.GenericLoader;
import dfu.pack.BaseImageVerifier;
import entries.EntryFilter;
import images.ConfigKeys;
import math.format.DeviceInfo2;
import math.format.LoadResult;
import ota.check.LoadParams;
import packs.ImagePack;
import packs.PackEntry;

public final class OtaEntryFilter {
    private OtaEntryFilter() {
    }

    public static ArrayList<PackEntry> filter(ImagePack pack, LoadParams params) {
        return EntryFilter.filter(pack, params);
    }

    public static int checkSectionSize(ConfigKeys keys, DeviceInfo2 deviceInfo) {
        return BaseImageVerifier.checkImageSectionSize(keys, deviceInfo);
    }

    public static LoadResult loadPack(LoadParams params) throws LoadFileException {
        return GenericLoader.load(params, true, false);
    }

    public static LoadResult loadExtendedPack(LoadParams params) throws LoadFileException {
        return GenericLoader.load(params, true, false);
    }
}
