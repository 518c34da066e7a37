/*
 * Sends cell location changes, received through the base observer's event flags, to listeners as
 * CellInfoSnapshot2 values. Listening is turned on through the cell location flag when location
 * access is allowed; otherwise the observer registers with the campaign manager as a location
 * refresher.
 */
package telephony.monitor

import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import app.core.IxneBexCore
import app.network.NetworkInfoUtils
import cellinfo.CellInfoSnapshot2
import device.services.TelephonyService

internal class CellLocationObserver(telephonyManager: TelephonyService) : BaseTelephonyObserver<CellLocationListener>(telephonyManager), CellInfoObservable {

    private fun notifyListeners(cellInfo: CellInfoSnapshot2) {
        for (listener in listeners) {
            listener.onCellLocationUpdate(cellInfo, telephonyManager.networkType)
        }
    }

    override fun onRegister() {
        IxneBexCore.instanceOrNull.campaignManager.registerCellLocationObserver(this)
        refreshListener()
    }

    private fun refreshListener() {
        if (IxneBexCore.permissionChecker.canAccessLocation()) {
            addEventFlag(PhoneStateListener.LISTEN_CELL_LOCATION)
        } else {
            IxneBexCore.instanceOrNull.campaignManager.registerLocationRefresher(this)
        }
    }

    override fun onFirstListenerAdded() {
        refreshListener()
    }

    override fun onLastListenerRemoved() {
        // The flag is removed when the last listener leaves, whether or not it was added.
        removeEventFlag(PhoneStateListener.LISTEN_CELL_LOCATION)
    }

    override fun onCellLocationChanged2(location: CellLocation?) {
        // A null location is passed to CellInfoSnapshot2.from as it is.
        val cellInfo = CellInfoSnapshot2.from(location, NetworkInfoUtils.currentNetworkInfo(telephonyManager))
        notifyListeners(cellInfo)
    }
}
