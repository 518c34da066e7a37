package background

import android.content.Context
import app.core.IxneBexCore
import app.json.JsonObjectBuilder
import app.settings.PrefsProvider

/**
 * The SDK's heartbeat: while the server keeps the SDK in heartbeat mode, a heartbeat message
 * goes out each time the hourly heartbeat alarm starts a round.
 */
class BackgroundService private constructor(private val context: Context) {
    private var beating = false

    fun onHeartbeatStart() {
        beating = true
        IxneBexCore.getInstanceOrNull()?.reportEvent(JsonObjectBuilder().putLong("heartbeat", System.currentTimeMillis()))
    }

    fun onHeartbeatEnd() {
        beating = false
    }

    companion object {
        private var instance: BackgroundService? = null

        @JvmStatic
        fun getInstance(): BackgroundService? = instance

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BackgroundService =
            instance ?: BackgroundService(context.applicationContext).also { instance = it }

        private const val KEY_LAST_UPDATE = "KEY_HEARTBEAT_UPDATE_TS"

        /** True when the server announced a heartbeat setting newer than the one applied. */
        @JvmStatic
        fun shouldUpdate(lastUpdate: Long): Boolean =
            lastUpdate > PrefsProvider.sharedPreferences.getLong(KEY_LAST_UPDATE, 0L)

        /** Applies the announced setting: the state machine re-evaluates its heartbeat flag. */
        @JvmStatic
        fun update(lastUpdate: Long) {
            PrefsProvider.sharedPreferences.edit().putLong(KEY_LAST_UPDATE, lastUpdate).apply()
            IxneBexCore.getStateMachine()?.sendHeartbeat()
        }
    }
}
