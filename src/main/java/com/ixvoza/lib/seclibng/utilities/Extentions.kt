/*
 * Reads values from the app manifest's application metadata and from loosely typed maps. Metadata
 * keys get the library package prefix, and a missing package, a missing bundle or a thrown
 * exception all become null, which the overloads taking a default replace. Map getters return the
 * default whenever the stored value has the wrong type.
 */
package com.ixvoza.lib.seclibng.utilities

import android.content.Context
import android.content.pm.PackageManager

private const val KEY_METADATA = "com.ixvoza.lib.seclibng"

fun Context.defaultVerboseEnabled(): Boolean =
    booleanMetaData("DEFAULT_VERBOSE_LOGGING_ENABLED", false)


const val KEY_LOGGER_PREFIX = "SecLib:"


/**
 * Null when the package manager cannot find this app's own package.
 */
private fun Context.metaData() =
    try {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

fun Context.booleanMetaData(key: String): Boolean? =
    try {
        // Keys get the library prefix, so "X" is read as "com.ixvoza.lib.seclibng.X".
        // Bundle.getBoolean gives false for an absent key, so null comes only from missing
        // metadata or a thrown lookup.
        metaData()?.getBoolean("$KEY_METADATA.$key")
    } catch (ex: Exception) {
        null
    }


fun Context.booleanMetaData(key: String, default: Boolean) =
    booleanMetaData(key) ?: default

fun Context.stringMetaData(key: String): String? =
    try {
        metaData()?.getString("$KEY_METADATA.$key")
    } catch (ex: Exception) {
        null
    }

fun Context.stringMetaData(key: String, default: String) =
    stringMetaData(key) ?: default

fun Map<*, *>.getBooleanOrDefault(key: String, default: Boolean): Boolean =
    get(key) as? Boolean ?: default

/**
 * Any Number is accepted and truncated, so 3.9 becomes 3; this covers parsers that return every
 * JSON number as a Double.
 */
fun Map<*, *>.getIntOrDefault(key: String, default: Int): Int =
    (get(key) as? Number)?.toInt() ?: default

fun Map<*, *>.getStringOrDefault(key: String, default: String): String =
    get(key) as? String ?: default

/**
 * Only an ArrayList is returned; any other collection type falls back to the default set.
 */
@Suppress("UNCHECKED_CAST")
fun Map<*, *>.getListOrDefault(key: String, default: Set<String>): Collection<String> =
    get(key) as? ArrayList<String> ?: default
