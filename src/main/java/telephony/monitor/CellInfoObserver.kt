package telephony.monitor

import android.telephony.CellInfo
import android.telephony.TelephonyCallback
import app.core.IxneBexCore
import cellinfo.CellInfoSnapshot2
import device.services.TelephonyService

class CellInfoObserver(telephonyManager: TelephonyService) :
    BaseCellInfoObserver(telephonyManager), CellInfoObservable {
    // region Init
    private val callback = CellInfoCallback()
    // endregion

    // region Private Methods
    private fun updateCellInfoListener() {
        // Without location permission, the callback is not registered. This observer waits on the
        // permission monitor and retries when onPermissionGranted fires.
        if (IxneBexCore.getPermissionChecker().hasLocationPermission()) {
            getTelephonyService().registerTelephonyCallback(callback)
        } else {
            // Wait until the permission is granted.
            IxneBexCore.getInstanceOrNull().getPermissionMonitor().register(this)
        }
    }
    // endregion

    override fun onPermissionGranted() {
        // Unregisters from the monitor before retrying. If permission is still missing,
        // updateCellInfoListener registers it again.
        IxneBexCore.getInstanceOrNull().getPermissionMonitor().unregister(this)
        updateCellInfoListener()
    }

    override fun onPermissionDenied() {
        // Explicitly picks the CellInfoObservable implementation.
        super<CellInfoObservable>.onPermissionDenied()
    }

    override fun onFirstListenerAdded() {
        super.onFirstListenerAdded()
        updateCellInfoListener()
    }

    override fun onLastListenerRemoved() {
        // Unregisters even when the callback was never registered because permission was still
        // pending.
        getTelephonyService().unregisterTelephonyCallback(callback)
        IxneBexCore.getInstanceOrNull().getPermissionMonitor().unregister(this)
        super.onLastListenerRemoved()
    }

    // region TelephonyCallback.CellInfoListener
    fun dispatchCellInfo(cellInfo: List<CellInfo>) {
        // First registered (serving) cell, or null if none.
        val ci = cellInfo.firstOrNull { it.isRegistered }
        // ci is null when the list is empty or no cell is registered, and fromCellInfo still
        // receives it; with no snapshot the listeners get an empty one.
        val snapshot = CellInfoSnapshot2.fromCellInfo(ci) ?: CellInfoSnapshot2()
        getListeners().forEach { listener ->
            listener as CellInfoListener
            // The snapshot is non-null here. Every listener must be a
            // CellInfoListener.
            listener.onCellInfoChanged(snapshot, getTelephonyService().getSubscriptionInfo())
        }
    }

    inner class CellInfoCallback : TelephonyCallback(), TelephonyCallback.CellInfoListener {
        override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>) {
            dispatchCellInfo(cellInfo)
        }
    }
    // endregion
}
