package com.ixvoza.lib.seclibng.analytics.aspects

import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription

abstract class BaseAspect {
    private val provider = AspectUseCaseImp

    /**
     * Checks if it downloading an image or another static resource by checking the content type and URL
     * @param contentType content type (mime type) of the content that is being downloaded
     * @param url request URL
     * @return true if it is downloading an image or another static resource
     */
    protected fun isDownloadingAnImage(contentType: String?, url: String): Boolean {
        // Suffixes are matched case-sensitively against the whole URL, so "a.PNG" or "a.png?x=1"
        // is not treated as static. A content type counts only if it begins with "image".
        return (!contentType.isNullOrEmpty() && contentType.startsWith("image")) ||
               url.endsWith(".jpg") ||
               url.endsWith(".png") ||
               url.endsWith(".js") ||
               url.endsWith(".css") ||
               url.endsWith(".jpeg") ||
               url.endsWith(".gif")
    }

    protected fun logException(tag: String, message: String) {
        provider.logException(tag, message)
    }

    protected fun logVerbose(tag: String, message: String) {
        provider.logVerbose(tag, message)
    }

    protected fun sendEvent(event: Event) {
        // Every event is wrapped in a ChannelEvent before it reaches the shared provider.
        provider.sendEvent(ChannelEvent.BaseEvent(event))
    }

    protected fun sendNetworkEvent(event: NetworkEventDescription) {
        provider.sendEvent(ChannelEvent.NetworkEvent(event))
    }
}
