// Stand-in for the ThinDownloadManager library (no registry serves it): how often a failed
// download is tried again, and how long each connection may take.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {

    final int timeoutMs;
    final int maxRetries;

    public DefaultRetryPolicy() {
        this(5000, 1);
    }

    public DefaultRetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}
