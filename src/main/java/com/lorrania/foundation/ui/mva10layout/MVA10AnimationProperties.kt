package com.lorrania.foundation.ui.mva10layout

/**
 * How long the layout's background and tint changes animate, in milliseconds.
 */
data class MVA10AnimationProperties(val duration: Long = 0L)
