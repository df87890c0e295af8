/*
 * Stand-in for the Realtek DFU SDK's image groups (com.realsil.sdk:rtk-dfu, not served), under the
 * name the tree's verifier imports it by: images the stand-in's table does not compare by version
 * (the system config and the OTA header) are group 254, which never decides a version check; the
 * others are group 1.
 */
package group;

import ota.check.AiExpirationResult;

public final class ImageIds {
    private ImageIds() {
    }

    public static int getGroup(int imageId) {
        AiExpirationResult r = AiExpirationResult.lookupById(0, imageId);
        return r != null && r.flags == 0 ? 254 : 1;
    }
}
