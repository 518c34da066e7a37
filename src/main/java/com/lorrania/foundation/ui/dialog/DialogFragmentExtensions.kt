package com.lorrania.foundation.ui.dialog

import androidx.fragment.app.DialogFragment
import com.lorrania.foundation.R

/**
 * Extension function for [DialogFragment] to help pass [OverlayContentStyle] to style all views
 * inside [FullOverlayDialogFragment] accordingly.
 */
fun DialogFragment.setStyle(contentStyle: OverlayContentStyle) {
    // Overload of the framework setStyle; call it before the dialog is created, or the theme is
    // not applied.
    setStyle(
        DialogFragment.STYLE_NORMAL,
        when(contentStyle) {
            OverlayContentStyle.DARK_CONTENT_STYLE -> R.style.FullOverlayDarkContentStyle
            OverlayContentStyle.LIGHT_CONTENT_STYLE -> R.style.FullOverlayLightContentStyle
        }
    )
}
