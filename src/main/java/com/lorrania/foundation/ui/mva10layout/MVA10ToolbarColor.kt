package com.lorrania.foundation.ui.mva10layout

/**
 * Toolbar background and separator chosen through MVA10LayoutConfig.toolbarColor.
 */
enum class MVA10ToolbarColor {
    WHITE,
    WHITE_WITH_SEPARATOR,
    TRANSPARENT
}
