package com.lorrania.foundation.ui.dialog

import android.os.Bundle

/**
 * Builder class to help instantiate [FullOverlayDialogFragment] with passed parameters.
 */
class OverlayBuilder {

    private var overlayContent: OverlayContent? = null
    /**
     * build throws UninitializedPropertyAccessException if setOverlayActions was never called.
     */
    private lateinit var overlayActions: OverlayActions
    private var overlayType: OverlayType = OverlayType.FULL_OVERLAY

    fun setOverlayContent(content: OverlayContent) = apply {
        overlayContent = content
    }

    fun setOverlayActions(actions: OverlayActions) = apply {
        overlayActions = actions
    }

    fun setOverlayType(type: OverlayType) = apply {
        overlayType = type
    }

    fun build(): FullOverlayDialogFragment {
        // Content and type go in the arguments Bundle so they are saved and restored with the
        // fragment's state.
        require(overlayContent != null) {
            "Please provide overlay's content by calling setOverlayContent method"
        }

        return FullOverlayDialogFragment(overlayActions, overlayType).apply {
            arguments = Bundle().apply {
                putParcelable(OVERLAY_CONTENT_KEY, overlayContent)
                putSerializable(OVERLAY_TYPE_KEY, overlayType)
            }
        }
    }
}
