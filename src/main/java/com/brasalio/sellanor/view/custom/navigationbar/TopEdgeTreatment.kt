/*
 * Draws the top edge of a shape as a straight line with a cradle for a floating button cut into
 * it. getEdgePath traces a small corner arc, then a circular dip sized to the button, then a
 * second corner arc, all placed around half of the constructor width. It then finishes the line to
 * the edge's length. setFabDiameter must be called before any drawing.
 */
package com.brasalio.sellanor.view.custom.navigationbar

import android.content.Context
import android.graphics.RectF
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import kotlin.math.atan
import kotlin.math.sqrt

class TopEdgeTreatment(
    private val fabMargin: Float,
    private val roundedCornerRadius: Float,
    private val cradleVerticalOffset: Float,
    private val context: Context,
    private val width: Int,
    private val height: Int
) : EdgeTreatment() {
    /**
     * Null until setFabDiameter is called. A value of 0 makes getEdgePath draw a plain straight
     * edge.
     */
    private var fabDiameter: Float? = null
    private val horizontalOffset = 0F
    init {
        require(cradleVerticalOffset >= 0) { "cradleVerticalOffset must be positive." }
    }

    companion object {
        private val TAG = TopEdgeTreatment::class.java.simpleName
    }

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        if (fabDiameter == 0F) {
            shapePath.lineTo(length, 0F)
            return
        }

        val verticalOffset = roundedCornerRadius
        // m adds both margins, the diameter, both corner radii and twice the offset. Half of m is
        // the full cradle depth at interpolation 0.
        val m = 2 * fabMargin + fabDiameter!! + 2 * roundedCornerRadius + 2 * cradleVerticalOffset
        val height = m / 2

        //Width/2 of the depth
        val verticalStart = interpolation * verticalOffset

        //Height
        val verticalDepth = (1 - interpolation) * height + interpolation * cradleVerticalOffset

        //hypotenuse right angle triangle radius + radius
        val pythagorasA = (height + verticalStart) * (height + verticalStart)
        val pythagorasB = (verticalDepth + verticalStart) * (verticalDepth + verticalStart)
        val angle = Math.toDegrees(atan(sqrt((pythagorasA - pythagorasB)) / (verticalDepth + verticalStart)).toDouble())

        // Example: margin 4, diameter 56, radius 8 and offset 0 give m = 8 + 56 + 16 + 0 = 80, so
        // height is 40. At interpolation 1 the depth is 0, so the cradle is drawn. At
        // interpolation 0 the depth is 40, the ratio reaches 1, and a flat line is drawn instead.
        if (verticalDepth / height >= 1) {
            shapePath.lineTo(length, 0F)
            return
        }

        // getRect takes a centre, so this corner circle is centred at rectLeft with the corner
        // radius as its radius. With width 1000 and the numbers above, it sits at x = 500 - 8 - 28
        // - 4 = 460.
        val startX = width / 2f - verticalOffset
        val rectLeft = startX - fabDiameter!! / 2 - fabMargin
        var rectTop = getRect(rectLeft, verticalOffset, verticalOffset)
        shapePath.addArc(rectTop.left, rectTop.top, rectTop.right, rectTop.bottom, 270F, 75F)

        // The dip circle's centre lands at 460 + 8 + 28 = 496, which is width/2 minus the margin.
        // Its radius is half the diameter.
        val r_center_x = rectTop.centerX() + verticalOffset + fabDiameter!! / 2
        val r_center_y = rectTop.centerY()
        val rect_1 = getRect(r_center_x, r_center_y, fabDiameter!! / 2)
        // Angles run clockwise from the positive x axis with y pointing down. Sweeping -160 from
        // 170 to 10 therefore passes through 90 and traces the lower part of the circle, which
        // forms the dip.
        shapePath.addArc(rect_1.left, rect_1.top, rect_1.right, rect_1.bottom, 170F, -160F)

        val rect3CenterX = width / 2f + verticalOffset
        val rectLeft3 = rect3CenterX + fabDiameter!! / 2 - fabMargin
        rectTop = getRect(rectLeft3, verticalOffset, verticalOffset)
        // The oval for this arc spans from the dip circle's right edge to the right corner
        // circle's right edge, not over the corner circle alone.
        shapePath.addArc(rect_1.right, rectTop.top, rectTop.right, rectTop.bottom, 195F, 75F)
        shapePath.lineTo(length, 0F)
    }

    fun getFabDiameter(): Float {
        return fabDiameter!!
    }

    fun setFabDiameter(fabDiameter: Float?) {
        this.fabDiameter = fabDiameter
    }

    private fun convertDpToPx(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Returns the square bounds of a circle, given its centre and radius.
     */
    fun getRect(centerX: Float, centerY: Float, radius: Float): RectF {
        val rect = RectF()
        rect.left = centerX - radius
        rect.top = centerY - radius
        rect.right = centerX + radius
        rect.bottom = centerY + radius
        return rect
    }
}
