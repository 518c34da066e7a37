// Stand-in for the ThinDownloadManager library (no registry serves it): what a download reports,
// on the main thread. progress is in percent.
package com.thin.downloadmanager;

public interface DownloadStatusListener {

    void onDownloadComplete(int id);

    void onDownloadFailed(int id, int errorCode, String errorMessage);

    void onProgress(int id, long totalBytes, long downloadedBytes, int progress);
}
