/*
 * Drives Android's DownloadManager for DownloadTask objects through one process-wide instance.
 * create must run first: it stores the context, handler and fallback listener, registers a
 * completion receiver and starts a five-second polling loop on the handler. startDownload enqueues
 * a request or reuses a live system entry, then records the task in mDownloadInfoMap by download
 * id. The receiver and the poll both query DownloadManager and pass each row to
 * checkDownloadStatusLocked, which maps the status, copies a finished file to the task's location
 * and updates the task.
 */
package com.transsion.kolun.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.transsion.kolun.KolunBuild;
import com.transsion.kolun.util.KolunLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Set;

public class SystemDownloader implements IDownloader {
    private static final String TAG = "Downloader";
    private static final boolean DEBUG = KolunBuild.IS_DEBUGGABLE;
    private Context mContext;
    private DownloadManager mDownloadManager;
    private Handler mHandler;
    private IDownloadListener mListener;
    private BroadcastReceiver mReceiver;
    /**
     * Maps DownloadManager ids to tasks and is only read or changed while holding this object's
     * monitor; an entry leaves on successful completion, whether or not the copy worked, or
     * through stopDownload.
     */
    private final HashMap<Long, DownloadTask> mDownloadInfoMap;
    /**
     * Delay in milliseconds between polling rounds: 5 * 1000 = 5000.
     */
    private final long CHECK_INTERVAL_IN_MILLIS = 5 * 1000;
    /**
     * Created eagerly, but unusable until create has supplied a context, manager and handler.
     */
    private static SystemDownloader sInstance = new SystemDownloader();

    private SystemDownloader() {
        mDownloadInfoMap = new HashMap<>();
    }

    public static SystemDownloader getInstance() {
        return sInstance;
    }

