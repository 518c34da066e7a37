/*
 * Gives network interceptors a shared filter that lets them skip image and static-file requests,
 * and a step that logs an event description as JSON under the subclass tag and then sends it on as
 * a channel event. The opt-in covers Moshi's reified adapter call.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.common.moshi

internal abstract class BaseInterceptor {

    protected fun isNotDownloadingAnImage(contentType: String?, url: String): Boolean {
        var url1 = url
        // Drops one trailing slash, so "a.png/" still counts as an image URL; the checks are
        // case-sensitive, so ".PNG" is not filtered.
        if (url1.endsWith("/")) {
            url1 = url1.substring(0, url1.length - 1)
        }
        return (contentType == null || contentType.isEmpty() || !contentType.startsWith("image")
                ) && !(url1.endsWith(".jpg") || url1.endsWith(".png") || url1.endsWith(".js") || url1.endsWith(
            ".css"
        ) || url1.endsWith(".jpeg") || url1.endsWith(".gif"))
    }

    abstract val tag: String

    internal fun logNetworkEvent(eventDescription: NetworkEventDescription) {
        AspectUseCaseImp.logVerbose(
            tag,
            moshi(null).adapter<NetworkEventDescription>().toJson(eventDescription)
        )
        AspectUseCaseImp.sendEvent(ChannelEvent.NetworkEvent(eventDescription))
    }
}
