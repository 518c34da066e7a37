/*
 * Merges a JSON configuration object into a CoreConfig. parse walks each top-level key and handles
 * it in one of four ways. Four fixed keys go to the matching section objects of the config. Keys
 * listed in CoreConfig.defaults go through applyValue. Keys starting with "header." are skipped,
 * and any other key is logged. Each key is handled inside its own try, so a bad value is logged
 * and the remaining keys still load.
 */
package app.config2

import com.tm.netinfo.SdkBootstrap.SdkLog
import data.json.JsonUtil
import app.config2.CoreConfig.ValueType
import app.core.IxneBexCore
import org.json.JSONObject

class ConfigLoader {

    /**
     * Reads the key with the JSON getter that matches its declared ValueType; a JSON value of the
     * wrong type makes the getter throw, which parse catches and logs.
     */
    private fun applyValue(
        key: String,
        tmConfiguration: CoreConfig,
        json: JSONObject
    ) {
        val dataType = CoreConfig.defaults[key]
        when (dataType) {
            ValueType.STRING -> {
                tmConfiguration.put(key, json.getString(key))
            }

            ValueType.BOOLEAN -> {
                // Booleans arrive as numbers: 0 gives false, and any other value such as 1 or 2
                // gives true; a JSON true or false makes getInt throw.
                tmConfiguration.put(key, json.getInt(key) != 0)
            }

            ValueType.INT -> {
                tmConfiguration.put(key, json.getInt(key))
            }

            ValueType.LONG -> {
                tmConfiguration.put(key, json.getLong(key))
            }

            ValueType.DOUBLE -> {
                tmConfiguration.put(key, json.getDouble(key))
            }

            ValueType.STRING_ARRAY -> {
                val arrayFromJson = JsonUtil.optStringArray(json, key, null)
                // A null result stores nothing, so the earlier value for the key stays in place.
                if (arrayFromJson != null) {
                    tmConfiguration.put(key, arrayFromJson)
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

    /**
     * Passing an existing CoreConfig overlays the JSON onto it, while the default starts from a
     * fresh one; the same object is returned in both cases.
     */
    fun parse(json: JSONObject, tmConfiguration: CoreConfig = CoreConfig()): CoreConfig {
        json.keys().forEach { key ->
            try {
                // Branches are tried top to bottom, so the four section keys win over an entry of
                // the same name in CoreConfig.defaults.
                when {

                    // Subsections
                    key == "core.permissions" -> {
                        tmConfiguration.locations.loadPermissions(json.getJSONObject(key))
                    }

                    key == "core.st.config" -> {
                        tmConfiguration.statsStore.applyJson(json.getJSONObject(key))
                    }

                    key == "core.latency" -> {
                        tmConfiguration.prefs.load(json.getJSONObject(key))
                    }

                    key == "core.traceroute" -> {
                        tmConfiguration.tracker.load(json.getJSONObject(key))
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
