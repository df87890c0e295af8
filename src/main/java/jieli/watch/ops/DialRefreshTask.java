package jieli.watch.ops;

import android.text.TextUtils;
import android.util.Log;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.List;

/**
 * Re-reads the dial lists, switches to the first server dial, and reports the first entry of the
 * serverDials argument to DialManager's listener, or error when one is set.
 */
public final class DialRefreshTask implements Runnable {

    public final DialManager manager;
    /** Set when the refresh follows a failed step: it is reported instead of completion. */
    public TestError error;

    public DialRefreshTask(DialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        WatchFaceManager.Holder.INSTANCE.updateWatchDials(new WatchFaceManager.DialInfoListener() {
            @Override
            public void onWatchDialInfoGetStart() {

            }

            @Override
            public void onGettingWatchDialInfo() {

            }

            @Override
            public void onWatchDialInfoGetFailed(BaseError baseError) {

            }

            @Override
            public void onWatchDialInfoGetSuccess(List<FatFile> systemDials, List<FatFile> serverDials, FatFile picFatFile) {
                Log.i("r", "传输表盘后更新表盘:-> 成功！");
                // 切换默认市场表盘
                String value = "";
                // With no server dials or an empty name, the switch is skipped, but the listener
                // is still notified.
                if (!WatchFaceManager.Holder.INSTANCE.serverDials.isEmpty()) {
                    value = ((FatFile) WatchFaceManager.Holder.INSTANCE.serverDials.get(0)).getName();
                }
                if (!TextUtils.isEmpty(value)) {
                    Log.e(WatchFaceManager.TAG, "切换到市场表盘：" + value);
                    // The watch path is the dial name with a leading "/".
                    String watchPath = "/" + value;
                    WatchManager.getInstance().setCurrentWatchInfo(watchPath, new DialSetCallback());
                } else {
                    Log.e(WatchFaceManager.TAG, "不存在服务器表盘");
                }
                String newDialPath = "";
                // Without serverDials entries, onComplete receives an empty string, not null.
                if (serverDials != null && !serverDials.isEmpty()) {
                    newDialPath = serverDials.get(0).getPath();
                }
                if (manager.listener != null && error != null) {
                    manager.listener.onFiled(error.code, error.message);
                } else if (manager.listener != null) {
                    manager.listener.onComplete(newDialPath);
                }
            }

            @Override
            public void onWatchDialInfoGetComplete() {

            }
        });
    }
}
