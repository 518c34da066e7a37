package com.brasalio.sellanor.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text in the given typeface at the given text size (in pixels).
 */
class TypefaceSpan(private val typeface: Typeface?, private val textSize: Float) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
        paint.textSize = textSize
    }
}
