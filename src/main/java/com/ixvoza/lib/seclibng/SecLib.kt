/*
 * Keeps one or more library instances in a companion map keyed by trace source; the setup
 * overloads build and register them, and getInstance() with no argument returns the one recorded
 * as the default. The constructor turns a SecLibConfiguration into SetupConfigurations, choosing
 * the production or pre-production base URL, and SeclibInitializer builds the component list once.
 * getComponent searches that list by type. smapiStatus starts true, onSmapiStatusChanged updates
 * it and notifies each component, and flush checks it; several instance methods forward to
 * SecLibNG or to top-level analytics functions rather than to this instance's components.
 */
package com.ixvoza.lib.seclibng

import android.app.Application
import android.content.Context
import android.util.Log
import com.ixvoza.lib.seclibng.analytics.logCustomEvent as logAnalyticsCustomEvent
import com.ixvoza.lib.seclibng.analytics.setNetworkMonitoredStatus
import com.ixvoza.lib.seclibng.analytics.setTraceIdKey as setAnalyticsTraceIdKey
import com.ixvoza.lib.seclibng.analytics.startTimer as startAnalyticsTimer
import com.ixvoza.lib.seclibng.analytics.stopTimer as stopAnalyticsTimer
import com.ixvoza.lib.seclibng.analytics.components.AnalyticsComponent
import com.ixvoza.lib.seclibng.common.SeclibInitializer
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.utilities.JsonFileReader
import com.ixvoza.lib.seclibng.utilities.getStringOrDefault

/**
 * Internal, so outside the module instances only come from the setup functions, which also
 * register them.
 */
