package com.lorrania.foundation.localization

import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 * Binding Adapters to use VFGContentManager.getValue() in XML layouts
 */
object LocalizationBindingAdapters {

    @JvmStatic
    @BindingAdapter("app:textByKey", "app:textByKeyFormatArgs", requireAll = false)
    fun setTextViewTextFromString(textView: TextView, key: String?, format: Array<String>? = null) {
        textView.text = VFGContentManager.getValue(key, format ?: emptyArray())
    }

    @JvmStatic
    @BindingAdapter(
        "app:textByKeyWithContentUpdateListener",
        "app:textByKeyFormatArgs",
        requireAll = false
    )
    fun setTextViewTextFromStringWithContentUpdateListener(
        textView: TextView,
        key: String?,
        format: Array<String>? = null
    ) {
        setTextViewTextFromString(textView, key, format)
        // A null key still sets text but registers no listener. The listener captures the TextView
        // and format args.
        key?.also {
            // Re-apply the text whenever the content for this key is updated
            VFGContentManager.addContentMapUpdateListener(it) {
                setTextViewTextFromString(textView, key, format)
            }
        }
    }

}
