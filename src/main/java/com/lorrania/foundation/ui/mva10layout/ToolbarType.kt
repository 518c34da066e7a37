package com.lorrania.foundation.ui.mva10layout

import java.io.Serializable

/**
 * Toolbar chosen through MVA10LayoutConfig.toolbar: a module toolbar or an onboarding one.
 */
interface ToolbarType : Serializable

/** Module screens: the start screen shows no back button, inner screens do. */
enum class MVA10ToolbarType : ToolbarType {
    MODULE_STARTUP_SCREEN,
    MODULE_INNER_SCREEN
}

/** Onboarding toolbars, plain or dimmed. */
enum class AllToolbarTypes : ToolbarType {
    ONBOARDING,
    ONBOARDING_DIMMED_TOOLBAR
}
