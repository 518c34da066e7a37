/*
 * Builds the connector views placed between step icons and colours them by state. Real lines and
 * Space placeholders get identical weighted layout params, so the end slots are as wide as the
 * connectors and the icons stay evenly spaced. applyLineState then recolours only the real lines.
 */
package com.lorrania.foundation.ui.progressstepview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import com.lorrania.foundation.R

internal class ProgressStepViewLine(val context: Context) {

    private val stepLineTopPaddingSize by lazy {
        context.resources.getDimension(R.dimen.dimen_12dp).toInt()
    }

    private val stepLineSize by lazy {
        context.resources.getDimension(R.dimen.dimen_1dp).toInt()
    }


    fun createLine(): View {
        val stepLine = View(context)
        // Zero width with weight 1 splits the row's leftover width equally among all lines and
        // spaces. The height is the line thickness, and the top margin sets the line's vertical
        // offset.
        val params = LinearLayout.LayoutParams(0, stepLineSize, 1f)
        params.setMargins(0, stepLineTopPaddingSize, 0, 0)
        stepLine.layoutParams = params
        return stepLine
    }

    fun createSpace(): Space {
        val stepSpace = Space(context)
        val params = LinearLayout.LayoutParams(0, stepLineSize, 1f)
        params.setMargins(0, stepLineTopPaddingSize, 0, 0)
        stepSpace.layoutParams = params
        return stepSpace
    }

    fun applyLineState(lineView: View, active: Boolean = false) {
        if (lineView !is Space) {
            val color = if (active)
                ContextCompat.getColor(context, R.color.stepLineActiveColor)
            else
                ContextCompat.getColor(context, R.color.stepLineInactiveColor)
            lineView.setBackgroundColor(color)
        }
    }

}
