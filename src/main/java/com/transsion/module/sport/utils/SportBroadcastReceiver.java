/*
 * Broadcast receiver tied to a GPS recorder that logs the recorder's channel id for each broadcast
 * it receives.
 */
package com.transsion.module.sport.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.transsion.common.utils.LogUtil;

import androidx.annotation.Nullable;

public final class SportBroadcastReceiver extends BroadcastReceiver {

    public final GpsRecorder stepRecorder;

    public SportBroadcastReceiver(GpsRecorder stepRecorder) {
        this.stepRecorder = stepRecorder;
    }

    @Override
    public final void onReceive(
            @Nullable Context context,
            @Nullable Intent intent
    ) {
        // Neither context nor intent is read, so both may be null and every action is treated the
        // same way.
        LogUtil.INSTANCE.d("onReceive ", stepRecorder.getChannelId());
    }
}
