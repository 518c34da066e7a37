package com.lorrania.foundation.ui.dialog

/** Key is used to pass overlay parameters via [DialogFragment]'s [Bundle] */
const val OVERLAY_CONTENT_KEY = "OVERLAY_CONTENT_KEY"
