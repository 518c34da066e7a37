/*
 * Root banner view model: it owns the configuration view model and forwards updates to it. It also
 * holds visibility as an observable int, which show, hide and the close button set to VISIBLE or
 * GONE.
 */
package com.lorrania.foundation.ui.cvm

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

internal class PageBannerViewModel : BaseObservable() {

    val pageBannerConfigurationViewModel = PageBannerConfigurationViewModel()

    val viewVisibility = ObservableInt(View.VISIBLE)

    fun updateConfiguration(pageBannerConfiguration: PageBannerConfiguration) {
        pageBannerConfigurationViewModel.updateConfiguration(pageBannerConfiguration = pageBannerConfiguration)
    }

    fun show() {
        viewVisibility.set(View.VISIBLE)
    }

    fun hide() {
        viewVisibility.set(View.GONE)
    }

    fun onCloseButtonClicked() {
        hide()
    }
}
