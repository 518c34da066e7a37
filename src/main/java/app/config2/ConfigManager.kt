/*
 * Builds the CoreConfig. The raw string from ConfigSource or from an asset goes through
 * ConfigCodec.decodeWithDefaultCodec. parseConfig checks the header OS and version and parses the
 * object, and mergeRemoteConfig overlays a stored remote config when its id is higher. currentId
 * holds the configId of the config applied last, and RemoteConfigUpdater reads it to skip
 * downloads that are not newer.
 */
package app.config2

import android.content.Context
import app.core.IxneBexCore
import com.tm.netinfo.FileStore
import ixnebex.InitException
import com.ixvoza.ixnebex.IxneBexContext
import org.json.JSONObject
import java.io.IOException

/**
 * Core Configuration Manager
 * Loads and parses the core configuration
 */
internal object ConfigManager {

    private val source = ConfigSource()

    @JvmStatic
    var currentId: Long = 0
        private set

    @JvmStatic
    fun loadConfig(context: Context, environment: IxneBexContext.IxneBexEnvironment): CoreConfig? {
        return loadConfigFromString(context, source.resolveForEnvironment(context, environment))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun loadConfigFromFile(context: Context, fileName: String): CoreConfig? {
        // A missing asset becomes an empty array, so loadConfigFromString returns null.
        val rawConfig = FileStore.readAsset(context, fileName) ?: byteArrayOf()
        return loadConfigFromString(context, String(rawConfig))
    }

    private fun loadConfigFromString(ctx: Context, jsonRawConfig: String?): CoreConfig? {
        // A null or empty string returns null without decoding. A string that fails to decode
        // still reaches parseConfig as an empty object.
        if (!jsonRawConfig.isNullOrEmpty()) {

            // decode stream
            val configjson = ConfigCodec.decodeWithDefaultCodec(jsonRawConfig.toByteArray())
            return applyParsed(ctx, configjson)
        }
        return null
    }

    private fun applyParsed(context: Context, json: JSONObject): CoreConfig? {
        val cfg = parseConfig(json)
        // Set before the merge, which raises it again when a newer stored config is applied.
        currentId = cfg.configId

        // merge stored remote config
        return mergeRemoteConfig(context, cfg)
    }

    @JvmStatic
    fun parseConfig(jsonObject: JSONObject): CoreConfig {
        val cfgLocal = jsonObject
        // A missing header.version reads as 0, which fails both the OS check and the SDK check.
        val version = cfgLocal.readHeaderVersion()

        if (!isAndroidOs(cfgLocal, version)) throw InitException("Invalid OS for config.")

        val cfg = ConfigLoader().parse(cfgLocal)
        if (!isSdkVersionSupported(version, cfg)) {
            throw InitException("Invalid config file version for IxneBex SDK")
        }

        return cfg
    }

    @JvmStatic
    fun isSdkVersionSupported(version: Int, cfg: CoreConfig): Boolean {
        // Example: sdkCompat "4.2" with versionName "4.2.1" passes. An empty sdkCompat or a header
        // version below 3 always fails.
        var isSupported = false
        if (version >= 3) {
            try {
                val supportedSdkVersion: String =
                    cfg.sdkCompat.trim()
                val currentSdkVersion: String = cfg.versionName.trim()
                if (supportedSdkVersion.isNotEmpty() && currentSdkVersion.startsWith(
                        supportedSdkVersion
                    )
                ) {
                    isSupported = true
                }
            } catch (ex: Exception) {
                IxneBexCore.logError(ex)
            }
        }
        return isSupported
    }

    @JvmStatic
    fun isAndroidOs(cfgLocal: JSONObject, version: Int): Boolean {
        // The key "header.os" is read as one literal key, not as a nested path.
        return if (version >= 2) cfgLocal.optString("header.os")
            .trim().equals("android", ignoreCase = true) else false
    }

    private fun JSONObject.readHeaderVersion(): Int {
        return optInt("header.version")
    }

    fun mergeRemoteConfig(context: Context, initialConfig: CoreConfig): CoreConfig {
        // If no stored remote config exists, the initial config is returned unchanged.
        val raw = source.readLocalConfig(context) ?: return initialConfig
        if (RemoteConfigUpdater.isNewerThan(raw, initialConfig)) {
            // The stored config is parsed over initialConfig, so fields it does not set come from
            // the initial config.
            val updated = ConfigLoader().parse(raw, initialConfig)
            currentId = updated.configId
            return updated
        }
        return initialConfig
    }
}
