package app.device

import android.annotation.SuppressLint
import android.os.Build
import android.os.OutcomeReceiver
import android.os.SystemClock
import android.telephony.CellInfo
import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.telephony.data.NetworkSlicingConfig
import androidx.annotation.RequiresApi
import com.tm.netinfo.NetLog
import device.services.TelephonyService
import kotlin.jvm.internal.Ref
import scheduling.InlineExecutor
import java.util.concurrent.CountDownLatch

// TelephonyManager calls of TelephonyInfoProvider that run only from a given API level
// (see SafeCalls.getIfMinSdk / runIfApiAtLeast); each receives the TelephonyManager.

internal object DataEnabledCheck : (Any) -> Any? {
    @SuppressLint("MissingPermission")
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).isDataEnabled
}

internal object NetworkRegisteredCheck : (Any) -> Any? {
    @SuppressLint("MissingPermission")
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).serviceState?.state == ServiceState.STATE_IN_SERVICE
}

internal object SimPresentCheck : (Any) -> Any? {
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).simState != TelephonyManager.SIM_STATE_ABSENT
}

/** Carrier privileges: the app may read the subscription's identifiers. */
internal object EmergencyOnlyCheck : (Any) -> Any? {
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).hasCarrierPrivileges()
}

internal object OperatorAlphaGetter : (Any) -> Any? {
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).simCarrierIdName ?: ""
}

internal object Api29ListGetter : (Any) -> Any? {
    @SuppressLint("MissingPermission")
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).uiccCardsInfo
}

internal class RegisterCallbackAction(private val callback: TelephonyCallback) : (Any) -> Any? {
    @SuppressLint("MissingPermission")
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).registerTelephonyCallback(InlineExecutor(), callback)
}

internal class UnregisterCallbackAction(private val callback: TelephonyCallback) : (Any) -> Any? {
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).unregisterTelephonyCallback(callback)
}

/** Asks for the slicing config and hands it over through result; latch opens on any answer. */
internal class NetworkSlicingCallback(
    private val result: Ref.ObjectRef<NetworkSlicingConfig>,
    private val latch: CountDownLatch,
) : (Any) -> Any? {
    @RequiresApi(31)
    @SuppressLint("MissingPermission")
    override fun invoke(tm: Any): Any? = (tm as TelephonyManager).getNetworkSlicingConfiguration(InlineExecutor(),
        object : OutcomeReceiver<NetworkSlicingConfig, TelephonyManager.NetworkSlicingException> {
            override fun onResult(config: NetworkSlicingConfig) {
                result.element = config
                latch.countDown()
            }

            override fun onError(error: TelephonyManager.NetworkSlicingException) {
                latch.countDown()
            }
        })
}

@RequiresApi(29)
internal class CellInfoCallbackAdapter(private val callback: TelephonyService.CellInfoCallback) : TelephonyManager.CellInfoCallback() {
    override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
        callback.onCellInfoChanged(cellInfo)
    }
}

/** Receives a forced cell refresh; the new cells reach the SDK through its registered listeners. */
internal class CellInfoUpdateCallback : TelephonyService.CellInfoCallback {
    override fun onCellInfoChanged(cellInfo: List<*>) {
        NetLog.log("RO.CellInfo", "cell info refreshed: " + cellInfo.size + " cells")
    }
}

/** Keeps cells measured at most a minute before time (ms since boot, API 31 timestamps). */
@RequiresApi(31)
internal class FilterByTimeApi31(private val time: Long) : (CellInfo) -> Boolean {
    override fun invoke(cell: CellInfo): Boolean = time - cell.timestampMillis <= 60_000L
}

/** Keeps cells measured at most a minute ago (nanosecond timestamps since boot). */
internal class FilterByTimeLegacy(private val time: Long) : (CellInfo) -> Boolean {
    @Suppress("DEPRECATION")
    override fun invoke(cell: CellInfo): Boolean = SystemClock.elapsedRealtimeNanos() - cell.timeStamp <= 60_000_000_000L
}
