/*
 * Holds one download request and its latest observed state: the link, target file, network policy,
 * cookie and notification flag fixed at build time, plus an id, status, sizes and reason code that
 * a downloader fills in later. Callers build a task, may set a title and description before
 * starting it, and the downloader then assigns the id and pushes updates through onStatusChanged.
 * Each update records progress, but the single listener hears only about changes of status value.
 */
package com.transsion.kolun.download;

import androidx.annotation.NonNull;

import com.transsion.kolun.util.KolunLog;

import java.io.File;

public class DownloadTask {
    private static final String TAG = "DownloadTask";
    /**
     * Passed as the flag to KolunLog.d in onStatusChanged, so it gates the log line written on
     * every update.
     */
    private static boolean DEBUG = true;

    /**
     * 仅允许Wi-Fi网络下载
     */
    public static final int DOWNLOAD_POLICY_ONLY_WIFI = 0;
    /**
     * 允许Wi-Fi和移动数据网络下载
     */
    public static final int DOWNLOAD_POLICY_WIFI_AND_DATA = 1;

    /**
     * Pending, paused and failed are negative, running is zero, and successful, standby and cancel
     * are positive; STATUS_STANDBY is the value a task holds before any update arrives.
     */
    public interface DownloadStatus {
        int STATUS_PENDING = -1;
        int STATUS_PAUSED = -2;
        int STATUS_FAILED = -3;
        int STATUS_RUNNING = 0;
        int STATUS_SUCCESSFUL = 1;
        int STATUS_STANDBY = 2;
        int STATUS_CANCEL = 3;
    }

    /**
     * Receives only the new status value, and only when it differs from the previous one, not on
     * progress-only updates.
     */
    public interface IStatusListener {
        void onStatusChanged(int status);
    }

    public final String downloadLink;
    public final String fileName;
    public final String location;
    public final String cookieHeader;
    public final boolean hideNotification;
    /**
     * Declared long but assigned from an int parameter in the constructor; SystemDownloader
     * compares it against the two DOWNLOAD_POLICY constants.
     */
    public final long downLoadPolicy;
    /**
     * -1 means no system download id yet; setDownloadTaskId replaces it after the request is
     * enqueued.
     */
    private long mDownloadId = -1;
    private int mStatus = DownloadStatus.STATUS_STANDBY;
    private IStatusListener mListener;
    private String mTitle;
    private String mDescription;
    /**
     * -1 means the total is unknown until setTotalSize is called.
     */
    private long mTotalSize = -1;
    private long mReasonCode;
    /**
     * Stays -1 until the first onStatusChanged call.
     */
    private long mDownloadedSize = -1;

    /**
     * Every build overload delegates to the private constructor; overloads without a policy use
     * DOWNLOAD_POLICY_ONLY_WIFI, those without hideNotification pass false, and those without a
     * cookie pass null.
     */
    public static DownloadTask build(@NonNull String downloadLink,
                                     @NonNull String fileName,
                                     @NonNull String location,
                                     boolean hideNotification,
                                     String cookieHeader) {
        return new DownloadTask(downloadLink, fileName, location, DOWNLOAD_POLICY_ONLY_WIFI, hideNotification, cookieHeader);
    }

    public static DownloadTask build(@NonNull String downloadLink,
                                     @NonNull String fileName,
                                     @NonNull String location,
                                     boolean hideNotification) {
        return new DownloadTask(downloadLink, fileName, location, DOWNLOAD_POLICY_ONLY_WIFI, hideNotification, null);
    }

    public static DownloadTask build(@NonNull String downloadLink,
                                     @NonNull String fileName,
                                     @NonNull String location) {
        return new DownloadTask(downloadLink, fileName, location, DOWNLOAD_POLICY_ONLY_WIFI, false, null);
    }

    public static DownloadTask build(@NonNull String downloadLink,
                                     @NonNull String fileName,
                                     @NonNull String location,
                                     int downLoadPolicy) {
        return new DownloadTask(downloadLink, fileName, location, downLoadPolicy, false, null);
    }

    public static DownloadTask build(@NonNull String downloadLink,
                                     @NonNull String fileName,
                                     @NonNull String location,
                                     int downLoadPolicy,
                                     boolean hideNotification) {
        return new DownloadTask(downloadLink, fileName, location, downLoadPolicy, hideNotification, null);
    }

    public static DownloadTask build(@NonNull String downloadLink,
                                     @NonNull String fileName,
                                     @NonNull String location,
                                     int downLoadPolicy,
                                     boolean hideNotification,
                                     String cookieHeader) {
        return new DownloadTask(downloadLink, fileName, location, downLoadPolicy, hideNotification, cookieHeader);
    }

    private DownloadTask(@NonNull String downloadLink,
                         @NonNull String fileName,
                         @NonNull String location,
                         int downLoadPolicy,
                         boolean hideNotification,
                         String cookieHeader) {
        this.downloadLink = downloadLink;
        this.fileName = fileName;
        this.location = location;
        this.cookieHeader = cookieHeader;
        this.hideNotification = hideNotification;
        this.downLoadPolicy = downLoadPolicy;
    }


    public String getDescription() {
        return mDescription;
    }

    /**
     * Get the download task id, use for download manager.
     * @return id if valid, or -1
     */
    public long getDownloadTaskId() {
        return mDownloadId;
    }

    /**
     * Joins location and fileName without checking that the file exists; SystemDownloader writes
     * to this path when a download succeeds.
     */
    public File getDownloadedFile() {
        return new File(location, fileName);
    }

    public long getDownloadedSize() {
        return mDownloadedSize;
    }

    /**
     * Example: 512 bytes of 2048 gives 0.25; if either size is still -1 or is 0, the result is 0,
     * which also avoids dividing by zero.
     */
    public double getProcess() {
        return mTotalSize > 0 && mDownloadedSize > 0 ? mDownloadedSize / (double) mTotalSize : 0;
    }

    public long getReasonCode() {
        return mReasonCode;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public void listen(IStatusListener listener) {
        mListener = listener;
    }

    /**
     * SystemDownloader calls setTotalSize just before this, so the logged total comes from the
     * same query as downloadSize.
     */
    public void onStatusChanged(int status, long downloadSize, long reasonCode) {
        mReasonCode = reasonCode;
        mDownloadedSize = downloadSize;
        KolunLog.d(DEBUG, TAG, "onStatusChanged => " + status + " "
                + downloadSize + "/" + mTotalSize + " " + reasonCode);
        // Example: two RUNNING updates with 100 and then 200 bytes both update the size, but the
        // listener is called only once.
        if (mStatus != status) {
            mStatus = status;
            if (mListener != null) {
                mListener.onStatusChanged(status);
            }
        }
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * startDownload treats any id other than -1 as a possible existing system entry and checks it
     * before enqueuing again.
     */
    public void setDownloadTaskId(long id) {
        mDownloadId = id;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTotalSize(long totalSize) {
        mTotalSize = totalSize;
    }

    @Override
    public String toString() {
        return "DownloadTask { "
                + "id=" + mDownloadId
                + " location=" + location
                + " url=" + downloadLink
                + " listener=" + mListener
                + " status=" + mStatus
                + " reasonCode=" + mReasonCode
                + " " + mDownloadedSize + "/" + mTotalSize
                + " }";
    }
}