class SecLib internal constructor(
    application: Application,
    configuration: SecLibConfiguration,
    traceSource: String
) {
    /**
     * Fixed after init; getComponent returns the first match, so the order from the initializer
     * decides which component wins when several match.
     */
    private val componentsList: List<Component>

    companion object {
        // Keys are trace sources, and setup rejects duplicates.
        private val seclibInstances: MutableMap<String, SecLib> = LinkedHashMap()
        // Holds the default instance's trace source; set only by the two default setup overloads.
        private var defaultPackageName: String? = null

        /**
         * Get the default SecLib instance.
         */
        @Suppress("UNUSED")
        @JvmStatic
        fun getInstance(): SecLib {
            // Throws until a default setup has registered an instance under the recorded trace
            // source.
            return defaultPackageName?.let { seclibInstances[it] }
                ?: throw IllegalStateException(
                    "SecLib is not initialized. Make sure to call SecLib.setup(Application)" +
                            " first or enable SecLibProvider for automatic initialization."
                )
        }

        /**
         * Get the SecLib instance for the given trace source.
         */
        @Suppress("UNUSED")
        @JvmStatic
        fun getInstance(traceSource: String): SecLib {
            // Exact-key lookup; the default instance is also reachable here under its own trace
            // source.
            return seclibInstances[traceSource] ?: throw IllegalStateException(
                "SecLib is not initialized with this packageName. Make sure to call SecLib.setup(Application,environment,verboseEnabled,packageName) first"
            )
        }

        /**
         *to initialize SMAPI from a json file(smapi-config.json)
         * you need to put the file in asset folder ==> src/main/assets
         * and add "CUSTOM_TRACE_SOURCE"(optional) value in manifest as metadata
         */
        @JvmStatic
        fun setup(context: Context) {
            // Any Context works because the application context is used, but the cast throws if
            // that context is not an Application.
            val application = context.applicationContext as Application
            val reader = JsonFileReader(application)
            val data = reader.readConfigFile("smapi-config.json")
            // A null result only logs an error, so no instance is registered and later getInstance
            // calls throw.
            if (data != null) {
                val configuration = SecLibConfiguration.createFromJsonDataMap(data)
                //this lib is the first one Initialized by the app
                configuration.setAsDefaultInstance()
                // A "trace_source" value in the JSON wins; otherwise the package-name helper from
                // the extensions is used, e.g. {"trace_source": "shop"} registers the instance
                // under "shop".
                val defaultTraceSource = data.getStringOrDefault(
                    "trace_source",
                    context.packageName()
                )
                // Recorded before registration, so if registration throws for a duplicate key, the
                // default points at the instance already stored under that key.
                defaultPackageName = defaultTraceSource
                setup(context, configuration, defaultTraceSource)
            } else {
                Log.e("SecLib:","SMAPI can not be intilized please add your config file")
            }
        }

        /**
         * sets up the default instance from the given configuration,
         * using its custom trace source or else the package name
         */
        @JvmStatic
        fun setup(context: Context, configuration: SecLibConfiguration) {
            configuration.setAsDefaultInstance()
            // The configuration's custom trace source takes precedence over the package-name
            // helper.
            val defaultTraceSource = configuration.customTraceSource ?: context.packageName()
            defaultPackageName = defaultTraceSource
            setup(
                context,
                configuration,
                defaultTraceSource
            )
        }

        /**
         * this constructor is required if you want to create another instance of SeclibNG
         * with different traceSource or environment
         * for most cases you shouldn't call this function
         */
        @JvmStatic
        fun setup(
            context: Context,
            configuration: SecLibConfiguration,
            traceSource: String
        ) {
            // A second setup for the same trace source fails, e.g. when SecLibProvider already ran
            // setup(Context) and the app calls a default setup again.
            if (seclibInstances.containsKey(traceSource))
                throw IllegalStateException(
                    "SecLib is already initialized. You must disable SecLibProvider before calling setup function"
                )
            // Unlike setup(Context), no conversion to the application context happens here, so
            // passing an Activity throws.
            if (context is Application) {
                val seclib = SecLib(
                    context,
                    configuration,
                    traceSource
                )
                // Registered only after construction, and so component initialization, has
                // finished.
                seclibInstances[traceSource] = seclib
            } else {
                throw IllegalArgumentException("Context must be instance of Application")
            }
        }
    }

    /**
     * Whether SMAPI is enabled; on by default.
     */
    internal var smapiStatus: Boolean = true

    init {
        // Runs after the constructor parameters are available; componentsList is assigned exactly
        // once here.
        val configurations = createSetupConfiguration(configuration)
        componentsList =
            SeclibInitializer.initializeComponents(application, configurations, traceSource)
    }

    /**
     * Takes the first component whose class is the requested type or a subtype; if none matches,
     * an error is logged before the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Component> getComponent(classType: Class<T>): T {
        val component = componentsList.firstOrNull {
            // Because of isAssignableFrom, asking for an interface such as CoreComponent matches
            // any implementation of it.
            classType.isAssignableFrom(it.javaClass)
        }
        if (component == null) {
            Log.e(
                "SecLib:",
                "This component has been not setup ," +
                        "Setup the component by adding it's configurations via Json file or SeclibConfiguration"
            )
        }
        return component as T
    }

    private fun createSetupConfiguration(configuration: SecLibConfiguration): SetupConfigurations {
        return SetupConfigurations(
            environmentUrl = getEnvironmentUrl(configuration.isProductionEnv),
            verboseEnabled = configuration.verboseEnabled,
            isDefaultInstance = configuration.isDefaultInstance,
            configurations = configuration.configurations
        )
    }

    /**
     * Only two targets exist: true gives GCP_PROD's base URL, false gives GCP_PRE's.
     */
    private fun getEnvironmentUrl(isProduction: Boolean) = if (isProduction) {
        Environment.GCP_PROD.baseUrl
    } else {
        Environment.GCP_PRE.baseUrl
    }


    /**
     * The older API (SecLibBase) as the app calls it on the instance; SecLibNG fills SecLibBase with
     * these calls. setup chooses the environment ("environment_gcp_prod", "environment_pre").
     */
    fun setup(context: Context, environment: String) = SecLibNG.getInstance().setEnvironment(environment, context)

    /**
     * Goes to the SecLibNG singleton, not to this instance's configuration.
     */
    fun setVerbose(enabled: Boolean) = SecLibNG.getInstance().setVerbose(enabled)

    /**
     * The analytics functions are top-level, so this setting is not bound to this particular
     * instance.
     */
    fun setTraceIdKey(traceIdKey: String) = setAnalyticsTraceIdKey(traceIdKey)

    fun configureNetworkMonitoring(enabled: Boolean) = setNetworkMonitoredStatus(enabled)

    /**
     * Same path as the SMAPIStatus extension setter, so components are notified.
     */
    fun turnSMAPIOnOff(status: Boolean) = onSmapiStatusChanged(status)

    fun getSMAPIStatus() = smapiStatus

    /**
     * Sends the stored events now (while SMAPI is on).
     */
    fun flush() {
        // While SMAPI is off nothing is flushed; otherwise every AnalyticsComponent in the list is
        // flushed in order.
        if (smapiStatus) componentsList.filterIsInstance<AnalyticsComponent>().forEach { it.flush() }
    }

    fun startTimer(eventElement: String, id: Int, startTime: Long) = startAnalyticsTimer(eventElement, id, startTime)

    fun stopTimer(id: Int, endTime: Long) = stopAnalyticsTimer(id, endTime)

    /**
     * Each custom value is turned into a string by a template, so {"count": 3, "note": null}
     * becomes {"count": "3", "note": "null"}.
     */
    fun logCustomEvent(eventElement: String, eventDescription: String, pageName: String?, subPageName: String?,
                       customFields: Map<String, Any?>?) =
        logAnalyticsCustomEvent(eventElement, eventDescription, pageName, subPageName, customFields?.mapValues { "${it.value}" })

    internal fun onSmapiStatusChanged(status: Boolean) {
        // The flag is set before components are notified, and repeating the same status still
        // notifies every component again.
        smapiStatus = status
        componentsList.forEach { component ->
            component.onSmapiStatusChanged(status)
        }
    }
}
