package com.transsion.kolun.download;

/**
 * Hears how a download the downloader does not track ended: its uri and description.
 */
public interface IDownloadListener {
    void onSuccess(String uri, String description);

    void onFailed(String uri, String description);
}
