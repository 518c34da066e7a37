/*
 * Reads IMS MMTEL settings for one subscription and forwards IMS callback registration, both
 * through a lazily fetched ImsMmTelManager. Every public method first calls getMmTelManager. That
 * method fetches and caches the manager only on SDK 30 or later with a valid subscription id. The
 * possibly null manager, an API-level and feature predicate and a fallback value are then handed
 * to SafeCalls. Each getter passes a private query object that reads one ImsMmTelManager setting,
 * so several interface methods read settings whose names differ from theirs. Register and
 * unregister calls reach the same cached manager.
 */
package app.device

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.ims.ImsManager
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.ImsMmTelManager.CapabilityCallback
import android.telephony.ims.RegistrationManager.RegistrationCallback
import com.tm.netinfo.SafeCalls
import device.services.ImsService
import app.core.IxneBexCore
import java.util.concurrent.Executor

class ImsSettingsReader(
    private val context: Context,
    private val subscriptionId: Int = -1,
) : ImsService {

    /**
     * Holds the manager after the first successful fetch; it stays null while a fetch fails or the
     * guards in getMmTelManager reject, so a later call tries again.
     */
    private var cachedMmTelManager: ImsMmTelManager? = null

    private fun fetchMmTelManager(subscriptionId: Int): ImsMmTelManager? {
        // Any exception from the service lookup, the ImsManager cast or getImsMmTelManager is
        // passed to IxneBexCore.logThrowable and becomes null.
        return try {
            (context.getSystemService(Context.TELEPHONY_IMS_SERVICE) as ImsManager)
                .getImsMmTelManager(subscriptionId)
        } catch (throwable: Exception) {
            IxneBexCore.logThrowable(throwable)
            null
        }
    }

    private fun getMmTelManager(): ImsMmTelManager? {
        // With the default subscriptionId of -1, isValidSubscriptionId is false, so no manager is
        // ever fetched and every call hands SafeCalls a null target.
        if (cachedMmTelManager == null &&
            Build.VERSION.SDK_INT >= 30 &&
            SubscriptionManager.isValidSubscriptionId(subscriptionId)
        ) {
            cachedMmTelManager = fetchMmTelManager(subscriptionId)
        }

        return cachedMmTelManager
    }

    /**
     * Returns voWiFiModeSetting, with -1 as the fallback.
     */
    override fun getRegistrationTech(): Int {
        return SafeCalls.getSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
            defaultValue = -1,
            reader = VoWiFiModeQuery::query,
        )
    }

    /**
     * Reads isVtSettingEnabled, the same setting isVideoCapable reads.
     */
    override fun isUtCapable(): Boolean {
        return SafeCalls.getSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
            defaultValue = false,
            reader = VtEnabledQuery::query,
        )
    }

    /**
     * The lambda runs with the manager as receiver; c must be the object given to
     * registerCapabilityCallback.
     */
    override fun unregisterCapabilityCallback(c: CapabilityCallback) {
        SafeCalls.runSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
        ) { unregisterMmTelCapabilityCallback(c) }
    }

    /**
     * Reads the VoWiFi roaming setting.
     */
    override fun isImsAvailable(): Boolean {
        return SafeCalls.getSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
            defaultValue = false,
            reader = VoWiFiRoamingEnabledQuery::query,
        )
    }

    /**
     * Builds an independent reader with its own empty cache; this instance's fields are not used.
     */
    override fun createImsManager(context: Context, subscriptionId: Int): ImsSettingsReader =
        ImsSettingsReader(context, subscriptionId)

    override fun unregisterRegistrationCallback(c: RegistrationCallback) {
        SafeCalls.runSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
        ) { unregisterImsRegistrationCallback(c) }
    }

    override fun isVideoCapable(): Boolean {
        return SafeCalls.getSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
            defaultValue = false,
            reader = VtEnabledQuery::query,
        )
    }

    /**
     * Reads isAdvancedCallingSettingEnabled.
     */
    override fun isImsRegistered(): Boolean {
        return SafeCalls.getSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
            defaultValue = false,
            reader = AdvancedCallingEnabledQuery::query,
        )
    }

    /**
     * Reads isVoWiFiSettingEnabled.
     */
    override fun isVoWifiCapable(): Boolean {
        return SafeCalls.getSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
            defaultValue = false,
            reader = VoWiFiEnabledQuery::query,
        )
    }

    /**
     * The executor passed here is where the platform delivers c's callbacks.
     */
    override fun registerCapabilityCallback(executor: Executor, c: CapabilityCallback) {
        SafeCalls.runSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
        ) { registerMmTelCapabilityCallback(executor, c) }
    }

    override fun registerRegistrationCallback(
        executor: Executor,
        c: RegistrationCallback,
    ) {
        SafeCalls.runSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(30) && SafeCalls.isFeatureEnabled(),
        ) { registerImsRegistrationCallback(executor, c) }
    }

    /**
     * Requires API 31 rather than 30 because isCrossSimCallingEnabled exists only from API 31;
     * this reads that cross-SIM setting.
     */
    override fun isVolteCapable(): Boolean {
        return SafeCalls.getSafe(
            target = getMmTelManager(),
            predicate = SafeCalls.isApiAtLeast(31) && SafeCalls.isFeatureEnabled(),
            defaultValue = false,
            reader = CrossSimEnabledQuery::query,
        )
    }

    /**
     * Each query object wraps one property read as a function reference that fits the reader
     * parameter of SafeCalls.getSafe.
     */
    private object AdvancedCallingEnabledQuery {
        fun query(manager: ImsMmTelManager): Boolean {
            return manager.isAdvancedCallingSettingEnabled
        }
    }

    private object CrossSimEnabledQuery {
        fun query(manager: ImsMmTelManager): Boolean {
            return manager.isCrossSimCallingEnabled
        }
    }

    private object TtyOverVolteEnabledQuery {
        fun query(manager: ImsMmTelManager): Boolean {
            return manager.isTtyOverVolteEnabled
        }
    }

    private object VoWiFiRoamingEnabledQuery {
        fun query(manager: ImsMmTelManager): Boolean {
            return manager.isVoWiFiRoamingSettingEnabled
        }
    }

    private object VoWiFiEnabledQuery {
        fun query(manager: ImsMmTelManager): Boolean {
            return manager.isVoWiFiSettingEnabled
        }
    }

    private object VtEnabledQuery {
        fun query(manager: ImsMmTelManager): Boolean {
            return manager.isVtSettingEnabled
        }
    }

    /**
     * Returns Int, unlike the other queries, matching the Int fallback in getRegistrationTech.
     */
    private object VoWiFiModeQuery {
        fun query(manager: ImsMmTelManager): Int {
            return manager.voWiFiModeSetting
        }
    }
}
