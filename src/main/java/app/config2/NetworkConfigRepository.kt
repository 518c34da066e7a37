/*
 * Fetches a config frame by id over the network, from the configUrl of the given CoreConfig.
 */
package app.config2

import com.tm.netinfo.IxneBexSdk
import util.PathUtils

/**
 * Network based config repository
 */
internal class NetworkConfigRepository(
    private val config: CoreConfig
) : LongEncoder {

    override fun encode(id: Long): ByteArray? {
        return IxneBexSdk.downloadBytes(buildConfigUrl(config, id))
    }

    companion object {
        fun buildConfigUrl(config: CoreConfig, configId: Long): String {
            // Example: id 42 gives PathUtils.join(configUrl, "42.cfg").
            return PathUtils.join(config.configUrl, configId.toString() + ".cfg")
        }
    }

}
