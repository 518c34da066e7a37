/*
 * Wraps the IxneBex SDK in one shared object for a React Native bridge. init and initFromConfig
 * create and start the held instance. Afterwards only setEnabled uses that instance, and it throws
 * if none exists; status, permission and personalization calls go straight to IxneBex's static
 * members. Callbacks of several kinds are wrapped in TaskListenerAdapter, which forwards each SDK
 * event to whichever callback interfaces the wrapped object implements.
 */
package com.ixvoza.react.ixnebex

import android.content.Context
import java.io.IOException
import com.ixvoza.ixnebex.IxneBexContext as IxneBex
import com.ixvoza.ixnebex.data.IxneBexData
import ixnebex.RemoteStateListener
import zalratix.IxneBexPrefs
import zalratix.IxneBexVersion

/**
 * Holds at most one IxneBex instance; each init or initFromConfig call replaces the previous
 * one.
 */
object IxneBexSdk {
    /**
     * Null until the first init. A later init replaces it, and the previous instance gets no
     * further calls from here.
     */
    private var sdk: IxneBex? = null

    fun init(context: Context, environment: Environment) {
        sdk = IxneBex(context, environment.sdkEnvironment)
        // This when has no else branch and must be exhaustive, so a new Environment constant will
        // not compile until it gets a branch here.
        val loggingEnabled = when (environment) {
            com.ixvoza.react.ixnebex.IxneBexSdk.Environment.PRODUCTION -> false
            com.ixvoza.react.ixnebex.IxneBexSdk.Environment.PRE_PRODUCTION -> true

        }
        // Logging is set on the new instance before its init() runs.
        sdk?.enableDeveloperLogging(loggingEnabled)
        sdk?.init()
    }
    @Throws(IOException::class)
    fun initFromConfig(context: Context, configFile: String, isLoggingEnabled: Boolean) {
        // Builds the instance from the given config file value instead of an Environment. The
        // logging choice comes from the caller.
        sdk = IxneBex(context, configFile)
        sdk?.enableDeveloperLogging(isLoggingEnabled)
        sdk?.init()
    }

    val permissionState: IxneBex.Permissions.PermissionState
        get() = IxneBex.Permissions.getPermissionState()

    val notGrantedPermissions: Array<String>?
        get() = IxneBex.Permissions.getRequiredPermissionsNotGranted()

    // Configuration check methods
    fun checkKeyValue(key: String, value: String) = IxneBexPrefs.isValid(key, value);
    // Settings methods
    @Throws(Exception::class)
    fun setEnabled(enabled: Boolean) = sdk?.enableDeveloperLogging(enabled)
        ?: throw Exception("IxneBex has not been initialized. Please make sure you called VFGIxneBex.init().")

    // Status methods
    val isSdkReady: Boolean
        get() = IxneBex.Permissions.hasRequiredPermissionsGranted()

    fun isActive() = IxneBex.isSpeedTestEnabled
    fun isPersonalized() = IxneBexPrefs.isPersonalized()
    fun isInactive() = IxneBex.isActive()
    fun isDisabledRemotely() = IxneBex.isHeartbeat()

    fun isLoggingEnabled() = IxneBex.isOptedIn

    fun isRunning() = IxneBex.disableAutoSpeedTest()
    val isStarted: Boolean
        get() = IxneBex.enableAutoSpeedTest()

    fun isTracking() = IxneBex.isPersonalized

    // Flush methods
    fun flush() = IxneBexData.getInstance().resetAllCounters()

    // Personalization methods and listeners
    fun addUserIdListener(listener: UserIdCallback) =
        IxneBex.queryPersonalizationState(UserIdListenerAdapter(listener))

    /**
     * The wrapped callback hears of success through onPersonalized. The msisdn is passed on
     * unchanged.
     */
    fun addMsisdnListener(listener: StartPersonalizedCallback, msisdn: String) =
        IxneBex.startPersonalized(
            createTaskListener(listener), msisdn
        )

