package com.brasalio.sellanor.network.downloadmanager;

/**
 * The library's download manager, giving each queued request its id.
 */
public class ThinDownloadManager extends com.thin.downloadmanager.ThinDownloadManager {

    public ThinDownloadManager(int threadPoolSize, boolean loggingEnabled) {
        super(threadPoolSize, loggingEnabled);
    }

    /**
     * Queues the request; its listener hears from it on the main thread, after this returns.
     */
    public int add(DownloadRequest request) {
        int id = super.add(request);
        request.setDownloadId(id);
        return id;
    }
}
