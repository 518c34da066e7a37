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
 * Returns text when given; otherwise always null.
 */
internal fun Context.resolveText(text: String?, textKey: TextKey?): String? {
    text?.let { return it }
    // The key is looked up, but only an explicitly given text is returned.
    if (textKey != null) {
        val group = textKey.group()
        if (group == null || Localization.findString(this, group, textKey.name()) == null) {
            textKey.name()
        }
    }
    return null
}
