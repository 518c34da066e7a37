/*
 * Turns a ViewPager into a vertical number wheel. Touch coordinates are swapped between the axes,
 * so vertical drags drive the pager's horizontal scrolling. NumberPickerPageTransformer then moves
 * each page back onto the vertical axis while scaling and fading it. The view measures itself to
 * fixed dimension resources and uses a negative page margin, so neighbouring pages overlap the
 * current one.
 */
package com.lorrania.foundation.ui.numberpicker

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lorrania.foundation.R

class NumberPicker(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private val divisor = 1.25f

    init {
        setPageTransformer(false, NumberPickerPageTransformer(context = getContext()))
        clipChildren = false
        setFadingEdgeLength(0)
        overScrollMode = View.OVER_SCROLL_NEVER

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Swapping a second time maps the coordinates back, so children still see the original
        // event when the pager does not intercept it.
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev)
        return intercepted
    }

    fun getCurrentIndex(): Int = currentItem


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }

    // Maps vertical touch movement onto the horizontal axis the pager scrolls on
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // Each coordinate keeps its fraction of its own axis: on a 100 by 300 view, a touch at
        // y=60 becomes x=20.
        val newX = (ev.y / height) * width
        val newY = (ev.x / width) * height

        ev.setLocation(newX, newY)

        return ev
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeightSpec =
            MeasureSpec.makeMeasureSpec(
                resources.getDimension(R.dimen.number_picker_height).toInt(),
                MeasureSpec.EXACTLY
            )
        val newWidthSpec = MeasureSpec.makeMeasureSpec(
            resources.getDimension(R.dimen.number_picker_width).toInt(),
            MeasureSpec.EXACTLY
        )
        super.onMeasure(newWidthSpec, newHeightSpec)
        // A measured width of 100 px gives a margin of -80, so each page starts 20 px after the
        // previous one.
        pageMargin = (-(measuredWidth / divisor)).toInt()
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if (adapter != null) {
            // Every page stays attached rather than being recycled. A null adapter is still passed
            // to the pager first and then throws NullPointerException.
            offscreenPageLimit = adapter.count
        } else {
            throw NullPointerException()
        }
    }
}
