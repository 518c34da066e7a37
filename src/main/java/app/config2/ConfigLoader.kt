package app.config2

import com.tm.netinfo.Diagnostics.SdkLog
import com.tm.netinfo.IxneBexSdk
import app.config2.CoreConfig.ValueType
import app.core.IxneBexCore
import org.json.JSONObject

class ConfigLoader {

    private fun applyValue(
        key: String,
        tmConfiguration: CoreConfig,
        json: JSONObject
    ) {
        val dataType = CoreConfig.defaults[key]
        when (dataType) {
            ValueType.STRING -> {
                tmConfiguration.setValue(key, json.getString(key))
            }

            ValueType.BOOLEAN -> {
                tmConfiguration.setValue(key, json.getInt(key) != 0)
            }

            ValueType.INT -> {
                tmConfiguration.setValue(key, json.getInt(key))
            }

            ValueType.LONG -> {
                tmConfiguration.setValue(key, json.getLong(key))
            }

            ValueType.DOUBLE -> {
                tmConfiguration.setValue(key, json.getDouble(key))
            }

            ValueType.STRING_ARRAY -> {
                val arrayFromJson = IxneBexSdk.optStringArray(json, key, null)
                if (arrayFromJson != null) {
                    tmConfiguration.setValue(key, arrayFromJson)
                }
            }

            else -> {
                SdkLog.log(
                    SdkLog.LogCategory.CONFIGURATION,
                    "Found unknown data type in config: $dataType."
                )
            }
        }
    }

    fun parse(json: JSONObject, tmConfiguration: CoreConfig = CoreConfig()): CoreConfig {
        json.keys().forEach { key ->
            try {
                when {

                    // Subsections
                    key == "core.permissions" -> {
                        tmConfiguration.locations.loadPermissions(json.getJSONObject(key))
                    }

                    key == "core.st.config" -> {
                        tmConfiguration.statsStore.loadStConfig(json.getJSONObject(key))
                    }

                    key == "core.latency" -> {
                        tmConfiguration.tracker.loadLatency(json.getJSONObject(key))
                    }

                    key == "core.traceroute" -> {
                        tmConfiguration.prefs.loadTraceroute(json.getJSONObject(key))
                    }

                    // Config
                    key in CoreConfig.defaults -> {
                        applyValue(
                            key = key,
                            tmConfiguration = tmConfiguration,
                            json = json
                        )
                    }

                    key.startsWith("header.") -> {
                        // header key => ignore
                    }

                    else -> {
                        SdkLog.log(
                            SdkLog.LogCategory.CONFIGURATION,
                            "Found unknown key: $key."
                        )
                    }
                }
            } catch (e: Exception) {
                IxneBexCore.logError(e)
            }
        }
        return tmConfiguration
    }

    companion object
}
