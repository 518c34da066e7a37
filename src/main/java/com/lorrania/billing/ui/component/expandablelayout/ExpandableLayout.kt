/*
 * Builds a vertical container from two inflated layouts: a header that gets a spinner image at its
 * end, and a section below it whose height starts at zero. expand() measures the section, asks
 * ExpandableViewModel for a summed child height, and animates toward the larger of the two, while
 * collapse() animates back to zero. Both go through animateTo, which drives the section's layout
 * height with a ValueAnimator, rotates the spinner and notifies the listener. The isExpanded flag
 * makes a repeated call in the same state return at once.
 */
package com.lorrania.billing.ui.component.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorrania.billing.R

/**
 * The spinner starts turned -180 degrees for the collapsed state, and expand rotates it to 0.
 */
private const val SPINNER_INITIAL_ROTATION: Int = -180
private const val SPINNER_INITIAL_SIZE: Int = 24
private const val SPINNER_INITIAL_MARGIN: Int = 8
private const val SPINNER_INITIAL_DURATION: Long = 250L

/**
 * A header ([parentLayout]) above a section ([secondLayout]) that opens and closes with a height
 * animation, turning the spinner arrow on the header as it goes. Both are inflated from the
 * expandable_parentLayout and expandable_secondLayout attributes.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    internal val viewModel = ExpandableViewModel()

    lateinit var parentLayout: ViewGroup
        private set
    lateinit var secondLayout: ViewGroup
        private set
    private val spinner = ImageView(context)

    var isExpanded = false
        private set
    var duration: Long = SPINNER_INITIAL_DURATION
    var expandableAnimation = ExpandableAnimation.NORMAL
    private var onExpandListener: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout).apply {
            // Falls back to an empty layout when the attribute is absent, and the inflated root
            // must be a ViewGroup or inflate throws.
            parentLayout = viewModel.inflate(getResourceId(R.styleable.ExpandableLayout_expandable_parentLayout, R.layout.layout_expandable_empty), this@ExpandableLayout)
            secondLayout = viewModel.inflate(getResourceId(R.styleable.ExpandableLayout_expandable_secondLayout, R.layout.layout_expandable_empty), this@ExpandableLayout)
            getDrawable(R.styleable.ExpandableLayout_expandable_spinner)?.let { spinner.setImageDrawable(it) }
            duration = getInt(R.styleable.ExpandableLayout_expandable_duration, SPINNER_INITIAL_DURATION.toInt()).toLong()
            recycle()
        }
        // Size and margin are in dp and are scaled by density: at density 2.0, 24 becomes 48 px.
        val spinnerSize = (SPINNER_INITIAL_SIZE * density).toInt()
        parentLayout.addView(spinner, FrameLayout.LayoutParams(spinnerSize, spinnerSize, Gravity.END or Gravity.CENTER_VERTICAL).apply {
            marginEnd = (SPINNER_INITIAL_MARGIN * density).toInt()
        })
        spinner.rotation = SPINNER_INITIAL_ROTATION.toFloat()
        spinner.visibility = if (spinner.drawable == null) View.GONE else View.VISIBLE
        addView(parentLayout)
        // A height of 0 keeps the section hidden until expand animates it open.
        addView(secondLayout, LayoutParams(LayoutParams.MATCH_PARENT, 0))
    }

    fun setOnExpandListener(listener: ((isExpanded: Boolean) -> Unit)?) {
        onExpandListener = listener
    }

    fun expand() {
        if (isExpanded) return
        isExpanded = true
        // Measures at the current width with unbounded height, so measuredHeight reflects the full
        // content.
        secondLayout.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        viewModel.setMeasureHeight(secondLayout)
        // Takes the larger of the measured height and the stored sum, which setMeasureHeight only
        // ever raises.
        animateTo(maxOf(secondLayout.measuredHeight, viewModel.secondLayoutHeight), 0f)
    }

    fun collapse() {
        if (!isExpanded) return
        isExpanded = false
        animateTo(0, SPINNER_INITIAL_ROTATION.toFloat())
    }

    private fun animateTo(targetHeight: Int, spinnerRotation: Float) {
        // Starts from the section's present height, not from 0 or from the full height.
        ValueAnimator.ofInt(secondLayout.height, targetHeight).apply {
            duration = this@ExpandableLayout.duration
            applyInterpolator(expandableAnimation)
            addUpdateListener {
                secondLayout.layoutParams = secondLayout.layoutParams.apply { height = it.animatedValue as Int }
            }
            start()
        }
        spinner.animate().rotation(spinnerRotation).setDuration(duration).start()
        // The listener fires as the animation starts, with the new state, not when it ends.
        onExpandListener?.invoke(isExpanded)
    }
}
