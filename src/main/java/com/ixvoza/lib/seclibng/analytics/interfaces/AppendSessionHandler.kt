package com.ixvoza.lib.seclibng.analytics.interfaces

import java.net.URL

interface AppendSessionHandler {
    /** Returns the URL with the session, install and subject ids as query parameters. */
    fun appendSession(url: URL): URL
}
