/*
 * Bridges the app-list view model's selection callback to the activity. Each selected app makes
 * the notification helper show its dialog on the activity held here.
 */
package com.transsion.module.device.view.activity;

import com.transsion.module.device.utils.NotificationUtil;
import com.transsion.module.device.viewmodel.AppListViewModel;

public final class AppListCallback implements AppListViewModel.Callback {
    public final AppMesActivity activity;

    public AppListCallback(AppMesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppSelected() {
        AppMesActivity foregroundActivity = activity;
        NotificationUtil.notificationDialog(foregroundActivity);
    }
}
