package com.transsion.dalnolix.qiwo.bean;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportType;

/**
 * The SiFli watch's workout code as the app's sport type. The table from the watch's codes to the
 * app's types is not in the tree, so every code is reported as the app's "other" sport (255),
 * the type the other watch families give a code they do not know.
 */
public final class WorkoutType {
    private WorkoutType() {
    }

    public static int valueOfcy(int watchCode) {
        return TransSportType.SPORT_OTHER_TYPE_VALUE;
    }
}
