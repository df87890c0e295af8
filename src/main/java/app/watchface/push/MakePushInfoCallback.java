/*
 * Receives the outcome of preparing a push. On success it logs each file in order and posts a
 * PushStartTask for the stored device address to the manager's main Handler. On failure it passes
 * the error to the manager's notifyError.
 */
package app.watchface.push;

import com.sifli.siflicore.error.SFError;

import transport.serial.log.SerialLog;
import push.PushInfo;
import push.DetailCard;
import push.PushInfoListener;

public final class MakePushInfoCallback implements PushInfoListener {

    public final FilePushManager manager;
    public final String deviceAddress;

    public MakePushInfoCallback(FilePushManager manager, String deviceAddress) {
        this.manager = manager;
        this.deviceAddress = deviceAddress;
    }

    /**
     * 推送准备工作完成
     */
    @Override
    public void onPushInfoReady(PushInfo pushInfo) {
        SerialLog.info("SFWatchfaceFilePushManager", "onMyMakePushInfoSuccess info:");
        // fileIdx numbers the files from 0 in the order pushInfo lists them and is used only in
        // the log line.
        int fileIdx = 0;
        for (DetailCard file : pushInfo.files) {
            SerialLog.infoFormatted("SFWatchfaceFilePushManager", "Sorted File[%d]:%s", fileIdx++, String.format("<fileName=%s,length=%d>", file.name, file.size));
        }
        manager.mainHandler.post(new PushStartTask(manager, pushInfo, deviceAddress));
    }

    /**
     * 推送失败
     */
    @Override
    public void onPushInfoFailed(SFError error) {
        SerialLog.info("SFWatchfaceFilePushManager", "onMyMakePushInfoFail ");
        manager.notifyError(error);
    }
}
