/*
 * Stand-in for the SiFli watch's workout-code table (not in the tree): the watch's workout code as
 * the app's sport type, through the SDK's workout type and its table (util.bytes.WorkoutTypeMapper),
 * which answer the app's "other" sport for every code.
 */
package com.transsion.dalnolix.qiwo.bean;

import util.bytes.WorkoutTypeMapper;

public final class WorkoutType {
    private WorkoutType() {
    }

    public static int valueOfcy(int watchCode) {
        return WorkoutTypeMapper.toCode(
                com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType.valueOf(watchCode));
    }
}
