/*
 * Collects data-binding adapters for visibility, image sources, tab listeners, WebView setup and
 * remote images. Two adapters share the app:src attribute, and the binding picks one by the bound
 * expression's type.
 */
package com.lorrania.foundation.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.tabs.TabLayout

@Suppress("unused")
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(view: View, value: Boolean) {
        // False gives GONE rather than INVISIBLE, so the hidden view takes no layout space.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("app:src")
    fun setImageResource(imageView: ImageView, resourceName: String) {
        val context = imageView.context
        // The name is resolved as a drawable in the app's own package at runtime; getIdentifier
        // returns 0 when no drawable has that name.
        val id = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        imageView.setImageResource(id)
    }

    @JvmStatic
    @BindingAdapter("app:src")
    fun setImageResource(imageView: ImageView, resourceId: Int) {
        // Chosen when the bound expression is an Int resource id, so no name lookup is done.
        imageView.setImageResource(resourceId)
    }

    @JvmStatic
    @BindingAdapter("app:tabSelectedListener")
    fun bindSelectionListener(
        tabLayout: TabLayout,
        listener: TabLayout.OnTabSelectedListener
    ) {
        // The listener is added alongside any listeners already registered on the TabLayout.
        tabLayout.addOnTabSelectedListener(listener)
    }

    @JvmStatic
    @BindingAdapter("app:webViewClient")
    fun setWebViewClient(view: WebView, client: WebViewClient) {
        view.webViewClient = client
    }

    @JvmStatic
    @BindingAdapter("app:loadUrl")
    fun loadUrl(webView: WebView, url: String?) {
        // JavaScript and automatic window opening are enabled on each call, before the bound URL
        // is loaded.
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.loadUrl(url)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:imageUrl", "app:placeHolder", "app:tintColor"], requireAll = false)
    fun loadImageUrl(
        imageView: AppCompatImageView,
        url: String? = null,
        placeHolder: Drawable? = null,
        tintColor: Int? = null
    ) {
        // The tint is set on a mutated copy of the placeholder drawable, before it is shown.
        val placeHolder = placeHolder?.let {
            // With no tint the original placeholder is used as is; mutate keeps the tint from
            // spreading to other drawables that share the same resource state.
            tintColor?.let { tint ->
                DrawableCompat.wrap(it).mutate().also { d -> DrawableCompat.setTint(d, tint) }
            } ?: it
        }
        // A null or blank URL skips Glide entirely and shows only the placeholder, which may
        // itself be null.
        if (!url.isNullOrBlank()) {
            // Glide loads the URL with a cross-fade, showing the placeholder while the request
            // runs.
            Glide.with(imageView).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeHolder)
                .into(imageView)
        } else {
            imageView.setImageDrawable(placeHolder)
        }
    }

    @JvmStatic
    @BindingAdapter("app:srcBackground")
    fun setBackgroundImageResource(view: ViewGroup, resourceId: Int?) {
        // A null id leaves the current background untouched.
        resourceId?.let {
            view.setBackgroundResource(it)
        }
    }


}
