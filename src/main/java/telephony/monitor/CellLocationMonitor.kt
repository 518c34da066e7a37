/*
 * Forwards cell location changes from a platform telephony callback to listeners as
 * CellInfoSnapshot2 values. On registration the monitor registers with the campaign manager. Each
 * refresh either registers the callback, when location access is allowed, or registers the monitor
 * with the campaign manager as a location refresher.
 */
package telephony.monitor

import android.telephony.CellLocation
import android.telephony.TelephonyCallback
import app.core.IxneBexCore
import app.network.NetworkInfoUtils
import cellinfo.CellInfoSnapshot2
import device.services.TelephonyService

internal class CellLocationMonitor(private val telephonyManager: TelephonyService) : BaseObservable<CellLocationListener>(), CellInfoObservable {
    private val locationCallback = CellLocationCallback()

    override fun onRegister() {
        IxneBexCore.instanceOrNull.campaignManager.registerCellLocationObserver(this)
        refreshListener()
    }

    private fun refreshListener() {
        // Without location permission no callback is registered here; the campaign manager's
        // refresher registration is used instead.
        if (IxneBexCore.permissionChecker.canAccessLocation()) {
            telephonyManager.registerTelephonyCallback(locationCallback)
        } else {
            IxneBexCore.instanceOrNull.campaignManager.registerLocationRefresher(this)
        }
    }

    override fun onFirstListenerAdded() {
        refreshListener()
    }

    override fun onLastListenerRemoved() {
        telephonyManager.unregisterTelephonyCallback(locationCallback)
    }

    fun notifyCellLocation(cellLocation: CellLocation) {
        // The location is converted once with the current network info, and the same snapshot goes
        // to every listener.
        val roCellInfo = CellInfoSnapshot2.from(cellLocation, NetworkInfoUtils.currentNetworkInfo(telephonyManager))
        for (listener in listeners) {
            listener.onCellLocationUpdate(roCellInfo, telephonyManager.networkType)
        }
    }

    inner class CellLocationCallback : TelephonyCallback(), TelephonyCallback.CellLocationListener {
        override fun onCellLocationChanged(cellLocation: CellLocation) {
            notifyCellLocation(cellLocation)
        }
    }
}
