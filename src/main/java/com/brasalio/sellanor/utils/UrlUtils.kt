package com.brasalio.sellanor.utils

class UrlUtils {
    companion object {

        /**
         * Appends param ("key=value") to the query unless the URL already holds it. A null URL
         * gives null.
         */
        fun addParamForAppURL(url: String?, param: String): String? {
            if (url == null || url.contains(param)) return url
            return url + (if (url.contains("?")) "&" else "?") + param
        }

        /**
         * The part of the URL before the first separator, or the whole URL without one.
         */
        fun spiltTheURLatSpecificSeparator(url: String, separator: String): String = url.substringBefore(separator)
    }
}
