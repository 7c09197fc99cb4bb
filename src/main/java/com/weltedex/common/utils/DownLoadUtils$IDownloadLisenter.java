package com.weltedex.common.utils;

import android.app.DownloadManager;

/**
 * Receives the DownloadManager and the id of the started download.
 */
public interface DownLoadUtils$IDownloadLisenter {
    void onStart(DownloadManager downloadManager, long mDownloadId);
}
