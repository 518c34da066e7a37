/*
 * Exposes the current banner configuration to data binding through nullable getters, so the layout
 * can bind before any configuration is set. Each update replaces the whole configuration and
 * notifies every bound property via BR._all. The click handlers pass the clicked view to the
 * matching button's listener and do nothing while no configuration is set.
 */
package com.lorrania.foundation.ui.cvm

import android.view.View
import androidx.databinding.BaseObservable
import com.lorrania.foundation.BR
import com.lorrania.foundation.R

class PageBannerConfigurationViewModel : BaseObservable() {

    private var configuration: PageBannerConfiguration? = null

    fun updateConfiguration(pageBannerConfiguration: PageBannerConfiguration) {
        this.configuration = pageBannerConfiguration
        notifyPropertyChanged(BR._all)
    }

    fun getTitleText(): String? = configuration?.title

    fun getDescriptionText(): String? = configuration?.description

    fun getPrimaryButtonText(): String? = configuration?.primaryPageBannerButton?.buttonText

    fun getSecondaryButtonText(): String? = configuration?.secondaryPageBannerButton?.buttonText

    /**
     * Visible only when a secondary button is configured, and GONE when it or the configuration is
     * missing.
     */
    fun getSecondaryButtonVisibility(): Int = configuration?.secondaryPageBannerButton?.let { View.VISIBLE }
        ?: View.GONE

    fun onPrimaryButtonClicked(view: View) {
        configuration?.primaryPageBannerButton?.buttonOnClickListener?.invoke(view)
    }

    fun onSecondaryButtonClicked(view: View) {
        configuration?.secondaryPageBannerButton?.buttonOnClickListener?.invoke(view)
    }

    /**
     * Falls back to a three-color default gradient when there is no configuration or no
     * background, so this getter never returns null.
     */
    fun getPageBannerBackground(): PageBannerBackground = configuration?.background ?: getDefaultPageBannerBackground()

    private fun getDefaultPageBannerBackground() = PageBannerBackground(
        startColorRes = R.color.page_banner_default_background_start_color,
        centerColorRes = R.color.page_banner_default_background_center_color,
        endColorRes = R.color.page_banner_default_background_end_color
    )
}
