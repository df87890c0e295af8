/*
 * Stand-in for the Realtek DFU SDK's older loaders (com.realsil.sdk:rtk-dfu, not served), under the
 * name the tree's verifier imports; loads go through base.GenericLoader, and a protocol 18 pack not
 * made for over-the-air is refused (4116).
 */
package legacy;

import com.realsil.sdk.dfu.exception.LoadFileException;

import base.GenericLoader;
import math.format.LoadResult;
import ota.check.LoadParams;

public final class LegacyLoader {
    private LegacyLoader() {
    }

    public static LoadResult loadPack(LoadParams params) throws LoadFileException {
        return GenericLoader.load(params, false, false);
    }

    public static LoadResult loadMpPack(LoadParams params) throws LoadFileException {
        return GenericLoader.load(params, false, true);
    }
}
