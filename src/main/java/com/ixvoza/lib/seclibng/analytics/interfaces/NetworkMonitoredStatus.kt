package com.ixvoza.lib.seclibng.analytics.interfaces

/** Whether intercepted network calls are saved as events. */
interface NetworkMonitoredStatus {
    var networkMonitoredStatus: Boolean
}
