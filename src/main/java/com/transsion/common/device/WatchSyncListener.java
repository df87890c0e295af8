/*
 * Handles find-phone requests from the watch and contact-sync callbacks from the device library.
 * Find-phone start and stop log through the owning device, then start or stop FindPhoneUtil.
 * Contact-sync status and progress go to WatchUteConnection's device SPI as
 * DeviceUploadContactProcessEntity values for its current MAC, and a finishing status cancels the
 * owner job. Each send is skipped when no device SPI is available.
 */
package com.transsion.common.device;

import callbacks.OnNotificationListener;

import com.transsion.common.base.LogHelper;
import com.transsion.common.utils.FindPhoneUtil;
import com.transsion.common.utils.LogUtil;
import com.transsion.spi.devicemanager.IDeviceManagerSpi;
import com.transsion.spi.devicemanager.bean.DeviceUploadContactProcessEntity;
import com.transsion.watchute.WatchUteConnection;
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class WatchSyncListener implements OnWatchFindPhoneListener, OnNotificationListener {
    /**
     * Cast to BaseWearableDevice in the find-phone callbacks and to Job in onContactsSyncStatus;
     * a mismatched owner throws ClassCastException.
     */
    public final Object owner;

    public WatchSyncListener(Object owner) {
        this.owner = owner;
    }

    @Override // com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
    public void onFindingPhone() {
        BaseWearableDevice baseWearableDevice = (BaseWearableDevice) this.owner;
        baseWearableDevice.log("onFindingPhone");
        FindPhoneUtil.startFindingPhone();
    }

    @Override // com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
    public void onStopFindingPhone() {
        BaseWearableDevice baseWearableDevice = (BaseWearableDevice) this.owner;
        baseWearableDevice.log("stopFindPhone");
        FindPhoneUtil.stopFindingPhone();
    }

    @Override // blelistener.OnNotificationListener
    public void onContactsSyncStatus(int status) {
        // Logging comes before any branching, so every status leaves a debug line, including
        // unknown ones.
        LogHelper.logWithValue("onContactsSyncStatus ", status, LogUtil.INSTANCE);
        // Status 0 reports progress 0 and returns before the Job cast, so it neither needs owner
        // to be a Job nor cancels anything.
        if (status == 0) {
            WatchUteConnection.INSTANCE.getClass();
            IDeviceManagerSpi deviceSpi = WatchUteConnection.INSTANCE.getDeviceSpi();
            if (deviceSpi != null) {
                deviceSpi.sendContactUploadState(new DeviceUploadContactProcessEntity(WatchUteConnection.INSTANCE.getMac(), 0));
                return;
            }
            return;
        }
        // This cast runs for every nonzero status, including unknown ones that only log, so owner
        // must be a Job.
        Job job = (Job) this.owner;
        // Status 2 reports -1, status 1 reports 100, and both then cancel the job; other values only
        // log.
        if (status != 1) {
            if (status != 2) {
                // Unknown statuses neither report nor cancel, so the job keeps running.
                LogUtil.logInfo("WatchUteConnection, setContactsSyncListener()");
                return;
            }
            WatchUteConnection.INSTANCE.getClass();
            IDeviceManagerSpi deviceSpi2 = WatchUteConnection.INSTANCE.getDeviceSpi();
            if (deviceSpi2 != null) {
                deviceSpi2.sendContactUploadState(new DeviceUploadContactProcessEntity(WatchUteConnection.INSTANCE.getMac(), -1));
            }
            // Cancellation runs even when no SPI was found, so the job ends whether or not the
            // failure was reported; a null cause means default cancellation.
            job.cancel((CancellationException) null);
            return;
        }
        WatchUteConnection.INSTANCE.getClass();
        IDeviceManagerSpi deviceSpi3 = WatchUteConnection.INSTANCE.getDeviceSpi();
        if (deviceSpi3 != null) {
            deviceSpi3.sendContactUploadState(new DeviceUploadContactProcessEntity(WatchUteConnection.INSTANCE.getMac(), 100));
        }
        // As with status 2, the job is cancelled regardless of whether the 100 was sent.
        job.cancel((CancellationException) null);
    }

    @Override
    public void onContactsSyncProgress(int progress) {
        WatchUteConnection.INSTANCE.getClass();
        IDeviceManagerSpi deviceSpi = WatchUteConnection.INSTANCE.getDeviceSpi();
        if (deviceSpi != null) {
            deviceSpi.sendContactUploadState(new DeviceUploadContactProcessEntity(WatchUteConnection.INSTANCE.getMac(), progress));
        }
    }
}
