package com.lorrania.foundation.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.lorrania.foundation.R
import com.lorrania.foundation.vo.SingleLiveDataEvent

/**
 * ViewModel class to help pass all the information to views.
 * It also takes care of overlay's events and send out as [SingleLiveDataEvent], so that [FullOverlayDialogFragment]
 * can handle all the lifecycle events accordingly.
 */
class OverlayViewModel(val content: OverlayContent, private val overlayType: OverlayType) {

    val dismissDialogLiveData = MutableLiveData(SingleLiveDataEvent(false))
    val isPositiveButtonClickedLiveData = MutableLiveData(SingleLiveDataEvent(false))
    val isDismissButtonClickedLiveData = MutableLiveData(SingleLiveDataEvent(false))

    /**
     * An explicit background image wins; otherwise the type decides. 0 means no resource, so
     * birthday overlays get no default background.
     */
    val overlayBackground get() = content.backgroundImageResource ?: when(overlayType) {
        OverlayType.FULL_OVERLAY -> R.drawable.overlay_grey_background
        OverlayType.UPGRADE_OVERLAY -> R.drawable.overlay_red_background
        OverlayType.BIRTHDAY_OVERLAY -> 0
    }

    val image get() = content.imageIconResource

    val primaryText get() = content.primaryText

    val secondaryText get() = content.secondaryText

    val buttonText get() = content.buttonText

    /**
     * Each call sets a new event object, so handling an earlier click does not suppress this one.
     */
    fun positiveButtonAction() {
        isPositiveButtonClickedLiveData.value = SingleLiveDataEvent(true)
    }

    /**
     * Called from the fragment's onDismiss, not directly by a button.
     */
    fun onDismissOverlay() {
        isDismissButtonClickedLiveData.value = SingleLiveDataEvent(true)
    }

    fun closeAction() {
        dismissDialogLiveData.value = SingleLiveDataEvent(true)
    }

}
