package com.ixvoza.lib.seclibng.analytics.interfaces

interface LogComponentsUseCase {
    /** Returns whether the components event was sent. */
    fun logComponents(components: Map<String, String>): Boolean
}
