package app.permissions

/**
 * A request to change what the SDK may collect, at a permission level; USER_ONLY is the
 * personalized mode tied to the user's phone number.
 */
abstract class PermissionRequest(val level: PermissionLevel) {
    var msisdn: String = ""
    var userInitiated: Boolean = false
    var silent: Boolean = false
    var persistent: Boolean = false
    var mode: Mode = Mode.OFF

    enum class Mode { ON, OFF }

    enum class PermissionLevel { ANONYMOUS, USER_ONLY }
}
