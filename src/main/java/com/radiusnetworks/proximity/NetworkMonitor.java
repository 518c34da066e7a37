/*
 * Reports whether the device has a connection the kit may use. The active network must be
 * connected, and it must be Wi-Fi or Ethernet unless the config allows cellular data.
 */
package com.radiusnetworks.proximity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor {

    private final Context appContext;
    private final boolean allowCellData;

    public NetworkMonitor(Context context, KitConfig config) {
        appContext = context.getApplicationContext();
        // The cellular flag is copied once here, so a later config has no effect on this monitor.
        allowCellData = config.allowCellData;
    }

    public boolean isOffline() {
        return !isOnline();
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = (activeNetwork != null && activeNetwork.isConnected());

        // take into account if device can use cell data network or only wifi is allowed
        return isConnected && isDataAllowed(activeNetwork);
    }

    private boolean isDataAllowed(NetworkInfo net) {
        int type = net.getType();
        // Any other network type, such as mobile, passes only when cellular data is allowed.
        return (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET || allowCellData);
    }

}