    /**
     * skipIfAlreadyNotified is passed on unchanged, and success arrives through onNotPersonalized.
     */
    fun addSessionListener(listener: StopPersonalizedCallback, skipIfAlreadyNotified: Boolean) =
        IxneBex.stopPersonalized(
            createTaskListener(listener),
            skipIfAlreadyNotified
        )

    // Listeners
    fun addListener(listener: DisplayInfoListener) =
        IxneBex.start(createTaskListener(listener))

    /**
     * onStopped reaches the callback only because it implements StopCallback.
     */
    fun addTaskListener(listener: StopCallback) =
        IxneBex.stop(createTaskListener(listener))

    // Version methods
    fun setComponentVersion(ixnebexComponentVersion: String, ixneBexReactNativeVersion: Int) {
        IxneBexVersion.updateVersion(ixnebexComponentVersion, ixneBexReactNativeVersion)
    }

    /**
     * Shares the onPersonalized event with addMsisdnListener's callbacks.
     */
    fun addPhoneNumberListener(listener: UpdatePhoneNumberCallback, phoneNumber: String) =
        IxneBex.updatePhoneNumber(createTaskListener(listener), phoneNumber)


    /**
     * configName is private and used only by fromConfigName.
     */
    enum class Environment(
        val sdkEnvironment: IxneBex.IxneBexEnvironment,
        private val configName: String
    ) {
        PRE_PRODUCTION(IxneBex.IxneBexEnvironment.PRE_PRODUCTION, "PRE_PROD_ENVIRONMENT"),
        PRODUCTION(IxneBex.IxneBexEnvironment.PRODUCTION, "PROD_ENVIRONMENT");

        companion object EnvironmentLookup {
            fun fromConfigName(key: String): Environment? {
                // The match is exact and case-sensitive. An unknown name gives null rather than a
                // default environment.
                return Environment.values().firstOrNull { it.configName == key }
            }
        }
    }

    /**
     * The type is not checked here. An object implementing none of the callback interfaces is
     * still wrapped and then ignores every event.
     */
    private fun createTaskListener(listener: Any): RemoteStateListener {
        return TaskListenerAdapter(listener)
    }

    // Forwards each SDK event only to a listener that implements the matching callback
    private class TaskListenerAdapter(private val listener: Any) : RemoteStateListener {
        override fun onStarted() {
            if (listener is DisplayInfoListener) {
                listener.onStarted()
            }
        }

        /**
         * An object implementing both callbacks gets onSuccess twice from a single event.
         */
        override fun onPersonalized() {
            if (listener is StartPersonalizedCallback) {
                listener.onSuccess()
            }
            if (listener is UpdatePhoneNumberCallback) {
                listener.onSuccess()
            }
        }

        override fun onNotPersonalized() {
            if (listener is StopPersonalizedCallback) {
                listener.onSuccess()
            }
        }

        override fun onStopped() {
            if (listener is StopCallback) {
                listener.onSuccess()
            }
        }

        /**
         * Active and inactive events are dropped for every listener.
         */
        override fun onActive() {}

        override fun onInactive() {}

        override fun onError(error: RemoteStateListener.StateError) {
            // Only errors that IxneBexError.fromReason maps to a non-null value are forwarded; the
            // rest are dropped.
            if (listener is ErrorListener) {
                IxneBexError.fromReason(error)?.let { listener.onError(it) }
            }
        }
    }

    private class UserIdListenerAdapter(private val listener: UserIdCallback) :
        IxneBex.UserIdListener {
        override fun onUserIdReceived(userId: String) {
            listener.onUserId(userId)
        }

        /**
         * Every result is reported through onError, and a result with no matching UserIdError
         * arrives as null.
         */
        override fun onResult(error: IxneBex.UserIdListener.PersonalizationResult) {
            listener.onError(com.ixvoza.react.ixnebex.UserIdCallback.UserIdError.fromSdkError(error))
        }
    }
}
