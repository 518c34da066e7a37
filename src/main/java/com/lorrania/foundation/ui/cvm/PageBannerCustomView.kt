/*
 * A card that inflates the banner layout, binds it to its own PageBannerViewModel and takes its
 * corner radius from a dimension resource. Configuration, show and hide calls are forwarded to
 * that view model. The card's visibility follows the view model's observable visibility only while
 * attached, through a callback added on attach and removed on detach.
 */
package com.lorrania.foundation.ui.cvm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.lorrania.foundation.R
import com.lorrania.foundation.databinding.LayoutPageBannerBinding

class PageBannerCustomView constructor(
    context: Context,
    attr: AttributeSet? = null
) : CardView(context, attr) {

    private val viewModel = PageBannerViewModel()
    private var visibilityListener: Observable.OnPropertyChangedCallback? = null

    init {
        LayoutPageBannerBinding
            .inflate(LayoutInflater.from(context), this, true).also {
                it.viewModel = viewModel
            }

        radius = context.resources.getDimensionPixelOffset(R.dimen.page_banner_rounded_corners_radius).toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityListener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast holds because this callback is registered only on viewVisibility.
                visibility = (sender as ObservableInt).get()
            }
        }.also {
            viewModel.viewVisibility.addOnPropertyChangedCallback(it)
        }
        // Applies the current value at once, so a show or hide called while detached takes effect
        // on attach.
        visibility = viewModel.viewVisibility.get()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibilityListener?.run {
            viewModel.viewVisibility.removeOnPropertyChangedCallback(this)
        }
        visibilityListener = null
    }

    fun setPageBannerConfiguration(config: PageBannerConfiguration) {
        viewModel.updateConfiguration(pageBannerConfiguration = config)
    }

    fun show() {
        viewModel.show()
    }

    fun hide() {
        viewModel.hide()
    }
}
