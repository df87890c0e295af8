/*
 * Posts an apps task after a delay, tagged with a token for cancellation.
 */
package com.transsion.transvasdk.asr;

import android.os.Handler;

/**
 * 延迟投递应用变更任务
 *
 */
public final class AppsPoster {

    public static void postDelayedApps(Handler handler, AppsChangeTask runnable, Object token, long delay) {
        handler.postDelayed(runnable, token, delay);
    }
}
