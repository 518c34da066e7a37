package com.brasalio.sellanor.view.custom.customGauge

import android.graphics.PointF
import android.graphics.drawable.Drawable

/**
 * Drawable with center position in view.
 */
abstract class DrawableEntity(protected var centerPosition: PointF) : Drawable()
