package com.lorrania.foundation.ui.dialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

/**
 * Full Screen Dialog parcelable class.
 * @param primaryText    - Primary Heading of the Dialog.
 * @param secondaryText  - Description of the Dialog.
 * @param buttonText     - Button text for the action.
 * @param overlayContentStyle     - Overlay content style: dark or light.
 * @param imageIconResource    - Resource id of the header icon.
 * @param backgroundImageResource    - Resource id of overlay's background image.
 * If not present, grey/red overlay background (or none) is selected based on overlay type (in OverlayViewModel)
 */
@Parcelize
data class OverlayContent(
    var primaryText: String,
    var secondaryText: String,
    var buttonText: String,
    var overlayContentStyle: OverlayContentStyle,
    @DrawableRes var imageIconResource: Int,
    @DrawableRes var backgroundImageResource: Int? = null
): Parcelable
