package com.lorrania.foundation.localization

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
