/*
 * Stand-in for the Realtek DFU SDK's loaders of protocol 17, OTA version 5 (com.realsil.sdk:rtk-dfu,
 * not served), under the name the tree's verifier imports; loads go through base.GenericLoader (the
 * header pack requires its OTA header).
 */
package bank;

import com.realsil.sdk.dfu.exception.LoadFileException;

import base.GenericLoader;
import math.format.LoadResult;
import ota.check.LoadParams;

public final class OtaLoader {
    private OtaLoader() {
    }

    public static LoadResult loadPack(LoadParams params) throws LoadFileException {
        return GenericLoader.load(params, false, false);
    }

    public static LoadResult loadStrictPack(LoadParams params) throws LoadFileException {
        return GenericLoader.load(params, false, false);
    }

    public static LoadResult loadHeaderPack(LoadParams params) throws LoadFileException {
        return GenericLoader.load(params, true, false);
    }
}
