/*
 * Holds the shared SharedPreferences that PrefDelegate reads. init opens the private file named by
 * the config and stores a creation timestamp there once. initSharedPreferences sets an instance
 * directly and skips that step.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.config2.CoreConfig
import app.network.SystemInfo
import kotlin.properties.Delegates

internal object PrefsProvider {
    /**
     * Reading before init or initSharedPreferences throws IllegalStateException.
     */
    internal var sharedPreferences: SharedPreferences by Delegates.notNull()

    private fun createSharedPreferences(context: Context, config: CoreConfig): SharedPreferences {
        val sharedPreferences = context.getSharedPreferences(config.localPrefsName, Context.MODE_PRIVATE)
        // mark when the preference file was first created
        if (!sharedPreferences.contains("KEY_PREF_FILE_INIT_TS")) {
            // Written only when the key is absent, so later inits keep the first value from
            // SystemInfo.getRealtimeMs().
            with(sharedPreferences.edit()) {
                putLong("KEY_PREF_FILE_INIT_TS", SystemInfo.getRealtimeMs()).apply()
            }
        }
        return sharedPreferences
    }

    internal fun initSharedPreferences(sharedPreferences: SharedPreferences) {
        this.sharedPreferences = sharedPreferences
    }

    @JvmStatic
    fun init(context: Context, config: CoreConfig) {
        initSharedPreferences(createSharedPreferences(context, config))
    }
}
