package app.settings

import app.config2.CoreConfig

/**
 * The SDK state kept in its local preferences: opt-in, installed SDK version, display state and
 * the remote heartbeat flag.
 */
object DeviceInfo {
    private val prefs get() = PrefsProvider.sharedPreferences

    /** Stored opt-in: true, false, or null when the user never decided. */
    @JvmStatic
    fun loadOptInFlag(): Boolean? =
        if (prefs.contains("KEY_OPT_STATE")) prefs.getInt("KEY_OPT_STATE", 0) == 1 else null

    @JvmStatic
    fun saveOptState(state: Int) = prefs.edit().putInt("KEY_OPT_STATE", state).apply()

    /** Time the opt-in was reported, or -1 when none is pending. */
    @JvmStatic
    fun loadOptInTime(): Long = prefs.getLong("KEY_OPT_IN_TS", -1L)

    @JvmStatic
    fun saveOptInTime(time: Long) = prefs.edit().putLong("KEY_OPT_IN_TS", time).apply()

    /** True while the server has put the SDK into heartbeat-only mode. */
    @JvmStatic
    fun isHeartbeatNeeded(): Boolean = prefs.getBoolean("KEY_HEARTBEAT", false)

    @JvmStatic
    fun getDisplayState(): Int = prefs.getInt("KEY_DISPLAY_STATE", -1)

    @JvmStatic
    fun setDisplayState(state: Int) = prefs.edit().putInt("KEY_DISPLAY_STATE", state).apply()

    @JvmStatic
    fun getPrebufferCount(): Int = prefs.getInt("KEY_PREBUFFER_COUNT", 0)

    @JvmStatic
    fun setPrebufferCount(count: Int) = prefs.edit().putInt("KEY_PREBUFFER_COUNT", count).apply()

    @JvmStatic
    fun getInstalledSdkVersionCode(): Int = prefs.getInt("KEY_SDK_INSTALLED_CODE", 0)

    @JvmStatic
    fun setInstalledSdkVersionCode(code: Int) = prefs.edit().putInt("KEY_SDK_INSTALLED_CODE", code).apply()

    @JvmStatic
    fun getLastSdkVersionCode(): Int = prefs.getInt("KEY_SDK_LAST_CODE", 0)

    @JvmStatic
    fun getLastSdkVersionName(): String = prefs.getString("KEY_SDK_LAST_NAME", "") ?: ""

    @JvmStatic
    fun setLastSdkVersion(code: Int, name: String) =
        prefs.edit().putInt("KEY_SDK_LAST_CODE", code).putString("KEY_SDK_LAST_NAME", name).apply()

    /** Writes the config's reset preferences (key, value, type of "int", "long", "boolean" or a string). */
    @JvmStatic
    fun applyConfig(config: CoreConfig) {
        val editor = prefs.edit()
        for ((key, value, type) in config.resetPrefs) {
            when (type) {
                "int" -> editor.putInt(key, value.toInt())
                "long" -> editor.putLong(key, value.toLong())
                "boolean" -> editor.putBoolean(key, value.toBoolean())
                else -> editor.putString(key, value)
            }
        }
        editor.apply()
    }
}
