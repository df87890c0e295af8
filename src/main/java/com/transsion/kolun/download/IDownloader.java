package com.transsion.kolun.download;

import android.content.Context;
import android.os.Handler;

/**
 * A downloader of Kolun's resources: set up once with a context, the handler its status checks
 * run on and the listener of downloads it does not track, then given tasks to start and stop.
 */
public interface IDownloader {
    IDownloader create(Context context, Handler handler, IDownloadListener listener);

    void recycle();

    void startDownload(DownloadTask task);

    void stopDownload(DownloadTask task);
}
