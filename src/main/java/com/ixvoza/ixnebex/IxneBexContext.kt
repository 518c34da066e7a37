package com.ixvoza.ixnebex

import android.content.Context
import android.util.Log
import app.config2.ConfigManager
import app.core.IxneBexCore
import app.device.DeviceServices
import app.lifecycle.RunOnActivate
import app.lifecycle.StateMachine
import app.logging.ApiCallLogger
import app.permissions.PermissionRequest
import app.permissions.UserPermissionRequest
import app.settings.AutoTestSettings
import app.settings.DeviceIdentity
import com.tm.netinfo.ArgumentChecks
import com.tm.netinfo.OptInOutController
import com.tm.netinfo.PackageChecker
import com.tm.netinfo.SdkBootstrap
import ixnebex.BaseStateListener
import ixnebex.InitException
import ixnebex.RemoteStateListener
import java.io.IOException

class IxneBexContext {

    /**
     * Initializes the SDK with app context and custom configuration file.
     *
     * @param context application context.
     * @param configFile values exported from the provided configuration file.
     * @throws IOException if the config file cannot be loaded.
     */
    @Throws(IOException::class)
    constructor(context: Context, configFile: String) {
        val start = ApiCallLogger.elapsedTime
        try {
            ArgumentChecks.assertNotNull(context, "context")
            ArgumentChecks.assertNotNull(configFile, "configFile")
            val config = ConfigManager.loadConfigFromFile(context, configFile)
                ?: throw InitException("Invalid IxneBex initialization, no config in asset $configFile.")
            IxneBexCore.getOrCreate(context, config)
        } finally {
            ApiCallLogger.logSpan("IxneBexContext", "IxneBexContext", start, ApiCallLogger.elapsedTime)
        }
    }

    /**
     * SDK environment settings.
     */
    enum class IxneBexEnvironment {
        /**
         * Pre-production environment.
         */
        PRE_PRODUCTION,

        /**
         * Production environment.
         */
        PRODUCTION
    }

    /**
     * Initializes the SDK with app context and the config for the given environment.
     *
     * @param context application context.
     * @param environment the SDK environment to be used.
     * @throws InitException if no config is found for the environment.
     */
    constructor(context: Context, environment: IxneBexEnvironment) {
        val start = ApiCallLogger.elapsedTime
        try {
            ArgumentChecks.assertNotNull(context, "context")
            ArgumentChecks.assertNotNull(environment, "environment")
            val config = when (environment) {
                IxneBexEnvironment.PRE_PRODUCTION,
                IxneBexEnvironment.PRODUCTION
                -> ConfigManager.loadConfig(context, environment)
            }
            if (config == null) {
                throw when (environment) {
                    IxneBexEnvironment.PRE_PRODUCTION ->
                        InitException(
                            "Invalid IxneBex initialization for PRE_PRODUCTION environment," +
                                    " please verify that your app's package name and debug build settings" +
                                    " are in line with the pre-prod initialization policies."
                        )

                    IxneBexEnvironment.PRODUCTION ->
                        InitException(
                            "Invalid IxneBex initialization for PRODUCTION environment," +
                                    " please set your app's PlayStore package name in your build environment."
                        )

                    else -> InitException("Invalid IxneBex initialization, please choose a proper environment.")
                }
            }
            IxneBexCore.getOrCreate(context, config)
        } finally {
            ApiCallLogger.logSpan("IxneBexContext", "IxneBexContext", start, ApiCallLogger.elapsedTime)
        }
    }

    /**
     * Enables or disables logger output.
     *
     * @param enabled logger output is either enabled or disabled.
     */
    fun enableDeveloperLogging(enabled: Boolean) {
        SdkBootstrap.init(IxneBexCore.getAppContext(), enabled)
    }

    /**
     * Initializes IxneBex SDK and prepares it for an activation.
     *
     * @throws InitException if the SDK was not created or required services are not declared.
     */
    fun init() {
        val core = IxneBexCore.getInstanceOrNull() ?: throw InitException("Invalid IxneBex initialization.")
        val context = IxneBexCore.getAppContext()

        if (!PackageChecker.isCompatiblePackage(context)) {
            ApiCallLogger.logDetail("IxneBexContext", "init", "missing service", ApiCallLogger.elapsedTime)
            throw InitException("Missing service declaration(s), Check if all required services are declared in your Manifest file.")
        }

        if (!IxneBexCore.getPermissionChecker().hasRequiredPermissions()) {
            ApiCallLogger.logDetail("IxneBexContext", "init", "missing permission", ApiCallLogger.elapsedTime)
            SdkBootstrap.SdkLog.log(
                SdkBootstrap.SdkLog.LogCategory.ERROR,
                "Missing permission declaration(s), Check if all required permissions are declared in your Manifest file."
            )
        }

        ApiCallLogger.logPoint("IxneBexContext", "init", ApiCallLogger.elapsedTime)
        core.initialize()
        core.pauseMonitoring()
        SdkBootstrap.logConfiguration()
    }

