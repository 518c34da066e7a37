/*
 * Holds the two Lottie marker names that bound one animation segment.
 */
package com.lorrania.foundation.ui.tobi

data class LottieAnimationMarker(
    val startFrameName: String,
    val endFrameName: String
)
