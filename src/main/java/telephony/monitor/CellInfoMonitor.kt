/*
 * Turns signal strength and cell location updates into snapshots and sends them to listeners.
 * While it has listeners, the monitor is itself registered with the campaign manager for both
 * kinds of update. It ignores any update whose subId differs from the service's network type. On a
 * voice-capable device each update triggers a fresh read of all cell info, giving one snapshot per
 * cell. Otherwise a single snapshot is built from the update: with a default signal strength for
 * location changes, or with an evaluated signal for strength changes.
 */
package telephony.monitor

import android.telephony.CellInfo
import app.core.IxneBexCore
import app.device.DeviceServices
import app.network.SystemInfo
import cellinfo.CellInfoSnapshot
import cellinfo.CellInfoSnapshot2
import device.services.TelephonyService
import signal.SignalEvaluator
import signal.SignalInfo
import util.DateUtils

/**
 * Broadcasts signal strength and cell location updates to an arbitrary number of [CellInfoListener].
 *
 * It does not broadcast [CellInfo] updates.
 */
internal open class CellInfoMonitor(val telephonyManager: TelephonyService) : BaseObservable<CellInfoListener>(), SignalStrengthListener, CellLocationListener {
    private val signalEvaluator = SignalEvaluator()

    private fun reportCurrent(initType: CellInfoSnapshot.InitType) {
        reportCellInfos(initType, telephonyManager.allCellInfo)
    }

    private fun reportCellInfos(initType: CellInfoSnapshot.InitType, cellInfos: List<CellInfo>) {
        // An empty list dispatches nothing. rootTime starts as the current realtime; on SDK 17 or
        // later it is replaced for each cell by that cell's own timestamp converted to epoch
        // milliseconds.
        var rootTime = SystemInfo.getRealtimeMs()
        for (cellInfo in cellInfos) {
            // prefer the cell info's own timestamp where the platform provides it
            if (DeviceServices.sdkLevel >= 17) {
                rootTime = DateUtils.toEpochMillis(cellInfo.timeStamp)
            }
            val snapshot = CellInfoSnapshot(rootTime, cellInfo, initType)
            dispatchEvent(snapshot)
        }
    }

    private fun dispatchEvent(snapshot: CellInfoSnapshot) {
        // Each listener gets only the callbacks that match the snapshot's init type, which may be
        // one or both.
        for (listener in listeners) {
            if (snapshot.hasInitType(CellInfoSnapshot.InitType.SIGNAL_STRENGTH))
                listener.onSignalStrengthUpdate(snapshot.signalStrength, telephonyManager.networkType)
            if (snapshot.hasInitType(CellInfoSnapshot.InitType.CELL_LOCATION))
                listener.onCellLocationUpdate(snapshot.cellLocation, telephonyManager.networkType)
        }
    }

    override fun onCellLocationUpdate(roCellLocation: CellInfoSnapshot2, subId: Int) {
        if (telephonyManager.networkType != subId) {
            return
        }
        if (telephonyManager.isVoiceCapable)
            reportCurrent(CellInfoSnapshot.InitType.CELL_LOCATION)
        else {
            val rootTime = SystemInfo.getRealtimeMs()
            val snapshot = CellInfoSnapshot(rootTime, SignalInfo.defaultSignalStrength(), roCellLocation, CellInfoSnapshot.InitType.CELL_LOCATION)
            dispatchEvent(snapshot)
        }
    }

    override fun onSignalStrengthUpdate(roSignalStrength: SignalInfo, subId: Int) {
        if (telephonyManager.networkType != subId) {
            return
        }
        if (telephonyManager.isVoiceCapable)
            reportCurrent(CellInfoSnapshot.InitType.SIGNAL_STRENGTH)
        else {

            // The evaluator combines the new signal strength with the current cell info before
            // evaluate produces the signal that is sent on.
            signalEvaluator.update(roSignalStrength)
            signalEvaluator.updateCellInfo(telephonyManager.allCellInfo)

            val rootTime = SystemInfo.getRealtimeMs()
            val signalInfo = signalEvaluator.evaluate()
            // Falls back to an empty CellInfoSnapshot2 when the core has no session info for this
            // service.
            val cellInfo = IxneBexCore.getSessionInfo(telephonyManager) ?: CellInfoSnapshot2()
            val snapshot = CellInfoSnapshot(rootTime, signalInfo, cellInfo, CellInfoSnapshot.InitType.SIGNAL_STRENGTH)
            dispatchEvent(snapshot)
        }
    }

    override fun onFirstListenerAdded() {
        // Registration starts the signal and location updates into this monitor;
        // onLastListenerRemoved unregisters both.
        IxneBexCore.instanceOrNull.campaignManager.registerCellInfo(this)
        IxneBexCore.instanceOrNull.campaignManager.registerSignalStrength(this)
    }

    override fun onLastListenerRemoved() {
        IxneBexCore.instanceOrNull.campaignManager.unregisterCellInfo(this)
        IxneBexCore.instanceOrNull.campaignManager.unregisterSignalStrength(this)
    }
}
