/*
 * Draws its text turned 90 degrees counterclockwise, reading bottom to top, and reports its size
 * with width and height swapped to fit.
 */
package com.lorrania.billing.ui.bills.chart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextCustomView(context: Context
                             , attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Kept so onDraw can push the color onto the layout paint; while null, the paint keeps its own
     * color.
     */
    private var textColor: Int? = null

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textColor = color
    }

    // Text is drawn rotated, so width and height are swapped
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moving the origin to the bottom edge before rotating by -90 degrees puts the start of
        // the text at the bottom-left corner, running upward.
        canvas.translate(0f, height.toFloat())
        canvas.rotate(-90f)
        textColor?.let {
            layout.paint.color = it
        }
        layout.draw(canvas, null, layout.paint, 0)
        canvas.restore()
    }
}
