/*
 * Tracks service-state changes on releases older than R by pairing each change with the last cell
 * location seen for its subscription. Location callbacks fill cellIdentities, and createRecord
 * reads that map when the base class builds a record. onRecordCreated waits five seconds before
 * applyCellIdentityAndAdd looks the identity up again. That way a location update that arrives
 * just after the state change still reaches the record before addRecord filters and stores it.
 * Signal strength callbacks are accepted but ignored.
 */
package app.servicestate

import app.core.IxneBexCore
import app.network.SystemInfo
import app.telephony.ExtraPayload
import cellinfo.CellInfoSnapshot2
import signal.SignalInfo
import telephony.cell.CellInfoRecord
import telephony.monitor.CellInfoListener
import scheduling.Schedulers
import java.util.concurrent.TimeUnit

internal class LegacyServiceStateTracker : ServiceStateTracker(), CellInfoListener {
    companion object {
        private const val UPDATE_TIMEOUT_SECONDS = 5L
    }

    /**
     * Holds the latest cell identity per subscription id, overwritten on each location callback; a
     * subscription with no entry falls back to the default identity.
     */
    private var cellIdentities = mutableMapOf<Int, CellInfoRecord>()


    init {
        // Both listeners are registered only when the core instance exists; otherwise this tracker
        // never receives callbacks.
        IxneBexCore.getInstanceOrNull()?.getROObserver()?.run {
            registerCellInfoListener(this@LegacyServiceStateTracker)
            registerServiceStateListener(this@LegacyServiceStateTracker)
        }
    }

    private fun getCellIdentity(subscriptionId: Int): CellInfoRecord {
        var cellIdentity = CellInfoRecord.defaultIdentity()
        if (cellIdentities.containsKey(subscriptionId)) {
            cellIdentity = cellIdentities[subscriptionId]!!
        }
        return cellIdentity
    }

    /**
     * Replaces the record's identity in place only when the fresh lookup differs from the one
     * captured at creation, then passes the same record object to addRecord.
     */
    fun applyCellIdentityAndAdd(record: Record) {
        val record = record.apply {
            val cellInfo = getCellIdentity(record.subscriptionId)
            if (cellInfo != record.cellIdentity) {
                cellIdentity = cellInfo
            }
        }
        addRecord(record)
    }

    override fun onCellLocationChanged(roCellLocation: CellInfoSnapshot2, subscriptionId: Int) {
        cellIdentities[subscriptionId] = CellInfoRecord.buildFromCellLocation(roCellLocation)
    }

    override fun onSignalStrengthChanged(roSignalStrength: SignalInfo, subscriptionId: Int) {}

    override fun createRecord(serviceState: ExtraPayload, subscriptionId: Int): Record {
        val cellIdentity = getCellIdentity(subscriptionId)
        return Record(SystemInfo.getRealtimeMs(), subscriptionId, serviceState, cellIdentity)
    }

    override fun onRecordCreated(record: Record) {
        // Waits briefly so that a cell location update arriving soon after can still be applied to the record.
        Schedulers.event().scheduleAfter(UPDATE_TIMEOUT_SECONDS, TimeUnit.SECONDS) {
            applyCellIdentityAndAdd(record)
        }
    }
}
