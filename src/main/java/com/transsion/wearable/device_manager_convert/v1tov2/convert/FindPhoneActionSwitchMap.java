/*
 * Builds a table once, at class load, in which only FIND_PHONE's ordinal maps to case 1, so any
 * other TransFindPhoneAction constant reads 0.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFindPhoneAction;

public final class FindPhoneActionSwitchMap {
    public static final int[] $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransFindPhoneAction;

    static {
        int[] map = new int[TransFindPhoneAction.values().length];
        // The NoSuchFieldError guard leaves the slot at 0 if FIND_PHONE is absent at runtime.
        try {
            map[TransFindPhoneAction.FIND_PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransFindPhoneAction = map;
    }
}
