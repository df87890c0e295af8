/*
 * Deletes the server dials one by one and then uploads a new dial file. Results go to a
 * DialListener, and work is posted on a main-looper Handler. deleteDialByIndex deletes
 * serverDials[index] and calls itself with index + 1 when that delete reports 100 progress. Once
 * index equals the list size, it posts a DialTransferTask after 500 ms. A failed delete stops the
 * chain and posts a DialRefreshTask that carries the stop code. Callers set listener first and
 * start at START_INDEX.
 */
package jieli.watch.ops;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jieli.jl_lansanix.interfaces.OnFatFileProgressListener;
import com.jieli.jl_lansanix.model.FatFile;

public final class DialManager {

    /**
     * Holder-class singleton: class initialization creates the instance once, on first access.
     */
    public static final class SingletonHolder {
        public static final DialManager INSTANCE = new DialManager();
    }

    public DialListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int index = START_INDEX;
    public static final int START_INDEX = 0;

    public interface DialListener{
        void onStart();
        void onProgress(int progress);
        void onComplete(String path);
        /**
         * Receives failures: a non-zero delete stop code via DialRefreshTask, or a TestError from
         * the transfer path.
         */
        void onFiled(int errCode,String message);
    }

    public final void deleteDialByIndex(int index, final String newDialPath){
        Log.d("r", "杰理文件系统 deleteServiceDialByIndex 删除第 " + index + " 个表盘 newDialPath = "+newDialPath);
        // The index is checked against the current size of serverDials on each call. With 3 dials,
        // calls 0, 1 and 2 delete and call 3 starts the transfer; an index above 3 does nothing.
        if (index <= WatchFaceManager.Holder.INSTANCE.serverDials.size() - 1) {
            final String path = ((FatFile) WatchFaceManager.Holder.INSTANCE.serverDials.get(index)).getPath();
            Log.i("r", "删除表盘" + path);
            // A final copy that the anonymous listener captures to pass index + 1 to the next
            // call.
            final int dialIndex= index;
            WatchManager.getInstance().deleteWatchFile(path, new OnFatFileProgressListener() {
                @Override
                public void onStart(String filePath) {
                    Log.i("r", "杰理文件系统 deleteServiceDialByIndex -[onStart] : " + filePath);

                }

                @Override
                public void onProgress(float progress) {
                    Log.i("r", "杰理文件系统 deleteServiceDialByIndex -[onProgress] : " + progress);
                    // Only an exact 100.0 advances the chain, so a delete that stops below 100
                    // ends it without a transfer.
                    if (progress == 100.0F) {
                        Log.i("r", "删除表盘" + path + "成功");
                        // 继续删除下一个表盘
                        deleteDialByIndex(dialIndex + 1,newDialPath);
                    }
                }

                @Override
                public void onStop(int i) {
                    Log.i("r", "杰理文件系统 deleteServiceDialByIndex -[onStop] : " + i);
                    // A failed delete ends the chain. No transfer happens; the dial list is
                    // refreshed after 500 ms instead, and the refresh reports the failure.
                    if (i != 0) {
                        Log.i("r", "删除表盘" + path + "失败");
                        Log.i("r", "传输表盘后更新表盘");
                        // 更新表盘列表
                        DialRefreshTask refreshTask = new DialRefreshTask(DialManager.this);
                        refreshTask.error = new TestError(i, "delete dial " + path + " failed");
                        handler.postDelayed(refreshTask, 500L);
                    }
                }
            });
        } else if (index == WatchFaceManager.Holder.INSTANCE.serverDials.size()) {
            // 开始传输表盘
            Log.d("r","开始传输表盘");
            // The transfer runs on the main looper 500 ms after the last delete, or immediately in
            // the chain when serverDials is empty.
            handler.postDelayed(new DialTransferTask(this,newDialPath), 500L);
        }
    }
}
