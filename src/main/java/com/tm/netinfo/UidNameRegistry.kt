package com.tm.netinfo

/**
 * Names of Android's fixed system uids (android_filesystem_config), beside the SDK's own pseudo
 * uids in UidNames.
 */
object UidNameRegistry {
    private val names: Map<Int, String> = mapOf(
        0 to "root",
        1000 to "android.uid.system",
        1001 to "android.uid.phone",
        1002 to "android.uid.bluetooth",
        1010 to "wifi",
        1021 to "gps",
        1027 to "nfc",
        1073 to "network_stack",
    )

    @JvmStatic
    fun lookup(uid: Int): String? = names[uid]

    @JvmStatic
    fun all(): Map<Int, String> = names
}
