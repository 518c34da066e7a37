package com.lorrania.foundation.ui.dialog

/** Key is used to pass overlay parameters via [DialogFragment]'s [Bundle] */
const val OVERLAY_CONTENT_KEY = "OVERLAY_CONTENT_KEY"

/** Key of the [OverlayType] in the same [Bundle] */
const val OVERLAY_TYPE_KEY = "OVERLAY_TYPE_KEY"
