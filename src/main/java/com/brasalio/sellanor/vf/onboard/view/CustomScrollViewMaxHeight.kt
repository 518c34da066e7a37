/*
 * A ScrollView whose measured height has an upper limit. At construction the limit is read from a
 * dimension resource, and is then replaced by the first attribute of the CustomScrollViewMaxHeight
 * styleable when XML attributes are given. onMeasure ignores the parent's height spec and passes
 * half of that limit down as an AT_MOST bound.
 */
package com.brasalio.sellanor.vf.onboard.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ScrollView
import com.brasalio.sellanor.R

class CustomScrollViewMaxHeight @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle) {

    private var typeArray: TypedArray? = null
    /**
     * The initial 450f is overwritten in init and stays only if resources comes back null.
     */
    private var maxHeight = 450f

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // getDimension returns pixels already scaled for the screen density.
        maxHeight = context.resources?.getDimension(R.dimen.custom_scroll_view_height) ?: 450f
        if (attrs != null) {
            try {
                // The finally block recycles the TypedArray even when reading it throws.
                typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomScrollViewMaxHeight, 0, 0)
                typeArray?.let {
                    // Index 0 is the first attribute in the styleable, and getDimensionPixelSize
                    // returns that dimension in whole pixels.
                    maxHeight = it.getDimensionPixelSize(0, 0).toFloat()
                }
            } catch (e: Exception) {
                println("Class Cast Exception ${this.javaClass}")
            } finally {
                typeArray?.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecAfter = heightMeasureSpec
        try {
            // The parent's height spec is replaced by an AT_MOST cap of half of maxHeight, which is
            // already in pixels. For example, 900 px gives a cap of 450 px.
            heightMeasureSpecAfter = MeasureSpec.makeMeasureSpec(maxHeight.toInt() / 2, MeasureSpec.AT_MOST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecAfter)
    }

    /**
     * Converts dp to pixels using the display density and truncates the result, so 100 dp at
     * density 2.0 gives 200.
     */
    fun dpToPx(dp: Float, context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }
}
