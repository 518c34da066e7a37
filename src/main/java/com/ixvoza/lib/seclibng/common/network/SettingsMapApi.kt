/*
 * Adapts a suspending lambda that returns a string-keyed map into an Api, with retry enabled.
 */
package com.ixvoza.lib.seclibng.common.network

internal class SettingsMapApi(
    private val api: suspend () -> Map<String, Any>
): Api<Map<String, Any>>() {
    override suspend operator fun invoke(): Map<String, Any> {
        return api.invoke()
    }
}
