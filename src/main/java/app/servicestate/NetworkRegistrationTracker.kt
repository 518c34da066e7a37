/*
 * On R and newer, takes the cell identity straight from the service state's network registration
 * info, so records are added at once without waiting for location callbacks.
 */
package app.servicestate

import app.core.IxneBexCore
import app.network.SystemInfo
import app.telephony.ExtraPayload
import telephony.cell.CellInfoRecord

internal class NetworkRegistrationTracker : ServiceStateTracker() {
    init {
        val observer = IxneBexCore.getInstanceOrNull()?.getROObserver()
        observer?.registerServiceStateListener(this)
    }

    override fun createRecord(
        serviceState: ExtraPayload,
        subscriptionId: Int
    ): Record {
        var cellIdentity = CellInfoRecord.defaultIdentity()
        // Each registered entry overwrites cellIdentity, so the last registered one in the list
        // wins; with none registered the default identity stays.
        serviceState.platformState.networkRegistrationInfoList.forEach { info ->
            if (info.isRegistered()) {
                cellIdentity = CellInfoRecord.buildFromCellIdentity(info.getCellIdentity())
            }
        }
        return Record(SystemInfo.getRealtimeMs(), subscriptionId, serviceState, cellIdentity)
    }

    override fun onRecordCreated(record: Record) {
        addRecord(record)
    }
}
