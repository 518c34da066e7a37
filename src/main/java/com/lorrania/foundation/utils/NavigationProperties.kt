package com.lorrania.foundation.utils

import androidx.annotation.IdRes
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutConfig

/**
 * A navigation action and the layout config the destination shows.
 */
data class NavigationProperties(
    @IdRes val actionId: Int,
    val mva10LayoutConfig: MVA10LayoutConfig? = null
)
