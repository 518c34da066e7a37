/*
 * Reads the meta-data Bundle declared for the discovery service and turns qualifying keys into
 * class names. Any lookup failure gives an empty list instead of an exception.
 */
package com.ixvoza.lib.seclibng.common.components

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Attempts to read a series of ComponentRegistrar class names from the `meta-data` element
 * of the discovery service.
 */
class MetadataRegistrarNameRetriever(private val discoveryService: Class<out Service>) : RegistrarNameRetriever<Context>
{
    override fun retrieve(ctx: Context): List<String>
    {
        val metadata = getMetadata(ctx)
        // Null when there is no package manager, the service is not found, or the service declares
        // no meta-data.
        if (metadata == null)
        {
            log("Could not retrieve metadata, returning empty list of registrars.")
            return emptyList<String>()
        }
        val classNames: MutableList<String> = ArrayList()
        for (key in metadata.keySet())
        {
            // A key counts only if its value equals the sentinel string and the key starts with
            // the prefix. Non-string values never match.
            if ( ComponentDiscovery.COMPONENT_SENTINEL_VALUE == metadata[key])
            {
                if (key.startsWith(ComponentDiscovery.COMPONENT_KEY_PREFIX)) {
                    // For example, the key
                    // "com.ixvoza.lib.seclibng.components:com.example.FooRegistrar" yields
                    // "com.example.FooRegistrar".
                    classNames.add(key.substring(ComponentDiscovery.COMPONENT_KEY_PREFIX.length))
                }
            }
        }
        return classNames
    }

    private fun getMetadata(context: Context): Bundle?
    {
        return try
        {
            val manager = context.packageManager
            if (manager == null)
            {
                log("Context has no PackageManager.")
                return null
            }
            // NameNotFoundException is thrown if the service is not declared for this package, and
            // metaData is null when the service has no meta-data entries.
            val metadata = manager.getServiceInfo(
                ComponentName(context, discoveryService),
                PackageManager.GET_META_DATA
            ).metaData
            metadata
        } catch (e: PackageManager.NameNotFoundException)
        {
            log("Application info not found.")
            null
        }
    }

    // Messages are not output anywhere
    private fun log(message: String) {}

}
