/*
 * Reports whether the device has a connected active network that the configured policy accepts.
 * Wi-Fi and Ethernet always count, while other network types such as cellular count only when cell
 * data was allowed at construction.
 */
package com.radiusnetworks.statuskit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor {
    private final Context appContext;
    private final boolean allowCellData;

    NetworkMonitor(Context appContext, boolean allowCellData) {
        this.appContext = appContext.getApplicationContext();
        this.allowCellData = allowCellData;
    }

    public boolean isOffline() {
        return !isOnline();
    }

    public boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = conMgr.getActiveNetworkInfo();
        // When there is no active network, the result is null, which is treated as offline.
        return (net != null) && (net.isConnected()) && isDataAllowed(net);
    }

    private boolean isDataAllowed(NetworkInfo net) {
        // if we only want WiFi or Ethernet, ensure we're not using cellular
        final int type = net.getType();
        return ((type == ConnectivityManager.TYPE_WIFI) || (type == ConnectivityManager.TYPE_ETHERNET)) || allowCellData;
    }
}
