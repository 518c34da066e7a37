/*
 * A vertical LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller that
 * lines the target item up with the list's bottom edge.
 */
package com.lorrania.billing.ui.helpers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that uses SmoothScroller.
 */
class LinearLayoutManagerWithSmoothScroller(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // A fresh scroller is built on each call and aimed at position, and the state argument is
        // not used.
        val smoothScroller = TopSnappedSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    // Used to snap the target RecyclerView item to the end of the list.
    private inner class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_END
        }
    }
}
