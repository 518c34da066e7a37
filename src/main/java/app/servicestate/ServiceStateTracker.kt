/*
 * Collects service-state records per subscription, drops near-repeats, keeps each subscription's
 * last state and turns transitions into tickets through TicketReporter. A listener callback goes
 * through the subclass's createRecord and onRecordCreated, which end in addRecord. There,
 * isDuplicate and appendRecord filter the record before processRecord updates serviceStates and
 * lastChangeTimes and notifies ticketReporter. Stored records leave as one JSON array through
 * flushRecords, which runs from a scheduled task and from render. The synchronized methods guard
 * the record list with the instance lock.
 */
package app.servicestate

import android.os.Build
import android.telephony.ServiceState
import app.core.ReportProvider
import app.core.IxneBexCore
import app.device.DeviceServices
import app.json.JsonObjectBuilder
import app.json.JsonSerializable
import app.network.NetworkInfoUtils
import app.network.SystemInfo
import app.telephony.ExtraPayload
import telephony.cell.CellInfoRecord
import telephony.monitor.ServiceStateListener
import scheduling.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal abstract class ServiceStateTracker : ServiceStateListener, ReportProvider, ReportProvider.ReportWriter {

    companion object {
        private const val FLUSH_DELAY_MINUTES = 4L

        @JvmStatic
        fun create(): ServiceStateTracker =
            if (DeviceServices.sdkLevel() >= Build.VERSION_CODES.R) {
                NetworkRegistrationTracker()
            } else {
                LegacyServiceStateTracker()
            }
    }

    private val records = mutableListOf<Record>()
    private val ticketReporter = TicketReporter()
    /**
     * Last service state per subscription; a missing entry reads as
     * ExtraPayload.defaultServiceState().
     */
    private val serviceStates = mutableMapOf<Int, ExtraPayload>()
    /**
     * CPU time of each subscription's last drop from in service to out of service or emergency
     * only, written by recordOutOfService.
     */
    private val lastChangeTimes = mutableMapOf<Int, Long>()

    init {
        IxneBexCore.getInstanceOrNull()?.addHeaderTag(this)
        // Schedules flushRecords to run once FLUSH_DELAY_MINUTES have passed.
        Schedulers.event().schedule(FLUSH_DELAY_MINUTES, TimeUnit.MINUTES) { flushRecords() }
    }

    private fun buildRecordsJson(records: ArrayList<Record>) =
        JsonObjectBuilder().putObjectArray("records", "record", records)

    private fun logRecords(list: ArrayList<Record>) {
        IxneBexCore.getNetworkMonitor()?.run {
            setLimit(40)
            queue(list)
        }
    }

    private fun sendRecords(list: ArrayList<Record>) {
        val builder = buildRecordsJson(list)
        IxneBexCore.getInstanceOrNull().addTag(getProviderVersion(), builder.toString())
    }

    private fun processRecord(record: Record) {
        // The previous state is read before storeServiceState overwrites it, and the last change
        // time before recordOutOfService may update it. As a result, the ticket compares against
        // the prior state and receives the time of an earlier drop.
        val previousState = getServiceState(record.subscriptionId)
        storeServiceState(record)
        val lastChangeTime = getLastChangeTime(record.subscriptionId)
        recordOutOfService(record.subscriptionId, record.serviceState.regState, previousState.regState)
        ticketReporter.onServiceStateChanged(
            record.ts,
            record.subscriptionId,
            record.serviceState,
            lastKnownServiceState = previousState,
            lastChangeTime
        )
    }

    private fun storeServiceState(record: Record) {
        serviceStates[record.subscriptionId] = record.serviceState
    }

    @Synchronized
    private fun flushRecords() {
        if (records.isNotEmpty()) {
            // Copies the list so it can be cleared while the same snapshot is both sent as a tag
            // and queued on the network monitor.
            val list = ArrayList(records)
            clearRecords()
            sendRecords(list)
            logRecords(list)
        }
    }

    override fun getRenderer(): ReportProvider.ReportWriter = this

    override fun render(): StringBuilder {
        // Captures the oldest record as JSON before the flush empties the list, then feeds the
        // current states back through onServiceStateChanged; with no records the returned builder
        // is empty.
        val record = records.firstOrNull()?.let { buildRecordsJson(arrayListOf(it)).toString() } ?: ""
        flushRecords()
        reportCurrentStates()
        return StringBuilder(record)
    }

    fun getServiceState(subscriptionId: Int): ExtraPayload {
        return if (serviceStates.containsKey(subscriptionId)) {
            serviceStates[subscriptionId]!!
        } else {
            ExtraPayload.defaultServiceState()
        }
    }

    override fun getProviderVersion() = "ServiceStateTrace"

    fun recordOutOfService(
        subscriptionId: Int,
        currentRegState: Int,
        previousRegState: Int
    ) {
        // Only a drop from in service to out of service or to emergency only sets the time; every
        // other transition leaves the earlier entry untouched.
        if (currentRegState == ServiceState.STATE_OUT_OF_SERVICE && previousRegState == ServiceState.STATE_IN_SERVICE ||
            currentRegState == ServiceState.STATE_EMERGENCY_ONLY && previousRegState == ServiceState.STATE_IN_SERVICE
        ) {
            lastChangeTimes[subscriptionId] = SystemInfo.cpuTimeMs()
        }
    }

    @Synchronized
    fun addRecord(record: Record) {
        // isDuplicate returns true when no matching record is found, so a record goes on only when
        // it is new.
        if (isDuplicate(record)) {
            // appendRecord may still skip the record when another one has the same ts, but
            // processRecord runs regardless.
            appendRecord(record)
            processRecord(record)
        }
    }

    fun isSameCell(cellIdentity1: CellInfoRecord, cellIdentity2: CellInfoRecord): Boolean =
        cellIdentity1 == cellIdentity2

    /**
     * Only these seven fields count, so ExtraPayloads that differ in any other field still compare
     * as the same state.
     */
    fun isSameServiceState(serviceState1: ExtraPayload, serviceState2: ExtraPayload): Boolean =
        serviceState1.regState == serviceState2.regState &&
                serviceState1.dataRegState == serviceState2.dataRegState &&
                serviceState1.operatorAlpha == serviceState2.operatorAlpha &&
                serviceState1.operatorNumeric == serviceState2.operatorNumeric &&
                serviceState1.voiceRoaming == serviceState2.voiceRoaming &&
                serviceState1.dataRoaming == serviceState2.dataRoaming &&
                serviceState1.emergencyOnly == serviceState2.emergencyOnly

    fun getLastChangeTime(subscriptionId: Int): Long {
        return if (lastChangeTimes.containsKey(subscriptionId)) {
            lastChangeTimes[subscriptionId]!!
        } else {
            // With no recorded drop the current CPU time is returned, so the elapsed time
            // TicketReporter computes from it is about zero.
            SystemInfo.cpuTimeMs()
        }
    }

    fun clearRecords() {
        records.clear()
    }

    override fun onServiceStateChanged(
        serviceState: ExtraPayload,
        subscriptionId: Int
    ) {
        val record = createRecord(serviceState, subscriptionId)
        onRecordCreated(record)
    }

    abstract fun createRecord(
        serviceState: ExtraPayload,
        subscriptionId: Int
    ): Record

    abstract fun onRecordCreated(record: Record)

    @Synchronized
    fun appendRecord(newRecord: Record) {
        if (records.isNotEmpty()) {
            for (existingRecord in records) {
                // Timestamps are compared across all subscriptions, so of two records with equal
                // ts only the first is kept.
                if (existingRecord.ts == newRecord.ts) {
                    return
                }
            }
            records.add(newRecord)
        } else {
            records.add(newRecord)
        }
    }

    @Synchronized
    fun isDuplicate(newRecord: Record): Boolean {
        if (records.isNotEmpty()) {
            for (existingRecord in records) {
                // A record is a repeat when subscription, the seven state fields and the cell all
                // match and the timestamps lie within 120000 ms. For example, existing ts 10000
                // and new ts 125000 differ by 115000, so the new record is a repeat, while 131000
                // differs by 121000 and is kept.
                if (existingRecord.subscriptionId == newRecord.subscriptionId &&
                    isSameServiceState(existingRecord.serviceState, newRecord.serviceState) &&
                    isSameCell(existingRecord.cellIdentity, newRecord.cellIdentity) &&
                    abs(existingRecord.ts - newRecord.ts) <= 120000
                ) {
                    return false
                }
            }
            return true
        } else {
            return true
        }
    }

    fun reportCurrentStates() {
        val telephony = DeviceServices.telephony
        if (telephony.isVoiceCapable()) {
            val deviceSubscriptions = DeviceServices.dataSubscriptionInfo
            onServiceStateChanged(deviceSubscriptions.signalStrength, deviceSubscriptions.networkType)
            val voiceSubscriptions = DeviceServices.voiceSubscriptionInfo
            onServiceStateChanged(voiceSubscriptions.signalStrength, voiceSubscriptions.networkType)
        } else {
            onServiceStateChanged(telephony.getSignalStrength(), telephony.getNetworkType())
        }
    }

    override fun getProviderKey() = "v{1}"

    /**
     * cellIdentity is mutable so the legacy tracker can replace it after creation; mcc, mnc and
     * networkCode in BaseRecord are taken from the identity at construction.
     */
    data class Record(
        override val ts: Long,
        override val subscriptionId: Int,
        val serviceState: ExtraPayload,
        var cellIdentity: CellInfoRecord
    ) : BaseRecord(
        ts,
        subscriptionId,
        serviceState.regState,
        cellIdentity.mcc,
        cellIdentity.mnc,
        cellIdentity.networkInfo.networkCode()
    ), JsonSerializable {
        override fun writeTo(message: JsonObjectBuilder) {
            // isWifi is read when the record is serialized, not when it was created.
            message.putLongString("ts", ts)
                .putBoolean("isWifi", NetworkInfoUtils.isWifi())
                .putSerializable("ss", serviceState)
                .putSerializable("ci", cellIdentity)
                .putInt("subId", subscriptionId)
        }
    }

    abstract class BaseRecord(
        private val timestamp: Long,
        private val subId: Int,
        val regState: Int,
        val mcc: Int,
        val mnc: Int,
        val networkCode: Int
    ) {
        abstract val subscriptionId: Int

        abstract val ts: Long
    }
}
