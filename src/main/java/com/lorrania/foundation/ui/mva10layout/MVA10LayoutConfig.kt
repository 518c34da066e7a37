/*
 * Serializable settings applied through updateLayout: toolbar type, background, title and toolbar
 * colors. toolbarElementsColor defaults to -1 when no color resource is given.
 */
package com.lorrania.foundation.ui.mva10layout

import androidx.annotation.ColorRes
import java.io.Serializable

data class MVA10LayoutConfig (
    val toolbar: ToolbarType,
    val background: MVA10BackgroundType,
    val title: String = "",
    val toolbarColor: MVA10ToolbarColor = MVA10ToolbarColor.WHITE_WITH_SEPARATOR,
    @ColorRes val toolbarElementsColor: Int = -1,
): Serializable
