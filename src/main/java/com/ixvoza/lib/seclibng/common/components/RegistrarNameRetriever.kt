package com.ixvoza.lib.seclibng.common.components

/**
 * Loads a collection of ComponentRegistrar class names
 */
interface RegistrarNameRetriever<T>
{
    /**
     * Returns fully qualified class names. The list may be empty.
     */
    fun retrieve(ctx: T): List<String>
}
