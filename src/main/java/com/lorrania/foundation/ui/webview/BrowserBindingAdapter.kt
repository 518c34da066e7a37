/*
 * Turns the view model's pageClickType value into WebView navigation for a WebView bound through
 * app:pageClickHandler.
 */
package com.lorrania.foundation.ui.webview

import android.webkit.WebView
import androidx.databinding.BindingAdapter

@Suppress("unused")
/**
 * Object class to create binding adapters used by browser's layout logic
 *
 */
object BrowserBindingAdapter {
    @JvmStatic
    @BindingAdapter("app:pageClickHandler")
    fun pageClickHandler(webView: WebView, @BrowserActivity.PageClickType pageClickType: Int) {
        // BACK calls goBack and REFRESH calls reload; INITIAL and CLOSE fall through and do
        // nothing here.
        if (pageClickType == BrowserActivity.PageClickType.BACK)
            webView.goBack()
        else if (pageClickType == BrowserActivity.PageClickType.REFRESH)
            webView.reload()
    }
}
