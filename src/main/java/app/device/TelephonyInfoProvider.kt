/*
 * Wraps an Android TelephonyManager behind the TelephonyService interface. Each query is gated by
 * platform level and by permissions. When the manager is missing, the platform is too old or a
 * permission is absent, the query answers with an empty string, a TelephonyManager constant, an
 * empty list or null. Permissions come from IxneBexCore.getPermissionChecker(), and caught
 * exceptions are logged through IxneBexCore.logError. A provider built from a Context reads the
 * default manager with subscription id -1, and getTelephonyForSub derives providers bound to one
 * subscription. Cell data flows from getAllCellInfo through selectCellInfo into a
 * CellInfoSnapshot2, and neighbour lists on newer platforms pass through filterByTime.
 */
package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.telephony.data.NetworkSlicingConfig
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import cellinfo.CellInfoSnapshot2
import app.core.IxneBexCore
import app.device2.CellContext
import app.network.NetworkInfoUtils
import app.network.SystemInfo
import app.telephony.ExtraPayload
import com.tm.netinfo.MethodInvoker
import com.tm.netinfo.SafeCalls
import scheduling.InlineExecutor
import device.services.TelephonyService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import network.NetworkTypes
import restrictions.PermissionCheck

/**
 * The manager is nullable, so every read goes through a safe call. A subscriptionId of -1 marks
 * the default-subscription provider; values above -1 are set only by getTelephonyForSub.
 */