    companion object Facade {
        /**
         * Provides active state of crowdsourced test.
         *
         * @return True if crowdsourced test is in active state, False otherwise.
         */
        fun isActive(): Boolean {
            return try {
                IxneBexCore.getStateMachine()
                    ?.getState() == StateMachine.State.ACTIVE
            } catch (e: Exception) {
                IxneBexCore.logError(e)
                false
            }
        }

        /**
         * Provides a heartbeat state of crowdsourced test.
         *
         * @return True if crowdsourced test is in heartbeat, False otherwise.
         */
        @JvmStatic
        fun isHeartbeat(): Boolean {
            return try {
                IxneBexCore.getStateMachine()
                    ?.getState() == StateMachine.State.HEARTBEAT
            } catch (e: Exception) {
                IxneBexCore.logError(e)
                false
            }
        }

        /**
         * Provides global user consent on participating in crowdsourced testing.
         *
         * @return True if user is opted into participation, False otherwise.
         */
        @JvmStatic
        val isOptedIn: Boolean
            get() {
                return try {
                    OptInOutController.isOptedIn
                } catch (e: Exception) {
                    IxneBexCore.logError(e)
                    false
                }
            }

        /**
         * Provides user consent on enabling Speed Test.
         *
         * @return True if user is opted into Speed Test, False otherwise.
         */
        val isSpeedTestEnabled: Boolean
            get() = AutoTestSettings.autoTestOptIn

        /**
         * Notifies [listener] of the personalization state, or hands it to the SDK core
         * while crowdsourced testing is active and not personalized.
         *
         * @param listener notified with the result.
         */
        fun queryPersonalizationState(listener: UserIdListener) {
            ApiCallLogger.logPoint("IxneBexContext", "resetUserID", ApiCallLogger.elapsedTime)
            ArgumentChecks.assertNotNull(listener, "listener")
            if (isHeartbeat()) {
                listener.onResult(UserIdListener.PersonalizationResult.DISABLED_REMOTELY)
                return
            }
            if (isPersonalized) {
                listener.onResult(UserIdListener.PersonalizationResult.PERSONALIZED)
                return
            }
            if (!isActive()) {
                listener.onResult(UserIdListener.PersonalizationResult.INACTIVE)
                return
            }
            val core = IxneBexCore.getInstanceOrNull()
            if (core != null) {
                core.requestUserId(listener)
            } else {
                listener.onResult(UserIdListener.PersonalizationResult.INACTIVE)
            }
        }

        /**
         * Enables crowdsourced testing.
         *
         * @param stateListener notified when activation process is completed.
         */
        @JvmStatic
        fun start(stateListener: RemoteStateListener) {
            ApiCallLogger.logPoint("IxneBexContext", "start", ApiCallLogger.elapsedTime)
            ArgumentChecks.assertNotNull(stateListener, "stateListener")
            val stateMachine = IxneBexCore.getStateMachine()
            if (stateMachine?.isActive() != true) {
                val core = IxneBexCore.getInstanceOrNull() ?: throw InitException("Invalid IxneBex initialization.")
                core.uploadOnce(stateListener)
                return
            }
            stateListener.onStarted()
        }

        /**
         * Enables crowdsourced testing with personalization, using the user's phone number if given.
         * Starts crowdsourced testing first if the user is not opted in yet.
         *
         * @param stateListener notified when activation process is completed.
         * @param phoneNumber user's verified phone number
         */
        @JvmStatic
        fun startPersonalized(
            stateListener: RemoteStateListener,
            phoneNumber: String?,
        ) {
            ApiCallLogger.logPoint("IxneBexContext", "startPersonalized", ApiCallLogger.elapsedTime)
            ArgumentChecks.assertNotNull(stateListener, "stateListener")
            if (isHeartbeat()) {
                stateListener.onError(RemoteStateListener.StateError.DEACTIVATED_REMOTELY)
                return
            }
            if (!isOptedIn) {
                start(object : BaseStateListener() {
                    override fun onStarted() {
                        activate(stateListener, phoneNumber)
                    }

                    override fun onError(error: RemoteStateListener.StateError) {
                        stateListener.onError(error)
                    }
                })
                return
            }
            val stateMachine = IxneBexCore.getStateMachine()
            if (stateMachine != null) {
                RunOnActivate.register(stateMachine) { activate(stateListener, phoneNumber) }
            }
        }

        /**
         * Disables crowdsourced testing.
         *
         * @param stateListener notified when deactivation process is completed.
         */
        @JvmStatic
        fun stop(stateListener: RemoteStateListener) {
            ApiCallLogger.logPoint("IxneBexContext", "stop", ApiCallLogger.elapsedTime)
            ArgumentChecks.assertNotNull(stateListener, "stateListener")
            val stateMachine = IxneBexCore.getStateMachine()
            if (stateMachine?.isActive() != true) {
                stateListener.onStopped()
            } else {
                IxneBexCore.getInstanceOrNull()!!.uploadAndStop(stateListener)
            }
        }

        /**
         * Stops personalization of crowdsourced testing.
         *
         * @param stateListener notified when the process is completed.
         * @param restartUser whether a new ID is to be created instead of keeping the current one.
         */
        @JvmStatic
        fun stopPersonalized(
            stateListener: RemoteStateListener,
            restartUser: Boolean,
        ) {
            ApiCallLogger.logDetail("IxneBexContext", "stopPersonalized", if (restartUser) {
                "new ID"
            } else {
                "keep ID"
            }, ApiCallLogger.elapsedTime)
            ArgumentChecks.assertNotNull(stateListener, "stateListener")
            if (isHeartbeat()) {
                stateListener.onError(RemoteStateListener.StateError.DEACTIVATED_REMOTELY)
                return
            }
            if (!isPersonalized) {
                stateListener.onNotPersonalized()
                return
            }

            val permissionGate = IxneBexCore.getInstanceOrNull()?.permissionGate
            permissionGate?.stopRequest(
                PermissionRequest.PermissionLevel.USER_ONLY,
                restartUser,
                stateListener
            )
        }

        /**
         * Updates currently assigned phone number.
         *
         * @param phoneNumber user's verified phone number
         * @param stateListener notified when activation process is completed.
         */
        fun updatePhoneNumber(stateListener: RemoteStateListener, phoneNumber: String?) {
            ApiCallLogger.logDetail("IxneBexContext", "updatePhoneNumber", describeMsisdn(phoneNumber), ApiCallLogger.elapsedTime)
            ArgumentChecks.assertNotNull(stateListener, "stateListener")
            if (isHeartbeat()) {
                stateListener.onError(RemoteStateListener.StateError.DEACTIVATED_REMOTELY)
                return
            }
            if (isPersonalized) {
                val core = IxneBexCore.getInstanceOrNull()
                if (core != null) {
                    val permissionGate = core.permissionGate
                    val request = permissionGate.findRequest(PermissionRequest.PermissionLevel.USER_ONLY)
                    if (request != null) {
                        request.msisdn = phoneNumber ?: ""
                        permissionGate.updateRequest(request, stateListener)
                    }
                }
            }
        }

        /**
         * Gives user consent on Speed Test.
         *
         * @return True if the setting was applied, False otherwise.
         */
        fun enableAutoSpeedTest(): Boolean {
            return setAutoSpeedTest(true, "enableAutoSpeedTest")
        }

        /**
         * Revokes user consent on Speed Test.
         *
         * @return True if the setting was applied, False otherwise.
         */
        fun disableAutoSpeedTest(): Boolean {
            return setAutoSpeedTest(false, "disableAutoSpeedTest")
        }

        /**
         * Returns the current user ID, or null in heartbeat state or on error.
         *
         * @see queryPersonalizationState
         */
        @JvmStatic
        fun getUserId(): String? {
            if (isHeartbeat()) {
                return null
            }
            var userId: String? = null
            val start = ApiCallLogger.elapsedTime
            try {
                try {
                    userId = DeviceIdentity.getRandomId2()
                } catch (e: Exception) {
                    IxneBexCore.logError(e)
                }
            } finally {
                ApiCallLogger.logSpan("IxneBexContext", "getUserID", start, ApiCallLogger.elapsedTime)
            }
            return userId
        }

        /**
         * Provides personalization state of crowdsourced test.
         *
         * @return True if personalized, False in heartbeat state or on error.
         */
        @JvmStatic
        val isPersonalized: Boolean
            get() {
                if (isHeartbeat()) {
                    return false
                }
                var userOnlyMode = false
                val start = ApiCallLogger.elapsedTime
                try {
                    try {
                        userOnlyMode = IxneBexCore.isUserOnlyAllowed()
                    } catch (e: Exception) {
                        IxneBexCore.logError(e)
                    }
                } finally {
                    ApiCallLogger.logSpan("IxneBexContext", "isPersonalized", start, ApiCallLogger.elapsedTime)
                }
                return userOnlyMode
            }

        @JvmStatic
        fun getApplicationContext(): Context = IxneBexCore.getAppContext()

        fun logException(exception: Exception) {
            IxneBexCore.logError(exception)
        }

        private fun setAutoSpeedTest(enabled: Boolean, logLabel: String): Boolean {
            val start = ApiCallLogger.elapsedTime
            try {
                try {
                    val isAutoTestAllowed = IxneBexCore.getSettingsProvider()
                        ?.isAutoTestAllowed ?: false
                    if (!isAutoTestAllowed) {
                        return false
                    }
                    AutoTestSettings.autoTestOptIn = enabled
                } catch (e: Exception) {
                    IxneBexCore.logError(e)
                    return false
                }
            } finally {
                ApiCallLogger.logSpan("IxneBexContext", logLabel, start, ApiCallLogger.elapsedTime)
            }
            return true
        }

        private fun describeMsisdn(msisdn: String?): String =
            if (msisdn.isNullOrEmpty()) "no MSISDN" else "with MSISDN"

        /**
         * Activates personalization with the given phone number unless already personalized.
         */
        private fun activate(listener: RemoteStateListener, msisdn: String?) {
            val core = IxneBexCore.getInstanceOrNull()
            if (core != null) {
                val permissionGate = core.permissionGate
                if (isPersonalized) {
                    listener.onPersonalized()
                    return
                }
                val request: PermissionRequest = UserPermissionRequest()
                permissionGate.activate(
                    request.apply {
                        this.msisdn = msisdn ?: ""
                        this.userInitiated = true
                        this.silent = true
                        this.persistent = true
                        this.mode = PermissionRequest.Mode.ON
                    },
                    listener
                )
            }
        }
    }

