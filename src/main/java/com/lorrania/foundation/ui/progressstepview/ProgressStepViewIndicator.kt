/*
 * Styles a row of progress steps: the icons, the labels, and the connector lines on each side of
 * every icon. Each square icon is built by createIndicator. updateIndicators is then called with a
 * one-based current position and restyles every StepHolder in the shared list, passing line
 * colouring to ProgressStepViewLine. A step's state (selected, completed or inactive) picks its
 * icon drawable, icon padding, label colour and font, and the margins between its lines and its
 * icon.
 */
package com.lorrania.foundation.ui.progressstepview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lorrania.foundation.R

/**
 * Creates the step indicator icons and updates the indicator, label and
 * line states of every step for the current position.
 */

internal class ProgressStepViewIndicator(
        val context: Context,
        private val stepHolders: ArrayList<StepHolder>,
        private val progressStepViewLine: ProgressStepViewLine
) {

    /**
     * Resolved once, on first use. It serves both as the vertical padding that shrinks an
     * unselected icon and as the negative margin of that icon's neighbouring lines.
     */
    private val stepIndicatorUnselectedSize by lazy {
        context.resources.getDimension(R.dimen.dimen_3dp).toInt()
    }

    private val stepIndicatorSize by lazy {
        context.resources.getDimension(R.dimen.dimen_26dp).toInt()
    }

    fun updateIndicators(currentPosition: Int) {
        // currentPosition is one-based. With currentPosition 3, prev is 2, so index 2 is selected,
        // indices 0 and 1 are completed and the rest are inactive. With currentPosition 0, every
        // step stays inactive.
        val prev = currentPosition - 1
        stepHolders.forEachIndexed { index, stepHolder ->

            val selected = (prev == index)
            val completed = (prev > index)

            applyIndicatorIconState(stepHolder.indicatorView, selected, completed)
            if (stepHolder.labelView != null) applyIndicatorLabelState(stepHolder.labelView!!, selected, completed)
            var rightLineView: View? = stepHolder.rightLineView
            // The end placeholders are Space views and are skipped here, so their margins never
            // change.
            if (rightLineView is Space) {
                rightLineView = null
            }

            // The right line is the connector to the next step and becomes active only once this
            // step is completed. When the step is not selected, its left margin goes negative by
            // the unselected size, pulling the line that far toward the icon.
            rightLineView?.let { rightLine ->
                progressStepViewLine.applyLineState(rightLine, completed)
                // The cast holds for views built by createLine, which gives them LinearLayout
                // params. The params object is edited in place.
                val params = rightLine.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = if (selected) 0 else -stepIndicatorUnselectedSize
            }

            var leftLineView: View? = stepHolder.leftLineView
            if (leftLineView is Space) {
                leftLineView = null
            }

            // The left line leads into this step, so it is active once the step is reached,
            // whether selected or completed.
            leftLineView?.let { rightLine ->
                progressStepViewLine.applyLineState(rightLine, selected || completed)
                val params = rightLine.layoutParams as LinearLayout.LayoutParams
                params.rightMargin = if (selected) 0 else -stepIndicatorUnselectedSize
            }

            var leftLineExtView: View? = stepHolder.leftLineExtView
            if (leftLineExtView is Space) {
                leftLineExtView = null
            }

            // The optional extension line follows the left line's state. It stays null for holders
            // built by StepHolderHelper, so this is skipped for them.
            leftLineExtView?.let {
                progressStepViewLine.applyLineState(it, selected || completed)
            }
        }
    }

    /**
     * Returns an unattached square icon of stepIndicatorSize in the default state: not selected
     * and not completed.
     */
    fun createIndicator(): AppCompatImageView {
        val iconIndicator = AppCompatImageView(context)
        val params = LinearLayout.LayoutParams(stepIndicatorSize, stepIndicatorSize)
        iconIndicator.layoutParams = params
        applyIndicatorIconState(iconIndicator)
        return iconIndicator
    }

    fun applyIndicatorLabelState(labelView: AppCompatTextView, selected: Boolean = false, completed: Boolean = false) {
        val color = if (completed || selected)
            ContextCompat.getColor(context, R.color.stepActiveTextColor)
        else
            ContextCompat.getColor(context, R.color.stepInactiveTextColor)
        labelView.setTextColor(color)

        // Only the selected step gets its own font resource; completed and inactive labels share
        // the other one.
        labelView.typeface = ResourcesCompat.getFont(
                context, if (selected) R.font.vodafone_rg else R.font.vodafone_lt)
    }

    private fun applyIndicatorIconState(imageView: AppCompatImageView, selected: Boolean = false, completed: Boolean = false) {
        // selected is checked first, so it wins when both flags are true.
        val resId = when {
            selected -> R.drawable.ic_progress_step_selected
            completed -> R.drawable.ic_progress_step_active
            else -> R.drawable.ic_progress_step_inactive
        }
        imageView.setImageResource(resId)

        // Padding inside the fixed square shrinks the drawn icon for unselected steps, because the
        // image view scales its drawable to fit by default.
        if (selected) imageView.setPadding(0, 0, 0, 0)
        else {
            imageView.setPadding(0, stepIndicatorUnselectedSize, 0, stepIndicatorUnselectedSize)
        }
    }
}
