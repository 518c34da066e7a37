/*
 * Inflates the header and section layouts for ExpandableLayout and estimates the section's content
 * height by recursively summing child heights plus half of each child's vertical margins. The
 * running maximum is kept in secondLayoutHeight, which ExpandableLayout compares with a real
 * measure to pick its expand target.
 */
package com.lorrania.billing.ui.component.expandablelayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class ExpandableViewModel {
    @Px
    var secondLayoutHeight: Int = 0

    fun setMeasureHeight(parent: ViewGroup) : Int {
        parent.measure(0, 0)

        var height = parent.height

        (0 until parent.childCount).forEach { index ->
            val child = parent.getChildAt(index)
            child.measure(0, 0)
            // A nested ExpandableLayout adds its height plus its own stored section height,
            // another ViewGroup recurses, and any other view uses measuredHeight.
            height += when (child) {
                is ExpandableLayout -> child.height + child.viewModel.secondLayoutHeight
                is RecyclerView -> child.measuredHeight
                is ViewGroup -> setMeasureHeight(child)
                else -> child.measuredHeight
            }
            height += getTopBottomMarginSize(child)
            // Raised after each child, so the field keeps the largest partial sum seen across all
            // calls.
            if (height > secondLayoutHeight) {
                secondLayoutHeight = height
            }
        }

        return height
    }

    private fun getTopBottomMarginSize(view: View): Int {
        var margin = 0
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
            margin += mlp.topMargin + mlp.bottomMargin
        }
        // A top margin of 8 and a bottom margin of 12 give 20, returned as 10.
        return margin / 2
    }

    fun inflate(@LayoutRes resource: Int, root: ExpandableLayout): ViewGroup {
        val inflater = root.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(resource, root, false)
        if (view is ViewGroup) return view
        else throw  IllegalArgumentException("the layout resource should be wrapped a ViewGroup.")
    }
}
