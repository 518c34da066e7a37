/*
 * Declares connectivity queries over Network handles and active-network info, plus network
 * callback registration; each register call has an unregister counterpart that takes the same
 * callback type.
 */
package device.services;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import app.device.ConnectivityProvider;
import app.device.ROLinkProperties;

public interface ConnectivityService {

    Network[] getAllNetworks();

    String[] getAllNetworkTypes();

    Network getActiveNetwork();

    NetworkInfo getActiveNetworkInfo();

    NetworkInfo getNetworkInfo(Network network);

    NetworkCapabilities getNetworkCapabilities(Network network);

    /**
     * Link properties come back as the app's ROLinkProperties type rather than the platform class.
     */
    ROLinkProperties getLinkProperties(Network network);

    /**
     * Returns a ConnectivityProvider.BackgroundDataStatus value rather than a NetworkInfo.
     */
    ConnectivityProvider.BackgroundDataStatus getActiveNetworkInfoCompat();

    int getNetworkType();

    boolean isNetworkConnected();

    void registerNetworkCallback(ConnectivityManager.NetworkCallback cb);

    void unregisterNetworkCallback(ConnectivityManager.NetworkCallback cb);

}
