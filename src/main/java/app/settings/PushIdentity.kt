/*
 * Keeps the push channel ID, named user and instance ID Base64-encoded in preferences, readable as
 * plain strings.
 */
package app.settings

internal object PushIdentity {

    private val channelIdDelegate = Base64Preference("KEY_UA_CHANNEL_ID", "")
    private val namedUserDelegate = Base64Preference("KEY_UA_NAMED_USER", "")
    private val instanceIdDelegate = Base64Preference("KEY_FCM_INSTANCE_ID", "")

    @JvmStatic
    var channelId by channelIdDelegate
    @JvmStatic
    var namedUser by namedUserDelegate
    @JvmStatic
    val instanceId by instanceIdDelegate

    /**
     * Resets the two writable IDs; instanceId is left as stored.
     */
    fun clear() {
        channelId = ""
        namedUser = ""
    }
}
