/*
 * Adapts a suspending lambda that returns link pairs into an Api with retryEnabled left at true.
 */
package com.ixvoza.lib.seclibng.common.network

internal class HomeDocApi(
    private val api: suspend () -> List<Pair<String, String>>
): Api<List<Pair<String, String>>>() {
    override suspend operator fun invoke(): List<Pair<String, String>> {
        return api.invoke()
    }
}
