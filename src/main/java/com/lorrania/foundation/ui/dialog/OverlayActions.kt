package com.lorrania.foundation.ui.dialog

import androidx.fragment.app.DialogFragment

/**
 * Interface for passing overlay's actions outside of [FullOverlayDialogFragment]
 */
interface OverlayActions {
    /**
     * Called on a positive-button click; the fragment does not dismiss itself.
     */
    fun positiveButtonClickListener(dialog: DialogFragment)
    fun onOverlayDismiss()
}
