/*
 * Continues a watch-face push once its zip is unpacked: a failed unzip goes to the manager as
 * error 160, while a success lists the output folder's files and has the plan maker process them
 * at once. The maker's result comes back through a listener set on the manager's shared packet
 * handler, which stamps this request's push type before forwarding to MakePushInfoCallback.
 */
package app.watchface.push;

import com.sifli.siflicore.error.SFError;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import files.UnzipHelper;
import push.PacketHandler;
import push.PushInfo;
import push.PushInfoListener;
import push.PushInfoMakerTask;
import transport.serial.log.SerialLog;

/**
 * One push request, waiting for its face to be unzipped: then the face's files go to the
 * manager's packet handler to become the push plan (cut at the largest file slice), which gets
 * this request's push type before MakePushInfoCallback takes it on.
 */
public final class PushTask implements UnzipHelper.Callback {

    public final FilePushManager manager;
    public final String zipPath;
    public final String mac;
    public final int pushType;
    public final int maxFileSliceLength;
    public final boolean withByteAlign;

    public PushTask(FilePushManager manager, String zipPath, String mac, int pushType, int maxFileSliceLength,
                    boolean withByteAlign) {
        this.manager = manager;
        this.zipPath = zipPath;
        this.mac = mac;
        this.pushType = pushType;
        this.maxFileSliceLength = maxFileSliceLength;
        this.withByteAlign = withByteAlign;
    }

    @Override
    public void onUnzipFinished(boolean success, String outputDir, String error) {
        if (!success) {
            SerialLog.error("SFWatchfaceFilePushManager", "unzip fail:" + error);
            manager.notifyError(new SFError(160, "fail to unzip " + zipPath, error));
            return;
        }
        // listFiles gives null when the folder is missing or unreadable; that becomes an empty
        // list, so the maker never receives null.
        File[] found = new File(outputDir).listFiles();
        ArrayList<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        PacketHandler maker = manager.transfer;
        final MakePushInfoCallback callback = new MakePushInfoCallback(manager, mac);
        // The listener is stored on the manager's handler itself, replacing any earlier one, and
        // must be set before the maker runs below.
        maker.listener = new PushInfoListener() {
            @Override
            public void onPushInfoReady(PushInfo pushInfo) {
                pushInfo.pushType = pushType;
                callback.onPushInfoReady(pushInfo);
            }

            @Override
            public void onPushInfoFailed(SFError error) {
                callback.onPushInfoFailed(error);
            }
        };
        // run is called directly, so the plan is made on the thread that delivers the unzip
        // result.
        new PushInfoMakerTask(maker, files, maxFileSliceLength, withByteAlign).run();
    }
}
