/*
 * Banner content: required title, description and primary button; secondary button and background
 * optional.
 */
package com.lorrania.foundation.ui.cvm

data class PageBannerConfiguration(
    val title: String,
    val description: String,
    val primaryPageBannerButton: PageBannerButton,
    val secondaryPageBannerButton: PageBannerButton? = null,
    val background: PageBannerBackground? = null
)
