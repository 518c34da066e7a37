/*
 * Adds session, install and subject identifiers to a URL as query parameters. The identifiers are
 * read anew on every call, and the URL is rebuilt through Android's Uri.Builder.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import android.net.Uri
import com.ixvoza.lib.seclibng.analytics.interfaces.AppendSessionHandler
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler
import kotlinx.coroutines.runBlocking
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedHashMap

class AppendSessionHandlerImp constructor(
    private val storageManager: StorageManager,
    private val deviceDetailsHandler: DeviceDetailsHandler
) : AppendSessionHandler {

    /**
     * LinkedHashMap keeps insertion order, so the parameters are appended as session, install,
     * subject; runBlocking stalls the calling thread until each suspend storage read returns.
     */
    private fun getNewQueryParametersMap(): Map<String, String> = LinkedHashMap<String, String>().apply {
        this["smapi_session_id"] = runBlocking { storageManager.getSessionId() }
        this["smapi_install_id"] = runBlocking { storageManager.getInstallId() }
        this["smapi_subject_id"] = deviceDetailsHandler.subjectId
    }

    override fun appendSession(url: URL): URL {
        val newQueryParamsMap = getNewQueryParametersMap()
        var newUrl = url

        try {
            val builder: Uri.Builder = Uri.parse(url.toString()).buildUpon()
            for ((key, value) in newQueryParamsMap) {
                // The value is encoded, and a parameter is added even if the URL already has one
                // of that name, so repeated calls stack duplicates.
                builder.appendQueryParameter(key, value)
            }

            newUrl = URL(builder.build().toString())
        } catch (e: MalformedURLException) {
            System.err.println(e)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            System.err.println(e)
        }

        // If rebuilding fails, the original URL is returned unchanged.
        return newUrl
    }
}
