package com.brasalio.sellanor.network.downloadmanager;

import android.net.Uri;

import com.thin.downloadmanager.DownloadStatusListener;

import java.util.Set;

/**
 * A download request of the library that knows its id once queued, reports to a
 * DownloadStatusListenerV1 and sends the stored session cookies with the download.
 */
public class DownloadRequest extends com.thin.downloadmanager.DownloadRequest {

    private int downloadId;

    public DownloadRequest(Uri uri) {
        super(uri);
    }

    public int getDownloadId() {
        return downloadId;
    }

    void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public DownloadRequest setRetryPolicy(com.thin.downloadmanager.DefaultRetryPolicy retryPolicy) {
        super.setRetryPolicy(retryPolicy);
        return this;
    }

    @Override
    public DownloadRequest setDestinationURI(Uri destination) {
        super.setDestinationURI(destination);
        return this;
    }

    public DownloadRequest setStatusListener(final DownloadStatusListenerV1 listener) {
        setDownloadListener(new DownloadStatusListener() {
            @Override
            public void onDownloadComplete(int id) {
                listener.onDownloadComplete(DownloadRequest.this);
            }

            @Override
            public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                listener.onDownloadFailed(DownloadRequest.this, errorCode, errorMessage);
            }

            @Override
            public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
                listener.onProgress(DownloadRequest.this, totalBytes, downloadedBytes, progress);
            }
        });
        return this;
    }

    /**
     * Sends the given cookies ("name=value" each) in one Cookie header.
     */
    public DownloadRequest addCustomHeader(Set<String> cookies) {
        if (cookies != null && !cookies.isEmpty()) {
            addCustomHeader("Cookie", String.join("; ", cookies));
        }
        return this;
    }
}
