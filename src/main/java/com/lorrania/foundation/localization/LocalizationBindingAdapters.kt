package com.lorrania.foundation.localization

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

/**
 * Binding Adapters to use VFGContentManager.getValue() in XML layouts
 */
object LocalizationBindingAdapters {

    private val contentUpdateListeners = WeakHashMap<TextView, Pair<String, () -> Unit>>()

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
        // A rebind replaces the view's listener. A null key still sets text but registers no listener.
        // The listener holds the TextView weakly and captures the format args.
        contentUpdateListeners.remove(textView)?.let { (oldKey, listener) ->
            VFGContentManager.removeContentMapUpdateListener(oldKey, listener)
        }
        key?.also {
            val view = WeakReference(textView)
            // Re-apply the text whenever the content for this key is updated
            val listener: () -> Unit = { view.get()?.let { setTextViewTextFromString(it, key, format) } }
            contentUpdateListeners[textView] = it to listener
            VFGContentManager.addContentMapUpdateListener(it, listener)
        }
    }

}
