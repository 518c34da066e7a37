package com.radiusnetworks.campaignkit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

/**
 * This class is used to determine if the device is in connected to an available network.
 */
class NetworkMonitor {
    private final Context appContext;
    private final boolean allowCellData;

    /**
     * This constructor requires a {@link Context} to retrieve Android state information from and
     * a {@link Configuration} to determine if cellular data should be considered available.
     *
     * @param context Context from Activity or application.
     * @param configuration Configuration of the class.
     */
    NetworkMonitor(Context context, Configuration configuration) {
        // Keeps the application context so the monitor never holds on to an Activity.
        this.appContext = context.getApplicationContext();
        // Read once. Later changes to the configuration are not seen.
        this.allowCellData = configuration.allowCellData;
    }

    /**
     * Tells if the phone is not connected to an available network.
     *
     * @return {@code true} if the phone is not connected to a available network.
     */
    public boolean isOffline() {
        return !isOnline();
    }

    /**
     * Tells if the phone is connected to a available network.
     *
     * @return {@code true} if the phone is connected to a available network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as offline.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        boolean online = ((activeNetworkInfo != null)
                && activeNetworkInfo.isConnected() && isDataAllowed(activeNetworkInfo));

        return online;
    }

    private boolean isDataAllowed(@NonNull NetworkInfo networkInfo) {
        // Only Wi-Fi and Ethernet always count as available. Every other network type, cellular
        // included, counts only when allowCellData is set.
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_ETHERNET: {
                return true;
            }
            default: {
                return allowCellData;
            }
        }
    }
}
