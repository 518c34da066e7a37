package com.tm.netinfo

import app.core.ReportProvider

/** The header tags reported with the SDK's metadata, in the order added. */
class TagStore {
    private val tags = ArrayList<ReportProvider>()

    @Synchronized
    fun add(provider: ReportProvider) {
        if (tags.none { it.getProviderKey() == provider.getProviderKey() }) tags.add(provider)
    }

    @Synchronized
    fun getAll(): List<ReportProvider> = ArrayList(tags)
}