    /**
     * Initializes only when mContext is null, that is on the first call or after recycle;
     * otherwise the arguments are ignored and the existing instance is returned with its original
     * handler and listener.
     */
    @Override
    public IDownloader create(final Context context, final Handler handler, IDownloadListener listener) {
        synchronized (this) {
            if (mContext == null) {
                mContext = context;
                mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                mHandler = handler;
                mListener = listener;
                mReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // A missing extra yields -1, which is skipped; mHandler is read into a
                        // local once, so the null test and the post use the same reference even if
                        // recycle runs meanwhile.
                        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                        Handler handler = mHandler;
                        if (downloadId != -1 && handler != null) {
                            handler.post(() -> checkDownloadStatus(mDownloadManager, downloadId));
                        }
                    }
                };
                // Completion broadcasts can carry ids this class never registered;
                // checkDownloadStatus drops those because they are not in the map.
                context.registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                // Starts the polling loop.
                mHandler.postDelayed(() -> checkAllStatus(this), CHECK_INTERVAL_IN_MILLIS);
            }
        }
        return sInstance;
    }

    /**
     * Runs one full polling round on the given instance; used by the first scheduled poll and by
     * IndexedRunnable index 0.
     */
    public static void checkAllStatus(SystemDownloader downloader) {
        SystemDownloader systemDownloader = downloader;
        systemDownloader.checkAllDownloadStatus(systemDownloader.mDownloadManager);
    }

    /**
     * The next round is scheduled before any other work, so polling continues even when no tasks
     * are registered; rescheduling stops only while mDownloadManager or mHandler is null.
     */
    private void checkAllDownloadStatus(DownloadManager downloadManager) {
        if (downloadManager == null) return;
        DownloadManager.Query query = new DownloadManager.Query();
        if (mHandler != null) {
            mHandler.postDelayed(() -> checkAllStatusDelayed(this), CHECK_INTERVAL_IN_MILLIS);
        }
        // Ids are copied into an array under the lock so the system query can run outside it; an
        // empty map returns here without querying.
        synchronized (this) {
            Set<Long> taskIds = mDownloadInfoMap.keySet();
            if (taskIds.size() <= 0) return;
            long[] ids = new long[taskIds.size()];
            int index = 0;
            for (Long taskId : taskIds) {
                ids[index++] = taskId;
            }
            query.setFilterById(ids);
        }
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                // Rows are handled under the lock again; a task removed in between, for example by
                // stopDownload, is found missing and goes down the fallback listener path.
                synchronized (this) {
                    if (cursor.moveToFirst()) {
                        do {
                            checkDownloadStatusLocked(cursor);
                        } while (cursor.moveToNext());
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    public static void checkAllStatusDelayed(SystemDownloader systemDownloader) {
        systemDownloader.checkAllDownloadStatus(systemDownloader.mDownloadManager);
    }

    /**
     * Single-id check posted by the completion receiver; ids not in the map return before any
     * query.
     */
    private void checkDownloadStatus(DownloadManager downloadManager, long downloadId) {
        if (downloadManager == null) return;
        synchronized (this) {
            DownloadTask task = mDownloadInfoMap.get(downloadId);
            if (task == null) return;
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        checkDownloadStatusLocked(cursor);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Callers must hold this object's monitor, as both do, because this reads and may remove map
     * entries. Example: a RUNNING row with 300 of 1000 bytes sets the total to 1000 and passes
     * STATUS_RUNNING and 300 to the task; a system status outside the five listed is reported as
     * STATUS_STANDBY.
     */
    private void checkDownloadStatusLocked(Cursor cursor) {
        long taskId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadTask task = mDownloadInfoMap.get(taskId);
        int systemStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
        KolunLog.v(DEBUG, TAG, "checkDownloadStatusUnchecked [" + taskId + "] = " + systemStatus);
        int taskStatus = DownloadTask.DownloadStatus.STATUS_STANDBY;
        switch (systemStatus) {
            case DownloadManager.STATUS_PENDING:
                taskStatus = DownloadTask.DownloadStatus.STATUS_PENDING;
                break;
            case DownloadManager.STATUS_PAUSED:
                taskStatus = DownloadTask.DownloadStatus.STATUS_PAUSED;
                break;
            case DownloadManager.STATUS_RUNNING:
                taskStatus = DownloadTask.DownloadStatus.STATUS_RUNNING;
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                taskStatus = DownloadTask.DownloadStatus.STATUS_SUCCESSFUL;
                break;
            case DownloadManager.STATUS_FAILED:
                taskStatus = DownloadTask.DownloadStatus.STATUS_FAILED;
                break;
        }
        // Rows without a task reach only the global listener, and only on success or failure, with
        // the source URI and description columns; other statuses are dropped.
        if (task == null) {
            KolunLog.d(DEBUG, TAG, "Can't find download info, id = " + taskId + ", notify non special listener");
            if (mListener != null) {
                if (systemStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    mListener.onSuccess(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)),
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION)));
                } else if (systemStatus == DownloadManager.STATUS_FAILED) {
                    mListener.onFailed(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)),
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION)));
                }
            }
            return;
        }
        long totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        long downloadSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        long reasonCode = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
        // Copies the content at COLUMN_LOCAL_URI into the task's file in 16 KiB chunks. A copy
        // error is logged, and the task reports STATUS_FAILED.
        if (systemStatus == DownloadManager.STATUS_SUCCESSFUL) {
            // After recycle there is no context, so a finished task stays in the map with its old
            // state and is not updated here.
            if (mContext == null) return;
            File file = task.getDownloadedFile();
            KolunLog.v(TAG, "copy downloaded file form " + localUri);
            KolunLog.v(DEBUG, TAG, "copy downloaded file form " + localUri + " to " + file);
            Uri uri = Uri.parse(localUri);
            // The outer catch covers opening and closing the descriptor, the inner one covers
            // creating, reading, writing and closing the streams; either marks the task failed.
            try (AssetFileDescriptor assetFileDescriptor = mContext
                    .getContentResolver().openAssetFileDescriptor(uri, "r")) {
                try (InputStream inputStream = assetFileDescriptor.createInputStream();
                     OutputStream fos = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    KolunLog.e(TAG, "Failed to copy downloaded file form " + localUri + ", " + e);
                    taskStatus = DownloadTask.DownloadStatus.STATUS_FAILED;
                }
            } catch (IOException e2) {
                KolunLog.e(TAG, "Failed to copy downloaded file form " + localUri + ", " + e2);
                taskStatus = DownloadTask.DownloadStatus.STATUS_FAILED;
            } finally {
                // Removal runs even when the copy fails, so the task gets a single final report
                // and later polls and broadcasts no longer reach it.
                mDownloadInfoMap.remove(taskId);
            }
        }
        // For a successful download this runs after the task has left the map, so it is that
        // task's last update.
        task.setTotalSize(totalSize);
        task.onStatusChanged(taskStatus, downloadSize, reasonCode);
    }

    @Override
    public void recycle() {
        synchronized (this) {
            if (mContext != null && mReceiver != null) {
                mContext.unregisterReceiver(mReceiver);
                mReceiver = null;
            }
            mContext = null;
            mHandler = null;
            mListener = null;
        }
    }

    @Override
    public void startDownload(DownloadTask task) {
        if (task == null) return;
        synchronized (this) {
            KolunLog.v(TAG, "startDownload " + task.downloadLink + " " + task.fileName);
            // This runs before the try, so a missing create reaches the caller as the
            // RuntimeException from checkNotNull instead of being logged.
            checkNotNull(mContext, mDownloadManager, mHandler);
            boolean isTaskAdd = false;
            try {
                // A task that already has an id is checked against the system first; if that entry
                // is successful, running, paused or pending it is reused, while a failed or
                // missing entry gets a fresh request.
                if (task.getDownloadTaskId() != -1) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(task.getDownloadTaskId());
                    Cursor cursor = mDownloadManager.query(query);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                if (status == DownloadManager.STATUS_SUCCESSFUL
                                        || status == DownloadManager.STATUS_RUNNING
                                        || status == DownloadManager.STATUS_PAUSED
                                        || status == DownloadManager.STATUS_PENDING) {
                                    KolunLog.v(TAG, "startDownload, this download has been add download queue, and status is " + status);
                                    isTaskAdd = true;
                                }
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                }
                if (!isTaskAdd) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(task.downloadLink));
                    // Any policy value other than the two constants falls back to Wi-Fi only, like
                    // DOWNLOAD_POLICY_ONLY_WIFI.
                    if (task.downLoadPolicy == DownloadTask.DOWNLOAD_POLICY_ONLY_WIFI) {
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                    } else if (task.downLoadPolicy == DownloadTask.DOWNLOAD_POLICY_WIFI_AND_DATA) {
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    }else{
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                    }
                    if(task.cookieHeader != null) {
                        request.addRequestHeader("Cookie", task.cookieHeader);
                    }
                    // Hides both the system notification and the entry in the Downloads app list.
                    if(task.hideNotification) {
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                        request.setVisibleInDownloadsUi(false);
                    }
                    // Title and description reach the request only if set on the task before
                    // startDownload.
                    if (task.getTitle() != null) {
                        request.setTitle(task.getTitle());
                    }
                    if (task.getDescription() != null) {
                        request.setDescription(task.getDescription());
                    }
                    long taskId = mDownloadManager.enqueue(request);
                    task.setDownloadTaskId(taskId);
                }
                // Runs for reused and new ids alike, so a reused task is registered again and gets
                // updates; if enqueue throws, this put is skipped and the task keeps its previous
                // id.
                synchronized (SystemDownloader.this) {
                    mDownloadInfoMap.put(task.getDownloadTaskId(), task);
                }
            } catch (IllegalArgumentException | IllegalStateException | NullPointerException e) {
                KolunLog.w(TAG, "Failed to start startDownload " + task + ", " + e);
            }
        }
    }

    /**
     * Throws on the first null argument after logging the current stack; a null varargs array is
     * accepted without checks.
     */
    private void checkNotNull(Object... objects) {
        if (objects == null) return;
        for (Object object : objects) {
            if (object == null) {
                KolunLog.w(TAG, "null pointer exception ", new Throwable());
                throw new RuntimeException("invoke create first !!!");
            }
        }
    }

    @Override
    public void stopDownload(DownloadTask task) {
        // The map entry goes first so no further updates reach the task, then the system entry is
        // removed; a task never started uses id -1 for both calls.
        if (task == null) return;
        synchronized (this) {
            checkNotNull(mDownloadManager);
            mDownloadInfoMap.remove(task.getDownloadTaskId());
            mDownloadManager.remove(task.getDownloadTaskId());
        }
    }
}