    /**
     * Permission checks of the SDK.
     */
    object Permissions {
        @JvmStatic
        fun getRequiredPermissionsNotGranted(): Array<String>? {
            val start = ApiCallLogger.elapsedTime
            try {
                try {
                    return IxneBexCore.getPermissionChecker().getRequiredPermissionsNotGranted()!!.toTypedArray()
                } catch (e: Exception) {
                    IxneBexCore.logError(e)
                    return null
                }
            } finally {
                ApiCallLogger.logSpan("IxneBex.Permissions", "getRequiredPermissionsNotGranted", start, ApiCallLogger.elapsedTime)
            }
        }

        @JvmStatic
        fun getPermissionState(): PermissionState {
            if (isUsageAccessPermissionRequired()) {
                val checker = IxneBexCore.getPermissionChecker()
                return if (checker.hasManifestDeclaration() && checker.hasRuntimeDeclaration()) {
                    if (!checker.isGranted()) PermissionState.PERMISSION_NOT_GRANTED else PermissionState.GRANTED
                } else {
                    PermissionState.MISSING_MANIFEST_DECLARATION
                }
            }
            return PermissionState.GRANTED
        }

        @JvmStatic
        fun hasRequiredPermissionsGranted(): Boolean {
            val start = ApiCallLogger.elapsedTime
            try {
                try {
                    return IxneBexCore.getPermissionChecker().hasRequiredPermissionsGranted()
                } catch (e: Exception) {
                    IxneBexCore.logError(e)
                    return false
                }
            } finally {
                ApiCallLogger.logSpan("IxneBex.Permissions", "hasRequiredPermissionsGranted", start, ApiCallLogger.elapsedTime)
            }
        }

