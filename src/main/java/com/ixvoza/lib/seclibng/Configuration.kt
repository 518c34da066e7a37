package com.ixvoza.lib.seclibng

/**
 * Configuration of one component, added with SecLibConfiguration.Builder.addConfiguration; name is
 * the key its registrar looks up.
 */
interface Configuration {
    val name: String
}
