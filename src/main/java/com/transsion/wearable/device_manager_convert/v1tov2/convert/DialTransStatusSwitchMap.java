/*
 * Builds a table once, at class load, mapping TransDialTransStatus ordinals to case numbers:
 * Installing 1, Error 2, FileTransfering 3. Any other constant reads 0 and matches no case.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialTransStatus;

public final class DialTransStatusSwitchMap {
    public static final int[] $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransDialTransStatus;

    static {
        int[] map = new int[TransDialTransStatus.values().length];
        // Each store has its own NoSuchFieldError guard, so a constant absent at runtime leaves 0
        // rather than failing class setup.
        try {
            map[TransDialTransStatus.DialTransStatusInstalling.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransDialTransStatus.DialTransStatusError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransDialTransStatus.DialTransStatusFileTransfering.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransDialTransStatus = map;
    }
}