        @JvmStatic
        fun isUsageAccessPermissionRequired(): Boolean {
            val sdkVersion = DeviceServices.sdkLevel
            // Runtime permissions exist from API level 23 on
            if (sdkVersion < 23) {
                return false
            }
            val granted = IxneBexCore.getPermissionChecker().isGranted()
            if (sdkVersion >= 24 && !granted) {
                return true
            }
            return !granted && IxneBexCore.getPermissionChecker().canRequest(true)
        }

        /** Writes the required permissions that are not granted to the log, for development builds. */
        @JvmStatic
        fun logManifestPermissionsForDevelop() {
            getRequiredPermissionsNotGranted()?.forEach { Log.w("IxneBex.PERMISSIONS", "required but not granted: " + it) }
        }

        enum class PermissionState {
            GRANTED,
            MISSING_MANIFEST_DECLARATION,
            PERMISSION_NOT_GRANTED
        }
    }

    interface UserIdListener {
        /**
         * Notifies when the current user ID is returned.
         *
         * @param userId current user ID.
         */
        fun onUserIdReceived(userId: String)

        enum class PersonalizationResult {
            DISABLED_REMOTELY,
            PERSONALIZED,
            INACTIVE
        }

        /**
         * Notifies when current personalization state is returned.
         *
         * @param state current personalization state.
         */
        fun onResult(state: PersonalizationResult)
    }
}
