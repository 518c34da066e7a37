package com.ixvoza.lib.seclibng

import com.ixvoza.lib.seclibng.utilities.getBooleanOrDefault

/**
 * This class used to set the configuration for seclib
 */
class SecLibConfiguration private constructor(
   internal val verboseEnabled: Boolean,
   internal val isProductionEnv: Boolean,
   internal val configurations: Map<String, Pair<Any, Boolean?>>,
   internal val customTraceSource: String? = null,
) {
    /**
     * Set only by the SecLib.setup overloads that create the default instance; a configuration
     * given to the three-argument setup stays false.
     */
    internal var isDefaultInstance: Boolean = false
        private set

    internal fun setAsDefaultInstance() {
        isDefaultInstance = true
    }

    /**
     * Builds a SecLibConfiguration.
     */
    class Builder(
        private var verboseEnabled: Boolean = false,
        private var isProductionEnv: Boolean = true,
        private val configurations: MutableMap<String, Pair<Any, Boolean?>> = LinkedHashMap(),
        private var customTraceSource: String? = null
    ) {

        // enables internal logging by SeclibNG (true), disabled by default (false)
        fun setVerboseLoggingEnabled(enabled: Boolean): Builder {
            verboseEnabled = enabled

            return this
        }

        /**
         * will allow to set the trace source for the app
         * if you enable more than one instance it should be unique
         */
        fun setCustomTraceSource(name: String?): Builder {
            customTraceSource = name
            return this
        }

        /**
         * set to false to use the pre-production environment
         */
        fun setIsProductionEnvironment(b: Boolean): Builder {
            isProductionEnv = b
            return this
        }

        /**
         *to add a component
         * you need to pass a Configuration object
         * and optionally a Boolean (true/false) to indicate if the component
         * should start as enabled or disabled by default
         */
        fun addConfiguration(configuration: Configuration, initialStateEnabled: Boolean? = null): Builder {
            // Entries are keyed by configuration.name, so adding the same name again replaces the
            // earlier entry; null leaves the initial state unspecified.
            configurations[configuration.name] = Pair(configuration, initialStateEnabled)
            return this
        }

        // this function for json usage, it add any component you need
        // it takes key that indicate the component , and it's configurations
        internal fun addJsonConfiguration(
            key: String,
            json: Map<String, Any?>,
         ): Builder {
            // Components read from JSON always start disabled.
            configurations[key] = Pair(json, false)
            return this
        }

        fun build(): SecLibConfiguration {
            return SecLibConfiguration(
                verboseEnabled = verboseEnabled,
                isProductionEnv = isProductionEnv,
                configurations = configurations,
                customTraceSource = customTraceSource
            )
        }
    }

    companion object Factory {
        fun createFromJsonDataMap(jsonData: Map<*, *>): SecLibConfiguration {
            val builder = Builder()

            // Missing keys default to verbose logging off and the production environment on.
            val verboseLoggingEnabled = jsonData.getBooleanOrDefault(
                "verbose_logging", false
            )
            val productionEnv = jsonData.getBooleanOrDefault(
                "production_environment", true
            )

            // A trace_source that is not a string is treated as absent.
            val customTraceSource: String? =  jsonData["trace_source"] as? String


            builder.setVerboseLoggingEnabled(verboseLoggingEnabled)
            builder.setIsProductionEnvironment(productionEnv)
            builder.setCustomTraceSource(customTraceSource)

            // Every top-level value that is a JSON object becomes a component under its key;
            // scalar settings are skipped. For example, {"verbose_logging": true, "x": {...}} adds
            // only "x".
            jsonData.forEach { (key, data) ->
                //add component if it's data is in the correct format
                if (data is Map<*, *>) {
                    val jsonKey = key.toString()
                    @Suppress("UNCHECKED_CAST")
                    val jsonMap = data as Map<String, Any>
                    // toMap copies the parsed object into a new map for the entry.
                    builder.addJsonConfiguration(jsonKey, jsonMap.toMap())
                }
            }

            return builder.build()
        }
    }

}
