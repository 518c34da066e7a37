package settings

import app.core.IxneBexCore

/**
 * Hands out the speed-test settings of the SDK config.
 */
object Speedometer {
    /** A copy of the config's speed-test settings, or the defaults while no config is loaded. */
    @JvmStatic
    fun getStConfigurationInstance(): SpeedTestSettings =
        IxneBexCore.getSdkConfig()?.statsStore?.clone() ?: SpeedTestSettings()
}
