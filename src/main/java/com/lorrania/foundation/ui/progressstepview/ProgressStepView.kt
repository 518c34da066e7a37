/*
 * Draws a horizontal row of 2 to 5 labelled steps with connecting lines and indicators, tracking
 * which step is current. Titles come from XML attributes or setTitlesList. Each time titles are
 * set, the position resets to 1 and buildView recreates all children, asking StepHolderHelper for
 * each step's lines, indicator and label. The same StepHolder list is shared with
 * ProgressStepViewIndicator, which setCurrentPosition asks to refresh after every move.
 * stepForward and stepBackward move one step at a time between 1 and the title count.
 */
package com.lorrania.foundation.ui.progressstepview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.lorrania.foundation.R

class ProgressStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private val stepLabelTopPaddingSize by lazy {
        resources.getDimension(R.dimen.dimen_7dp).toInt()
    }

    private val stepTitleTextSize by lazy {
        resources.getDimension(R.dimen.ts_6sp)
    }

    /**
     * Step-EXT(extended) views
     */
    private val progressStepViewLine by lazy {
        ProgressStepViewLine(context)
    }
    /**
     * Receives the same stepHolders list instance that buildView fills. These lazy delegates are
     * first used from init, after stepHolders has been assigned above it.
     */
    private val progressStepViewIndicator by lazy {
        ProgressStepViewIndicator(context, stepHolders, progressStepViewLine)
    }

    private val stepHolderHelper by lazy {
        StepHolderHelper(progressStepViewLine, progressStepViewIndicator, stepLabelTopPaddingSize)
    }

    /**
     * Step number counted from 1: position n marks the step at index n-1 as current and all lower
     * indices as previous.
     */
    private var currentPosition = 0

    private var stepHolders: ArrayList<StepHolder> = ArrayList()

    private var stepsTitlesList: Array<CharSequence>? = arrayOf()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressStepView, defStyle, 0
            )
            // The setStepsTitlesList call just below sets the position back to 1, even when no
            // titles are given.
            setCurrentPosition(
                typedArray.getInt(
                    R.styleable.ProgressStepView_currentPosition,
                    0
                )
            )
            setStepsTitlesList(
                typedArray.getTextArray(R.styleable.ProgressStepView_stepsTitlesList)
                    ?: arrayOf()
            )

            typedArray.recycle()
        }

    }

    private fun setCurrentPosition(currentPosition: Int) {
        this@ProgressStepView.currentPosition = currentPosition
        progressStepViewIndicator.updateIndicators(this.currentPosition)
    }

    fun setTitlesList(titlesList: List<String>) {
        setStepsTitlesList(titlesList.toTypedArray<CharSequence>())
    }

    private fun setStepsTitlesList(value: Array<CharSequence>) {
        stepsTitlesList = value

        // Setting titles always restarts at step 1 before the views are rebuilt, because buildView
        // uses the position to mark current and previous steps.
        setCurrentPosition(1)
        buildView()
        progressStepViewIndicator.updateIndicators(currentPosition)
    }

    /**
     * Returns without touching the existing children when there are no titles. Otherwise, fewer
     * than 2 or more than 5 titles throw IllegalStateException.
     */
    private fun buildView() {
        stepsTitlesList?.let { stepsList ->
            if (stepsList.isEmpty()) return

            val stepsCount = stepsList.size

            check(!(STEPS_MIN_LIMIT > stepsCount || STEPS_MAX_LIMIT < stepsCount)) { "ProgressStepView needs to have at least two child views and 5 at most ${stepsList.size}" }

            removeAllViews()

            // Cleared in place rather than reassigned, so the instance passed to the indicator is
            // the one refilled below.
            stepHolders.clear()

            stepsList.indices
                .map { i ->
                    AppCompatTextView(context)
                        .apply {
                            text = stepsList[i]
                            textSize = stepTitleTextSize
                            layoutParams = LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            )
                        }
                }.mapIndexed { i, textView ->
                    val lastStepIndex = stepsCount - 1
                    // With currentPosition 2, index 1 is current and index 0 is previous.
                    val isCurrentStep = (currentPosition - 1) == i
                    val isPreviousStep =
                        (currentPosition - 1) > i

                    stepHolderHelper.createStepHolder(
                        i,
                        lastStepIndex,
                        textView,
                        isCurrentStep,
                        isPreviousStep
                    )
                        .also { stepHolder ->
                            if (i > 0) {
                                // Every step after the first also gets an extra line, placed
                                // between it and the previous step's container.
                                stepHolder.leftLineExtView = progressStepViewLine.createLine()
                            }
                        }

                }
                .forEach { stepHolder ->
                    stepHolder.leftLineExtView?.let {
                        addView(it)
                    }
                    // Each step becomes a vertical column: a row of left line, indicator and right
                    // line, with the label beneath it.
                    LinearLayout(context)
                        .apply {
                            orientation = VERTICAL
                            gravity = Gravity.CENTER_HORIZONTAL
                            layoutParams = LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            )

                            addView(
                                LinearLayout(context)
                                    .apply {
                                        orientation = HORIZONTAL
                                        gravity = Gravity.TOP
                                        layoutParams = LayoutParams(
                                            LayoutParams.MATCH_PARENT,
                                            LayoutParams.WRAP_CONTENT
                                        )

                                        addView(stepHolder.leftLineView)
                                        addView(stepHolder.indicatorView)
                                        addView(stepHolder.rightLineView)
                                    }

                            )
                            stepHolder.labelView?.let { addView(it) }
                        }
                        .let { container ->
                            addView(container)
                            // Holders are added in display order, matching their index order.
                            stepHolders.add(stepHolder)
                        }
                }
        }
    }

    fun stepForward() {
        // Advances at most to the title count: with 3 titles, position 3 stays put.
        if (currentPosition >= 0 && currentPosition < stepsTitlesList!!.size) {
            setCurrentPosition(++currentPosition)
        }
    }

    fun stepBackward() {
        // Never goes below step 1: position 1 stays put.
        if (currentPosition > 1 && currentPosition <= stepsTitlesList!!.size) {
            setCurrentPosition(--currentPosition)
        }
    }

    fun getCurrentStepPosition(): Int = currentPosition

    companion object {
        /**
         * These are the bounds enforced by the check in buildView.
         */
        private const val STEPS_MIN_LIMIT = 2
        private const val STEPS_MAX_LIMIT = 5
    }
}
