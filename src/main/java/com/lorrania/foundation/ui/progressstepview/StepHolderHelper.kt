/*
 * Assembles a StepHolder for one position. It styles the given label, creates the icon, and picks
 * a line or a Space placeholder for each side, so the row has no connector before the first step
 * or after the last. The views are only created and styled here; nothing adds them to a parent.
 */
package com.lorrania.foundation.ui.progressstepview

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

internal class StepHolderHelper(
        private val progressStepViewLine: ProgressStepViewLine,
        private val progressStepViewIndicator: ProgressStepViewIndicator,
        private val stepLabelTopPaddingSize: Int
) {

    fun createStepHolder(position: Int, lastPosition: Int, label: AppCompatTextView, selected: Boolean, completed: Boolean): StepHolder {
        val stepHolder = StepHolder()

        label.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        label.setPadding(0, stepLabelTopPaddingSize, 0, 0)
        progressStepViewIndicator.applyIndicatorLabelState(label, selected, completed)
        stepHolder.labelView = label
        stepHolder.indicatorView = progressStepViewIndicator.createIndicator()
        // With a single step, 0 equals lastPosition and the first branch wins, giving a space on
        // the left and a line on the right.
        when (position) {
            0 -> {
                stepHolder.leftLineView = progressStepViewLine.createSpace()
                stepHolder.rightLineView = progressStepViewLine.createLine()
            }
            lastPosition -> {
                stepHolder.leftLineView = progressStepViewLine.createLine()
                stepHolder.rightLineView = progressStepViewLine.createSpace()
            }
            else -> {
                stepHolder.leftLineView = progressStepViewLine.createLine()
                stepHolder.rightLineView = progressStepViewLine.createLine()
            }
        }


        return stepHolder
    }

}
