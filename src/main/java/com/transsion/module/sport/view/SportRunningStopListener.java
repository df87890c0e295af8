/*
 * Stop-confirmation dialog action: it dismisses the dialog, logs the click, and asks the bound
 * service to stop recording.
 */
package com.transsion.module.sport.view;

import android.app.Dialog;

import com.transsion.common.utils.LogUtil;
import com.transsion.module.sport.service.LocalServiceBinder;
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class SportRunningStopListener implements OnDialogActionListener {
    public final SportRunningRecordActivity activity;

    public SportRunningStopListener(SportRunningRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(@NonNull Dialog dialog) {
        dialog.dismiss();
        int defaultFlag = SportRunningRecordActivity.DEFAULT_FLAG;

        // The view model is fetched at click time, so its service binder reflects the activity's
        // current state.
        SportRunningRecordActivityViewModel viewModel = activity.getViewModel();

        LogUtil.INSTANCE.getClass();
        LogUtil.logDebug("click stop record");
        LocalServiceBinder sport = viewModel.getServiceBinder();
        // If no binder is present yet, the location service is started and no stop request is
        // sent. Otherwise stopRecord goes straight to the bound service.
        if (sport == null) {
            viewModel.startLocationService();
            SportRunningRecordActivityViewModel.Action action = SportRunningRecordActivityViewModel.Action.NONE;
        } else {
            sport.stopRecord();
        }
    }
}
