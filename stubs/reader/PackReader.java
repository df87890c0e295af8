/*
 * Stand-in for the Realtek DFU SDK's protocol 20 pack reader (com.realsil.sdk:rtk-dfu, not served),
 * under the name the tree's verifier imports; loads go through base.GenericLoader.
 */
package reader;

import com.realsil.sdk.dfu.exception.LoadFileException;

import java.util.ArrayList;

import base.GenericLoader;
import math.format.LoadResult;
import ota.check.LoadParams;
import packs.ImagePack;
import packs.PackEntry;

public final class PackReader {
    private PackReader() {
    }

    public static LoadResult load(LoadParams params) throws LoadFileException {
        return GenericLoader.load(params, false, false);
    }

    public static ArrayList<PackEntry> filterEntries(ImagePack pack, LoadParams params) {
        return GenericLoader.filterEntries(pack, params);
    }
}
