/*
 * Runnable posted to HWAdapter's handler that, when run there, passes its stored adapter, app map
 * and context to HWAdapter.runAppsChanged, which sends the map.
 */
package com.transsion.transvasdk.asr;

import android.content.Context;

import java.util.Map;

/**
 * 应用变更上报任务
 *
 */
public final class AppsChangeTask implements Runnable {

    public final HWAdapter adapter;
    public final Map apps;
    public final Context context;

    public AppsChangeTask(HWAdapter adapter, Map apps, Context context) {
        this.adapter = adapter;
        this.apps = apps;
        this.context = context;
    }

    @Override
    public final void run() {
        Map apps = this.apps;
        Context context = this.context;
        HWAdapter.runAppsChanged(adapter, apps, context);
    }
}
