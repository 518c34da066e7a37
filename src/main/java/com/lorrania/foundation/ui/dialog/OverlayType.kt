package com.lorrania.foundation.ui.dialog

/** Which full overlay layout a FullOverlayDialogFragment shows. */
enum class OverlayType {
    FULL_OVERLAY,
    UPGRADE_OVERLAY,
    BIRTHDAY_OVERLAY
}

/** Dark content for light backgrounds, light content for dark ones. */
enum class OverlayContentStyle {
    DARK_CONTENT_STYLE,
    LIGHT_CONTENT_STYLE
}