class TelephonyInfoProvider private constructor(private var telephonyManager: TelephonyManager?,
private var subscriptionId: Int) : TelephonyService {

    /**
     * Set after telephonyManager.serviceState throws in getSignalStrength. It is checked only in
     * that method's first gate, so the second, permission-based gate can still query the service
     * state.
     */
    private var serviceStateBroken = false

    /**
     * SDK 30 and above report activeModemCount, older platforms report phoneCount. Without a
     * manager the answer is 1, unlike slotCount, which answers 0.
     */
    val activeModemCount: Int
        get() {
            val tm = telephonyManager
            return if (tm != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    tm.activeModemCount
                } else
                    tm.phoneCount
            }
            else 1
        }

    val slotCount: Int
        get() {
            val telephonyManager = telephonyManager
            return telephonyManager?.phoneCount ?: 0
        }

    /**
     * Below SDK 26 the snapshot is built from the legacy CellLocation plus the network operator
     * code, name and country. That happens only with location permission; otherwise an empty
     * CellInfoSnapshot2 is returned.
     */
    @SuppressLint("MissingPermission")
    override fun getServiceState(): CellInfoSnapshot2 {
            if (Build.VERSION.SDK_INT >= 26) {
                return buildCellInfoSnapshot()
            }

            val permissionChecker = IxneBexCore.getPermissionChecker()
            if (permissionChecker.hasLocationPermission()) {
                val tm = telephonyManager
                val cellLocation = tm?.let {
                    CellInfoSnapshot2.buildFromCellLocation(it.getCellLocation(), CellContext(CellContext.OperatorType.NETWORK)
                        .setOperator(it.networkOperator)
                        .setOperatorName(it.networkOperatorName)
                        .setCountryCode(it.networkCountryIso))
                }
                // A null manager skips the let block, so cellLocation is null and an empty
                // snapshot is returned instead.
                return cellLocation ?: CellInfoSnapshot2()
            }

            return CellInfoSnapshot2()
        }

    override fun getOperatorCode(): String
        = telephonyManager?.networkOperator ?: ""

    override fun getSimOperator(): String
        = telephonyManager?.getSimOperator() ?: ""

    override fun getSimCountryIso(): String
        = telephonyManager?.getSimCountryIso() ?: ""

    override fun getSimOperatorName(): String
        = telephonyManager?.getSimOperatorName() ?: ""

    val operatorName: String
        get() = telephonyManager?.getNetworkOperatorName() ?: ""

    /**
     * Providers bound to a subscription (id above -1) route through getNetworkOperatorForSub; the
     * default provider reads the manager directly.
     */
    val networkOperator: String
        get() {
            val slot = subscriptionId
            if (slot > -1) {
                return getNetworkOperatorForSub(slot)
            }
            return telephonyManager?.getNetworkOperator() ?: ""
        }

    /**
     * Returns "" when the manager is null. Below SDK 29 the subscriber id is read only with phone
     * state permission. From 29 on it is read only when isEmergencyOnly is true.
     */
    val imsi: String
        @SuppressLint("MissingPermission", "HardwareIds")
        get() {
            if (telephonyManager == null) return ""

            val sdk = Build.VERSION.SDK_INT
            val allowed = if (sdk < 29 && IxneBexCore.getPermissionChecker().hasPhoneStatePermission())
                true
            else
                sdk >= 29 && isEmergencyOnly

            return if (allowed) telephonyManager?.getSubscriberId() ?: "" else ""
        }

    /**
     * The payload wraps the live ServiceState when either gate passes and PermissionCheck reports
     * no restriction. The first gate needs SDK 29+, isEmergencyOnly and no earlier failure. The
     * second needs SDK 26+ and phone state permission. A null ServiceState or a thrown exception
     * falls through to ExtraPayload.defaultServiceState().
     */
    override fun getSignalStrength(): ExtraPayload {
            val requiresSignalStatus = Build.VERSION.SDK_INT >= 29 && isEmergencyOnly && !serviceStateBroken
            val allowedForPorts = Build.VERSION.SDK_INT >= 26 && IxneBexCore.getPermissionChecker().hasPhoneStatePermission()

            if ((requiresSignalStatus || allowedForPorts) && !PermissionCheck.isRestricted()) {
                try {
                    val serviceState = telephonyManager?.serviceState

                    if (serviceState != null) {
                        return ExtraPayload(serviceState)
                    }
                } catch (ex: Exception) {
                    IxneBexCore.logError(ex)
                    // do not query the service state again after a failure
                    serviceStateBroken = true
                }
            }
            return ExtraPayload.defaultServiceState()
        }

    /**
     * SDK 31+ uses the per-subscription call state, which is null without permission or
     * emergency-only status. Older platforms use the deprecated getCallState. Any null result,
     * including a missing manager, becomes CALL_STATE_IDLE.
     */
    val currentCallState: Int
        @SuppressLint("MissingPermission")
        get() = if (Build.VERSION.SDK_INT >= 31) {
            getCallStateForSubscription()
        } else {
            @Suppress("DEPRECATION")
            telephonyManager?.getCallState()
        } ?: TelephonyManager.CALL_STATE_IDLE

    /**
     * Hands the manager, level 26, the value false and DataEnabledCheck to SafeCalls.getIfMinSdk.
     */
    override fun isDataEnabled(): Boolean
        = SafeCalls.getIfMinSdk(telephonyManager, 26, false, DataEnabledCheck)

    /**
     * With neither phone state permission the result is ""; with one of them a missing manager
     * yields null.
     */
    override fun getDeviceSoftwareVersion(): String?
        = if (IxneBexCore.getPermissionChecker().hasPhoneStatePermission() || IxneBexCore.getPermissionChecker().hasBasicPhoneStatePermission())
            telephonyManager?.getDeviceSoftwareVersion()
        else
            ""

    override fun getPhoneType(): Int
        = telephonyManager?.getPhoneType() ?: TelephonyManager.PHONE_TYPE_NONE

    /**
     * Above SDK 26 this returns "" without touching the manager. Otherwise it calls the declared
     * getMultiSimConfiguration method by reflection and casts the result to String. A failure or a
     * wrong type is logged and gives "".
     */
    override fun getSubscriberId(): String {
            if (Build.VERSION.SDK_INT > 26) {
                return ""
            }
            try {
                val multiSimTarget = TelephonyManager::class.java
                val multiSimMethod = multiSimTarget.getDeclaredMethod("getMultiSimConfiguration")
                multiSimMethod.isAccessible = true
                return multiSimMethod.invoke(telephonyManager) as String
            } catch (ex: Exception) {
                IxneBexCore.logError(ex)
            }
            return ""
        }

    /**
     * Only non-null cells that report isRegistered are kept, so neighbour cells are dropped.
     * Without location permission the list is empty.
     */
    @SuppressLint("MissingPermission")
    override fun getAllCellInfo(): List<CellInfo>
        = if (IxneBexCore.getPermissionChecker().hasLocationPermission())
            telephonyManager?.getAllCellInfo()?.filterNotNull()?.filter { it.isRegistered } ?: emptyList()
        else emptyList()

    /**
     * Below SDK 29 every non-null cell is returned unfiltered. From 29 on the same list is
     * narrowed by filterByTime.
     */
    override fun getNeighboringCells(): List<CellInfo>
        = if (Build.VERSION.SDK_INT < 29) getAllCellInfoLegacy() else getAllCellInfoFiltered()

    override fun getCallState(): Int
        = currentCallState

    override fun getSimState(): Int
        = telephonyManager?.getSimState() ?: TelephonyManager.SIM_STATE_UNKNOWN

    @SuppressLint("MissingPermission")
    override fun isNetworkRegistered(): Boolean
        = SafeCalls.getIfMinSdk(telephonyManager, 31, false, NetworkRegisteredCheck)

    /**
     * Needs basic phone state permission, then defers to SimPresentCheck through
     * SafeCalls.getIfMinSdk at level 34.
     */
    override fun isSimPresent(): Boolean {
            return if (IxneBexCore.getPermissionChecker().hasBasicPhoneStatePermission())
                SafeCalls.getIfMinSdk(telephonyManager, 34, false, SimPresentCheck)
            else false
        }

    override fun isVoiceCapable(): Boolean
        = activeModemCount > 1

    override fun isEmergencyOnly(): Boolean
        = SafeCalls.getIfMinSdk(telephonyManager, 22, false, EmergencyOnlyCheck)

    /**
     * Reports whether data roaming is enabled on the manager. A missing manager or the absence of
     * both phone state permissions yields UNKNOWN.
     */
    @SuppressLint("NewApi")
    override fun getCellInfoSnapshot(): NetworkInfoUtils.DataRoamingState {
            if (IxneBexCore.getPermissionChecker().hasPhoneStatePermission() || IxneBexCore.getPermissionChecker().hasBasicPhoneStatePermission()) {
                telephonyManager?.let {
                    return if (it.isDataRoamingEnabled)
                        NetworkInfoUtils.DataRoamingState.ENABLED
                    else
                        NetworkInfoUtils.DataRoamingState.DISABLED
                }
            }
            return NetworkInfoUtils.DataRoamingState.UNKNOWN
        }

    override fun getImei(): String
        = getImeiForSlot(0)

    /**
     * Below SDK 26 with permission it reads the deprecated getDeviceId. Below 29,
     * getDeviceIdInternal re-checks permission, so a missing permission on old platforms still
     * ends in "". From 29 on, getDeviceIdSafe is gated on isEmergencyOnly.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun getMeid(): String? {
            val sdk = Build.VERSION.SDK_INT
            return if (sdk < 26 && IxneBexCore.getPermissionChecker().hasPhoneStatePermission())
                telephonyManager?.getDeviceId()
            else if (sdk < 29)
                getDeviceIdInternal()
            else if (sdk >= 29)
                getDeviceIdSafe()
            else
                ""
        }

    @SuppressLint("MissingPermission")
    override fun getOperatorAlphaLong(): CharSequence
        = SafeCalls.getIfMinSdk(telephonyManager, 28, "", OperatorAlphaGetter)

    override fun isRoaming(): Boolean
        = telephonyManager?.isNetworkRoaming() ?: false

    override fun isDataRoaming(): Boolean
        = telephonyManager?.isNetworkRoaming() ?: false

    /**
     * A latch of one and a Ref hold the callback's result. The callback is registered only when
     * isEmergencyOnly is true, and only through SafeCalls.runIfApiAtLeast at level 31.
     */
    @SuppressLint("MissingPermission")
    override fun getNetworkSlicingConfig(): NetworkSlicingConfig? {
            val result = Ref.ObjectRef<NetworkSlicingConfig>()
            val countdownLatch = CountDownLatch(1)
            val isEmergency = isEmergencyOnly

            if (isEmergency) {
                SafeCalls.runIfApiAtLeast(telephonyManager, 31, NetworkSlicingCallback(result, countdownLatch))
            }

            try {
                if (isEmergency)
                    // The wait is capped at one second. If NetworkSlicingCallback has not set
                    // result.element by then, the method returns null. It also returns null
                    // immediately when the device is not emergency-only.
                    countdownLatch.await(1, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                // an interrupted wait leaves whatever result has arrived so far
            }

            return result.element
        }

    private fun typeAllocationCodeForSlot(slot: Int): String =
        telephonyManager?.getTypeAllocationCode(slot) ?: ""

    /**
     * The public entry point. It takes the system TELEPHONY_SERVICE and marks the provider as
     * default with subscription id -1.
     */
    constructor(context: Context) : this(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager, -1)

    /**
     * Follows the same platform ladder as getMeid, but for a given slot. A null manager gives "".
     */
    @SuppressLint("MissingPermission")
    override fun getDeviceIdForSlot(slot: Int): String? {
        return if (telephonyManager != null) {
            if (Build.VERSION.SDK_INT < 26 && IxneBexCore.getPermissionChecker().hasPhoneStatePermission())
                telephonyManager?.getDeviceId(slot)
            else if (Build.VERSION.SDK_INT < 29)
                getDeviceIdInternal(slot)
            else
                getDeviceIdSafe(slot)
        }
        else ""
    }

    /**
     * Both helpers resolve to getMeidOrImei. A null slot reads the default device and a number
     * reads that slot; they differ only in the gate checked first.
     */
    private fun getDeviceIdInternal(slot: Int? = null) =
        if (IxneBexCore.getPermissionChecker().hasPhoneStatePermission()) getMeidOrImei(slot) else ""

    private fun getDeviceIdSafe(slot: Int? = null) =
        if (isEmergencyOnly) getMeidOrImei(slot) else ""

    /**
     * Builds a provider for the subscription and reads its imsi, so that property's own SDK and
     * emergency-only checks also apply. An id of -1 reads this provider's imsi.
     */
    @SuppressLint("HardwareIds")
    fun getSubscriberId(subscriptionId: Int): String =
        if (telephonyManager != null && IxneBexCore.getPermissionChecker().hasPhoneStatePermission())
            getTelephonyForSub(subscriptionId).imsi
        else
            ""

    /**
     * Below SDK 26, when isVoiceCapable holds, the per-slot getNetworkOperator(int) overload is
     * called by reflection through getCallbackData. Otherwise the manager's default operator code
     * is returned, ignoring i.
     */
    @SuppressLint("MissingPermission")
    override fun getNetworkOperatorForSub(i: Int): String =
        if (isVoiceCapable && Build.VERSION.SDK_INT < 26)
            getCallbackData("getNetworkOperator", i)
        else
            telephonyManager?.getNetworkOperator() ?: ""

    override fun listenPhoneState(listener: PhoneStateListener, states: Int) {
        telephonyManager?.listen(listener, states)
    }

    /**
     * Both registration and unregistration pass through SafeCalls.runIfApiAtLeast at level 31,
     * wrapping the callback in a small action object.
     */
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override fun registerTelephonyCallback(callback: TelephonyCallback) {
        SafeCalls.runIfApiAtLeast(telephonyManager, 31, RegisterCallbackAction(callback))
    }

    override fun unregisterTelephonyCallback(callback: TelephonyCallback) {
        SafeCalls.runIfApiAtLeast(telephonyManager, 31, UnregisterCallbackAction(callback))
    }

    // SKIP LINT, already contains check/error handler
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun requestCellInfoUpdate(executor: Executor, callback: TelephonyService.CellInfoCallback) {
        // Requires SDK 29+ and location permission at runtime. The caller's callback is wrapped in
        // CellInfoCallbackAdapter, and any exception from the request is logged rather than
        // rethrown.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= 29 && IxneBexCore.getPermissionChecker().hasLocationPermission()) {
            try {
                telephonyManager?.requestCellInfoUpdate(executor, CellInfoCallbackAdapter(callback))
            } catch (ex: Exception) {
                IxneBexCore.logError(ex)
            }

        }
    }

    /**
     * Uses InlineExecutor, so the update callback runs on whatever thread delivers it rather than
     * on a dedicated executor.
     */
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    private fun requestCellInfoRefresh() = requestCellInfoUpdate(InlineExecutor(), CellInfoUpdateCallback())

    /**
     * Does nothing without a manager. Level 31 and above requests a fresh cell info update, while
     * older platforms fall back to the deprecated CellLocation.requestLocationUpdate().
     */
    @SuppressLint("MissingPermission")
    override fun requestCellUpdate() {
        if (telephonyManager != null) {
            if (DeviceServices.isSdkAtLeast(31)) {
                requestCellInfoRefresh()
            } else {
                @Suppress("DEPRECATION")
                CellLocation.requestLocationUpdate()
            }
        }
    }

    override fun getSimSlotCount(): Int = activeModemCount

    override fun getNetworkCountryIso(): String = telephonyManager?.networkCountryIso ?: ""

    override fun getDataActivity(): Int = telephonyManager?.dataActivity ?: TelephonyManager.DATA_ACTIVITY_NONE

    /**
     * The phone number needs phone state permission. The SIM serial below it additionally needs
     * SDK below 29. A null value from the manager becomes "".
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun getLine1Number(): String =
        if (IxneBexCore.getPermissionChecker().hasPhoneStatePermission()) telephonyManager?.line1Number ?: "" else ""

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun getSimSerial(): String =
        if (Build.VERSION.SDK_INT < 29 && IxneBexCore.getPermissionChecker().hasPhoneStatePermission()) telephonyManager?.simSerialNumber ?: "" else ""

    override fun getNetworkOperatorName(): String = operatorName

    /**
     * Built from getAllCellInfo, so only registered cells contribute identities.
     */
    override fun getCellLocationList(): List<*> = allCellInfo.map { it.cellIdentity }

    // the provider keeps no cells of its own: every read asks the TelephonyManager again
    override fun clearCellInfo() {}

    /**
     * For example, below SDK 29 a device id of " 123456789012345 " is trimmed and cut to
     * "12345678". An id shorter than eight characters after trimming gives "".
     */
    override fun getImeiForSlot(slot: Int): String {
        // SDK 29 and above must use alternative method
        return if (Build.VERSION.SDK_INT >= 29)
            typeAllocationCodeForSlot(slot)
        else
            trimToEightChars(getDeviceIdForSlot(slot))
    }

    /**
     * Passes the manager, level 29, an empty list and Api29ListGetter to SafeCalls.getIfMinSdk.
     */
    fun getApi29List(): List<*> =
        SafeCalls.getIfMinSdk(telephonyManager, 29, emptyList<Any?>(), Api29ListGetter)

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    private fun getAllCellInfoFiltered() =
        if (IxneBexCore.getPermissionChecker().hasLocationPermission()) filterByTime(telephonyManager?.getAllCellInfo()?.filterNotNull())
        else emptyList()

    @SuppressLint("MissingPermission")
    private fun getAllCellInfoLegacy() =
        if (IxneBexCore.getPermissionChecker().hasLocationPermission()) telephonyManager?.getAllCellInfo()?.filterNotNull() ?: emptyList()
        else emptyList()

    @SuppressLint("MissingPermission")
    private fun getCallStateForSubscription() =
        if (IxneBexCore.getPermissionChecker().hasPhoneStatePermission() || isEmergencyOnly)
            telephonyManager?.getCallStateForSubscription()
        else
            null

    /**
     * Without location permission allCellInfo is empty, selectCellInfo returns null, and
     * buildFromCellInfo receives null.
     */
    @RequiresApi(26)
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    private fun buildCellInfoSnapshot(): CellInfoSnapshot2 {
        val allCellInfo = allCellInfo
        val networkContext = NetworkInfoUtils.getSimOperatorInfo(this)
        val selected = selectCellInfo(allCellInfo, networkContext)
        return CellInfoSnapshot2.buildFromCellInfo(selected)
    }

    override fun getNetworkType(): Int = subscriptionId

    @SuppressLint("MissingPermission")
    override fun getDataNetworkType(): Int =
        if (IxneBexCore.getPermissionChecker().hasPhoneStatePermission() || IxneBexCore.getPermissionChecker().hasBasicPhoneStatePermission() || isEmergencyOnly)
            if (PermissionCheck.isRestricted())
                NetworkTypes.NetworkSubtype.UNKNOWN.id
            else
                telephonyManager?.getDataNetworkType() ?: NetworkTypes.NetworkSubtype.UNKNOWN.id
        else NetworkTypes.NetworkSubtype.UNKNOWN.id

    /**
     * Returns null when the manager is missing or MethodInvoker construction throws. A
     * ClassNotFoundException returns without logging, while other exceptions are logged first.
     */
    private fun createCellInfoReflector(): MethodInvoker? {
        var reflector: MethodInvoker? = null
        val tm = telephonyManager

        if (tm != null) {
            try {
                val exec = TelephonyManager::class.java
                reflector = MethodInvoker(tm, exec)
            } catch (cl: ClassNotFoundException) {
                return reflector
            } catch (ex: Exception) {
                IxneBexCore.logError(ex)
            }

        }
        return reflector
    }

    /**
     * An empty list gives null and a single cell is returned as is. Otherwise the first cell whose
     * MCC/MNC equals the SIM operator's wins, and the first cell is the fallback. For example,
     * cells (310,260) and (310,410) with SIM 310/410 return the second; with SIM 311/480 they
     * return the first.
     */
    private fun selectCellInfo(list: List<CellInfo>, context: CellContext): CellInfo? {
        if (list.isEmpty()) return null
        if (list.size == 1) return list[0]

        val mcc = context.getMcc()
        val mnc = context.getMnc()

        for (info in list) { if (matchesMccMnc(mcc, mnc, info)) return info }

        return list[0]
    }

    /**
     * Only GSM, WCDMA and LTE identities are compared; every other cell type, and null, never
     * matches.
     */
    private fun matchesMccMnc(mcc: Int, mnc: Int, info: CellInfo?): Boolean {
        if (info == null) return false

        return when (info) {
            is CellInfoGsm -> info.cellIdentity.mcc == mcc && info.cellIdentity.mnc == mnc
            is CellInfoWcdma -> info.cellIdentity.mcc == mcc && info.cellIdentity.mnc == mnc
            is CellInfoLte -> info.cellIdentity.mcc == mcc && info.cellIdentity.mnc == mnc
            else -> false
        }
    }

    /**
     * A device whose current data network type equals the CDMA subtype id yields its MEID; every
     * other type yields its IMEI. A null slot reads the default device, and a null result becomes
     * "".
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    private fun getMeidOrImei(slot: Int?): String {
        val value = if (getDataNetworkType() == NetworkTypes.NetworkSubtype.CDMA.id)
            if (slot == null) telephonyManager?.getMeid() else telephonyManager?.getMeid(slot)
        else if (slot == null) telephonyManager?.getImei() else telephonyManager?.getImei(slot)

        return value ?: ""
    }

    // keeps the first eight characters of the trimmed value, or nothing when it is shorter
    private fun trimToEightChars(value: String?): String {
        if (value != null && value.trim { it <= ' ' }.length >= 8) {
            return value.trim { it <= ' ' }.substring(0, 8)
        }
        return ""
    }

    /**
     * A null value looks up the no-argument method; otherwise it looks up a one-Int overload and
     * passes the value. A missing reflector or method gives "", and any thrown exception,
     * including a failed String cast, is logged and also gives "".
     */
    private fun getCallbackData(methodName: String?, value: Int?): String {
        return try {
            if (methodName == null || methodName.isEmpty()) return ""
            val mi = createCellInfoReflector() ?: return ""
            val method = if (value == null) mi.findMethod(methodName, arrayOf()) else mi.findMethod(methodName, arrayOf(Int::class.java))

            if (method != null) {
                if (value == null) method.invoke(mi.getTarget()) as String else method.invoke(mi.getTarget(), value) as String
            } else ""
        } catch (ex: Exception) {
            IxneBexCore.logError(ex)
            ""
        }
    }

    /**
     * Acts only with phone state permission and at SDK 26 or below. It invokes the declared
     * two-String method named call with IxneBexCore.getIdentityHash() and the number, logging any
     * failure.
     */
    @SuppressLint("MissingPermission")
    override fun setNetworkSelection(number: String) {
        if (!IxneBexCore.getPermissionChecker().hasPhoneStatePermission()) return

        if (Build.VERSION.SDK_INT <= 26) {
            try {
                val cl = TelephonyManager::class.java
                val nameMethod = cl.getDeclaredMethod("call", String::class.java, String::class.java)
                nameMethod.isAccessible = true
                nameMethod.invoke(telephonyManager, IxneBexCore.getIdentityHash(), number)
            } catch (ex: Exception) {
                IxneBexCore.logError(ex)
            }

        }
    }

    /**
     * Has the same gates as setNetworkSelection and calls the declared endCall method
     * reflectively; errors are logged, never thrown.
     */
    @SuppressLint("MissingPermission")
    fun endCall() {
        if (!IxneBexCore.getPermissionChecker().hasPhoneStatePermission() || Build.VERSION.SDK_INT > 26) return

        try {
            val endCc = TelephonyManager::class.java
            val endM = endCc.getDeclaredMethod("endCall")
            endM.isAccessible = true
            endM.invoke(telephonyManager)
        } catch (ex: Exception) {
            IxneBexCore.logError(ex)
        }
    }

    /**
     * Ids above -1 get a new provider wrapping createForSubscriptionId. Any other id returns this
     * same instance, so no manager is created.
     */
    override fun getTelephonyForSub(subscriptionId: Int): TelephonyInfoProvider {
        return if (subscriptionId > -1)
            TelephonyInfoProvider(telephonyManager?.createForSubscriptionId(subscriptionId), subscriptionId)
        else
            this
    }

    companion object {

        /**
         * The default time is read once per call from SystemInfo.getRealtimeMs(). A null or empty
         * list gives emptyList(). Otherwise the returned list is new, keeping cells that pass
         * FilterByTimeApi31 on level 31+ or FilterByTimeLegacy below it, in their original order.
         */
        fun filterByTime(list: List<CellInfo>?, time: Long = SystemInfo.getRealtimeMs()): List<CellInfo> {
            if (list == null || list.isEmpty()) return emptyList()

            val useApi31 = DeviceServices.sdkLevel >= 31
            val predicate: (CellInfo) -> Boolean = if (useApi31) FilterByTimeApi31(time) else FilterByTimeLegacy(time)
            val result = mutableListOf<CellInfo>()
            for (cell in list) { if (predicate(cell)) result.add(cell) }
            return result
        }
    }
}
