package com.brasalio.sellanor.view.custom.customGauge

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient

/**
 * Class draw view with circle-looking track with any sizes and gradient colors.
 *
 * @param position View center point position.
 * @param radiusPx Circle radius in pixels.
 * @param margin Drawing margin against rect bounds.
 * @param gradientArray Gradient colors.
 * @param gradientPositionsArray Positions of gradient colors, evenly spread when null.
 * @param startAngle The angle where the track draw will start.
 * @param trackWidthPx Track view width in pixels.
 */
class TrackDrawable(
    position: PointF,
    private val radiusPx: Float,
    private val margin: Float,
    private val gradientArray: IntArray,
    private val startAngle: Float,
    private val trackWidthPx: Float,
    gradientPositionsArray: FloatArray? = null
) : DrawableEntity(position) {

    /**
     * Default positions are evenly spread from 0 but never reach 1: four colours give 0, 0.25, 0.5
     * and 0.75.
     */
    private val gradientPositionsArray: FloatArray = gradientPositionsArray
        ?: FloatArray(gradientArray.size) { index: Int -> index.toFloat() / gradientArray.size }

    private val progressPaint: Paint

    init {
        // Only a caller-supplied positions array can differ in length from the colours. The
        // default always matches.
        if (gradientArray.size != this.gradientPositionsArray.size) {
            throw IllegalStateException("gradientArray and gradientPositionsArray sizes must be equal.")
        }

        progressPaint = Paint().apply {
            strokeWidth = trackWidthPx
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE

            // A single colour is drawn flat, with no shader. An empty colour array throws on
            // gradientArray[0].
            if (gradientArray.size > 1) {
                shader = createSweepGradient()
            } else {
                color = gradientArray[0]
            }
        }
    }

    private fun createSweepGradient(): SweepGradient {
        return SweepGradient(
            centerPosition.x,
            centerPosition.y,
            gradientArray,
            getGradientPositions()
        ).also { sweepGradient ->
            val matrix = Matrix()
            // SweepGradient starts at 3 o'clock, so it is rotated by startAngle + 90 to line up
            // with the arc start used in draw.
            matrix.preRotate(startAngle + 90F - 5, centerPosition.x, centerPosition.y)
            sweepGradient.setLocalMatrix(matrix)
        }
    }

    // Maps the 0..1 positions onto the part of the circle covered by the track.
    private fun getGradientPositions(): FloatArray {
        // With startAngle 45: range 0.75, so positions 0..1 map to 0..0.75 of the full turn,
        // counted from the rotated arc start.
        val startAngleOffSet = startAngle / 360f
        val range = 1f - 2 * startAngleOffSet
        return FloatArray(gradientArray.size) { index: Int ->
            gradientPositionsArray[index] * range
        }
    }

    override fun draw(canvas: Canvas) {
        // startAngle is cut from both ends of the circle. With 45 the arc starts at 135° and
        // sweeps 270°, leaving the gap centred at the bottom.
        val sweepAngle = 360 - 2 * startAngle
        canvas.drawArc(
            RectF(
                centerPosition.x - radiusPx + margin,
                centerPosition.y - radiusPx + margin, centerPosition.x + radiusPx - margin,
                centerPosition.y + radiusPx - margin
            )
            , startAngle + 90f
            , sweepAngle, false, progressPaint
        )
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
