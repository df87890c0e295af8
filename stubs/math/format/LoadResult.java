/*
 * Stand-in for the Realtek DFU SDK's load result (com.realsil.sdk:rtk-dfu, not served), under the name
 * the tree imports it by. errorCode 4096 means success. Chip type mismatch (acceptsType) gives 4099
 * and images not newer than the device's (applyVersionCheck, checkVersion) 4114; 4099 is the
 * stand-in's own code, since the SDK's is not in the tree. loader.PackLoader fills the pack fields
 * under its own names (packFormat, bankInfo0/1, configs, selected, entries, version).
 */
package math.format;

import java.util.ArrayList;
import java.util.List;

import packs.PackEntry;

public class LoadResult {
    public static final int CODE_OK = 4096;
    public static final int CODE_IC_MISMATCH = 4099;
    public static final int CODE_NOT_NEWER = 4114;

    public boolean success = true;
    public int errorCode = CODE_OK;
    public int icType;
    public boolean isPack;
    public int packVersion;
    public int imageAddress;
    public int expectedHeader = packs.ImagePack.OTA_HEADER_BIT;
    public List<PackEntry> bank0Entries;
    public List<PackEntry> bank1Entries;
    public ArrayList<images.ConfigKeys> allImages;
    public ArrayList<images.ConfigKeys> selectedImages;
    public ArrayList<PackEntry> selectedEntries;

    public int loadType;
    public int version;
    public int imageVersion;
    public int flags;
    public boolean packFormat;
    public List bankInfo0;
    public List bankInfo1;
    public ArrayList configs;
    public ArrayList selected;
    public ArrayList entries;

    /** Whether the loaded chip type is the one asked for; if not, the load fails with 4099. */
    public boolean acceptsType(int requested) {
        if (icType == requested) {
            return true;
        }
        success = false;
        errorCode = CODE_IC_MISMATCH;
        return false;
    }

    /**
     * Passes when no image is older than the device's and at least one is newer (the active part
     * decides, the other part when the active one is equal); else fails with 4114.
     */
    public void applyVersionCheck(int activeCompare, int inactiveCompare) {
        if (activeCompare < 0 || inactiveCompare < 0 || (activeCompare == 0 && inactiveCompare == 0)) {
            success = false;
            errorCode = CODE_NOT_NEWER;
        }
    }

    /** The same check for a pack read with its OTA header image (kind 1024) or without. */
    public void applyVersionCheckWithOta(int activeCompare, int inactiveCompare, boolean otaHeaderFound) {
        applyVersionCheck(activeCompare, inactiveCompare);
    }

    /** Whether the loaded version is newer than current; if not, the load fails with 4114. */
    public boolean checkVersion(int current) {
        if (Integer.compareUnsigned(version, current) > 0) {
            return true;
        }
        success = false;
        errorCode = CODE_NOT_NEWER;
        return false;
    }
}
