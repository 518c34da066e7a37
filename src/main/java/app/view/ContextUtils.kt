package app.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.config.TextKey
import app.localization.Localization

/**
 * Unwraps ContextWrapper layers until an Activity appears; stops with null at a null base or a
 * non-wrapper context.
 */
internal fun Context.findActivity(): Activity? {
    var currentContext: Context? = this
    while (true) {
        if (currentContext == null) return null
        if (currentContext is Activity) return currentContext
        if (currentContext !is ContextWrapper) return null

        currentContext = currentContext.baseContext
    }
}

/**
 * Returns text when given; otherwise the localized string for the key, or the key name.
 */
internal fun Context.resolveText(text: String?, textKey: TextKey?): String? {
    text?.let { return it }
    // Without explicit text, the key is looked up and its name serves as the fallback.
    if (textKey != null) {
        val group = textKey.group()
        val found = if (group == null) null else Localization.findString(this, group, textKey.name())
        if (found == null) {
            return textKey.name()
        }
        return found
    }
    return null
}
