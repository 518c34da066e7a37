package permissions

import app.core.IxneBexCore
import app.json.JsonObjectBuilder
import app.permissions.PermissionRequest
import app.permissions.UserPermissionRequest
import app.settings.DeviceIdentity
import app.settings.PrefsProvider
import ixnebex.RemoteStateListener
import java.util.concurrent.TimeUnit

/**
 * Holds the granted permission requests (personalization), keeps them in the SDK's preferences
 * and reports them to the SDK server once a day.
 */
class PermissionGate {
    private val requests = HashMap<PermissionRequest.PermissionLevel, PermissionRequest>()

    private val prefs get() = PrefsProvider.sharedPreferences

    /** Reloads the stored requests. */
    @Synchronized
    fun refresh() {
        requests.clear()
        val msisdn = prefs.getString(KEY_USER_MSISDN, null) ?: return
        requests[PermissionRequest.PermissionLevel.USER_ONLY] = UserPermissionRequest().apply {
            this.msisdn = msisdn
            persistent = true
            mode = PermissionRequest.Mode.ON
        }
    }

    @Synchronized
    fun isAllowed(level: PermissionRequest.PermissionLevel): Boolean = requests[level]?.mode == PermissionRequest.Mode.ON

    @Synchronized
    fun findRequest(level: PermissionRequest.PermissionLevel): PermissionRequest? = requests[level]

    /** Grants the request and reports it; the listener hears onPersonalized. */
    fun activate(request: PermissionRequest, listener: RemoteStateListener) = updateRequest(request, listener)

    @Synchronized
    fun updateRequest(request: PermissionRequest, listener: RemoteStateListener) {
        requests[request.level] = request
        if (request.persistent && request.level == PermissionRequest.PermissionLevel.USER_ONLY) {
            prefs.edit().putString(KEY_USER_MSISDN, request.msisdn).apply()
        }
        report(request)
        listener.onPersonalized()
    }

    /** Withdraws the level; with restartUser the user gets new random ids. */
    @Synchronized
    fun stopRequest(level: PermissionRequest.PermissionLevel, restartUser: Boolean, listener: RemoteStateListener) {
        val request = requests.remove(level)
        if (level == PermissionRequest.PermissionLevel.USER_ONLY) prefs.edit().remove(KEY_USER_MSISDN).apply()
        if (restartUser) DeviceIdentity.clearRandomIds()
        request?.let { it.mode = PermissionRequest.Mode.OFF; report(it) }
        listener.onNotPersonalized()
    }

    /** Reports the granted requests again and remembers when. */
    @Synchronized
    fun update(time: Long) {
        lastUpdate = time
        requests.values.forEach { report(it) }
    }

    private fun report(request: PermissionRequest) {
        IxneBexCore.getInstanceOrNull()?.reportEvent(
            JsonObjectBuilder().putString("level", request.level.name).putString("mode", request.mode.name)
                .putBoolean("userInitiated", request.userInitiated).putString("msisdn", request.msisdn)
        )
    }

    companion object {
        private const val KEY_USER_MSISDN = "KEY_PERMISSION_USER_MSISDN"
        private var lastUpdate = 0L

        /** True once a day has passed since the last report. */
        @JvmStatic
        fun shouldUpdate(time: Long): Boolean = time - lastUpdate >= TimeUnit.DAYS.toMillis(1)
    }
}
