package device.services;

import android.net.DhcpInfo;

import java.util.List;

import wifi.WifiInfoData;

/**
 * Declares Wi-Fi state, scan, connection and DHCP queries, a per-uid enable switch, and boolean
 * feature checks for bands and Wi-Fi capabilities. getConnectionInfo returns the app's
 * WifiInfoData type, and the scan and configured-network lists are raw.
 */
public interface WifiService {

    boolean isWifiEnabled();

    int getWifiState();

    List getScanResults();

    WifiInfoData getConnectionInfo();

    DhcpInfo getDhcpInfo();

    List getConfiguredNetworks();

    boolean isWifiConnected();

    boolean setWifiEnabledForUid(int uid, boolean enable);

    boolean isMulticastEnabled();

    boolean isWifiApEnabled();

    boolean is5GhzSupported();

    boolean is6GhzSupported();

    boolean isDeviceToDeviceSupported();

    boolean isScanAlwaysAvailable();

    boolean isPasspointSupported();

    boolean isWpa3Supported();

    boolean isWifi6Supported();

    boolean isEnhancedOpenSupported();

    boolean isTdlsSupported();

    boolean isP2pSupported();
}
