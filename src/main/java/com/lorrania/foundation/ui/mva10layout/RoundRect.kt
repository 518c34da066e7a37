/*
 * Pairs a rectangle with its horizontal and vertical corner radii.
 */
package com.lorrania.foundation.ui.mva10layout

import android.graphics.RectF

data class RoundRect(val rectF: RectF, val rx: Float, val ry: Float)
