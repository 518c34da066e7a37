package com.lorrania.foundation.localization

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import com.lorrania.foundation.logger.Log
import java.util.IllegalFormatException

/**
 * Formats the string with the given args; returns it unchanged when there are no args
 * or formatting fails.
 */
private fun String.safeFormat(stringArgs: Array<String>?) = try {
    // Empty args skip String.format, so a literal % in text without args is left intact.
    stringArgs?.takeIf { it.isNotEmpty() }?.let { String.format(this, *it) } ?: this
} catch (e: IllegalFormatException) {
    Log.e("Formatting error", e.message.toString(), e)
    this
}

/**
 * The kit's texts: a key is looked up in the content map the app gives through [updateContent],
 * then among the app's string resources in [LocaleManager.locale], else the key itself is shown.
 * Format args are applied to the result.
 */
object VFGContentManager {

    private var context: Context? = null
    private val contentMap = HashMap<String, String>()
    private val contentMapUpdateListeners = HashMap<String, MutableList<() -> Unit>>()
    private val stringContentFetcher = StringContentFetcher()

    fun init(application: Application) {
        context = application
    }

    /**
     * Adds or replaces the given entries and re-runs the update listeners of their keys.
     */
    fun updateContent(content: Map<String, String>) {
        contentMap.putAll(content)
        content.keys.forEach { key -> contentMapUpdateListeners[key]?.toList()?.forEach { it() } }
    }

    @JvmStatic
    @JvmOverloads
    fun getValue(key: String?, formatArgs: Array<String> = emptyArray()): String =
        stringContentFetcher(localizedContext(), contentMap, key).safeFormat(formatArgs)

    /**
     * Looks the resource up by its name, so a content-map entry of that name overrides it.
     */
    @JvmStatic
    @JvmOverloads
    fun getValue(@StringRes resId: Int, formatArgs: Array<String> = emptyArray()): String {
        val resources = context?.resources ?: return ""
        return getValue(resources.getResourceEntryName(resId), formatArgs)
    }

    fun addContentMapUpdateListener(key: String, listener: () -> Unit) {
        contentMapUpdateListeners.getOrPut(key) { mutableListOf() }.add(listener)
    }

    fun removeContentMapUpdateListener(key: String, listener: () -> Unit) {
        contentMapUpdateListeners[key]?.remove(listener)
    }

    private fun localizedContext(): Context? = context?.let {
        it.createConfigurationContext(Configuration(it.resources.configuration).apply { setLocale(LocaleManager.locale) })
    }
}
