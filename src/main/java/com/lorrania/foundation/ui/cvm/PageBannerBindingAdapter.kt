/*
 * Connects two data-binding attributes to the page banner: one forwards a configuration to the
 * custom view, the other paints any view's background from a PageBannerBackground. A null value
 * for either attribute leaves the view unchanged. Color resources are resolved against the view's
 * context in start, center, end order, skipping missing ones.
 */
package com.lorrania.foundation.ui.cvm

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.Size
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

internal object PageBannerBindingAdapter {

    @JvmStatic
    @BindingAdapter("app:pageBannerConfig")
    fun setPageBannerConfig(
        pageBannerCustomView: PageBannerCustomView,
        config: PageBannerConfiguration?
    ) {
        config?.let { pageBannerCustomView.setPageBannerConfiguration(config = it) }
    }

    @JvmStatic
    @BindingAdapter("app:applyPageBannerBackground")
    fun applyPageBannerBackground(view: View, pageBannerBackground: PageBannerBackground?) {
        pageBannerBackground?.let { doApplyPageBannerBackground(view, it) }
    }

    private fun doApplyPageBannerBackground(view: View, pageBannerBackground: PageBannerBackground) {
        val colors = arrayListOf<Int>().apply {
            add(pageBannerBackground.startColorResInternal)
            pageBannerBackground.centerColorResInternal?.run { add(this) }
            pageBannerBackground.endColorResInternal?.run { add(this) }
        }
            .map { ContextCompat.getColor(view.context, it) }
            .toIntArray()
        // With two or more colors a top-left to bottom-right gradient replaces the background, and
        // with one color a solid fill is set. For example, start and end only yields a two-color
        // gradient, and start alone yields a solid fill.
        when {
            colors.size > 1 -> view.background = getGradientDrawableFromColors(colorsArray = colors)
            colors.size == 1 -> {
                view.setBackgroundColor(colors[0])
            }
        }
    }

    private fun getGradientDrawableFromColors(@Size(min = 2) colorsArray: IntArray): GradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.TL_BR, colorsArray)
}
