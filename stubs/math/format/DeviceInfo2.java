/*
 * Stand-in for the Realtek DFU SDK's device info (com.realsil.sdk:rtk-dfu, not served), under the name
 * the tree imports it by: what the connected device reports about its chip, banks, image versions
 * and section sizes. loader.PackLoader reads the versions as getActiveVersion/getInactiveVersion,
 * the verifier as getActiveImageVersion/getInactiveImageVersion.
 */
package math.format;

import com.realsil.sdk.dfu.model.ImageVersionInfo;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo2 {
    public static final class Bank {
        public int bank;
    }

    public int icType;
    public int chipType;
    public int specVersion;
    public boolean dualBank;
    public int activeBank;
    public int bankMode;
    public int appFreeBank;
    public final Bank imageBankA = new Bank();
    public final Bank imageBankB = new Bank();
    public final Map<Integer, ImageVersionInfo> activeVersions = new HashMap<>();
    public final Map<Integer, ImageVersionInfo> inactiveVersions = new HashMap<>();
    /** Largest image size each image id's section takes; an id not listed is not limited. */
    public final Map<Integer, Integer> sectionSizes = new HashMap<>();

    public ImageVersionInfo getActiveImageVersion(int imageId) {
        return activeVersions.get(imageId);
    }

    public ImageVersionInfo getInactiveImageVersion(int imageId) {
        return inactiveVersions.get(imageId);
    }

    public ImageVersionInfo getActiveVersion(int imageId) {
        return getActiveImageVersion(imageId);
    }

    public ImageVersionInfo getInactiveVersion(int imageId) {
        return getInactiveImageVersion(imageId);
    }
}
