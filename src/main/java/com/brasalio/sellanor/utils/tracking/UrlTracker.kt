/*
 * Adds an app tracking id built from the section name, plus a forApp flag, to a web view URL.
 */
package com.brasalio.sellanor.utils.tracking

import com.brasalio.sellanor.utils.UrlUtils

class UrlTracker {
    companion object {

        private const val paramKey = "c_id=app_cad_"

        private const val key = "c_id="

        // url to be tracked as c_id=app_cad_appName  - prefix the generated section name
        fun prepareTrackedURL(webViewUrl: String?, appSection: String): String {
            // A URL that already contains any c_id value is returned unchanged. A null URL, or a
            // null result from UrlUtils, gives an empty string.
            if (webViewUrl != null && webViewUrl.contains(key)) return webViewUrl

            return webViewUrl?.run {
                val uri = if (contains("forApp=true")) UrlUtils.spiltTheURLatSpecificSeparator(this, "&") else this
                UrlUtils.addParamForAppURL(uri, "${paramKey}$appSection")
                        ?.let { UrlUtils.addParamForAppURL(it, "forApp=true") }
            } ?: ""
        }
    }
}
