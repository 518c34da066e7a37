/*
 * Holds the shared timing for the splash animations: cubic Bezier interpolators, each given by two
 * control points between fixed endpoints at (0,0) and (1,1), and start delays and durations in
 * milliseconds.
 */
@file:JvmName("SplashFragmentKt")

package com.lorrania.foundation.splash

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

val easeInOutQuartInterpolator = PathInterpolatorCompat.create(0.76f, 0f, 0.24f, 1f)
val easeOutInterpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f)

val easeOutExpoInterpolator: Interpolator = PathInterpolatorCompat.create(.14f, 1f, .34f, 1f)
val easeOutQuartInterpolator: Interpolator = PathInterpolatorCompat.create(.26f, 1f, .48f, 1f)
val easeInQuartInterpolator: Interpolator = PathInterpolatorCompat.create(.52f, 0f, .74f, 0f)

/**
 * An animator ends at its delay plus its duration; for example, the logo alpha runs from 363 ms to
 * 563 ms.
 */
const val SCALE_DOWN_START_DELAY = 0L
const val SCALE_DOWN_DURATION = 600L

const val CIRCULAR_REVEAL_DURATION = 500L

const val FADEOUT_LOGO_SCALE_START_DELAY = 200L
const val FADEOUT_LOGO_SCALE_DURATION = 933L

const val LOGO_ALPHA_START_DELAY = 363L
const val LOGO_ALPHA_DURATION = 200L

const val FADEOUT_ICON_START_DELAY = 100L
const val FADEOUT_ICON_DURATION = 200L

const val FADEOUT_BG_START_DELAY = 100L
const val FADEOUT_BG_DURATION = 200L

const val POST_CONTENT_SCALE_START_DELAY = 130L
const val POST_CONTENT_SCALE_DURATION = 666L

const val POSITIONING_START_DELAY = 300L
const val POSITIONING_DURATION = 400L
