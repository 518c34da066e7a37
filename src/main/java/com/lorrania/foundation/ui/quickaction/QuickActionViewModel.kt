/*
 * Supplies QuickActionDialog with display values and the drag rule for one QuickAction. The title
 * comes from the shared QuickAction.title and the styling from the background type. isDraggable
 * records which area the latest press started in.
 */
package com.lorrania.foundation.ui.quickaction

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrania.foundation.R

class QuickActionViewModel(private val quickAction: QuickAction) {
    /**
     * Starts false so that the non-null read in isBottomSheetStateChanged has a value before any
     * touch.
     */
    private val isDraggable = MutableLiveData<Boolean>()

    init {
        isDraggable.value = false
    }

    fun getQuickActionTitle(): LiveData<String> {
        return QuickAction.title
    }

    fun setIsDraggableValue(isDraggable: Boolean) {
        this.isDraggable.value = isDraggable
    }

    /**
     * True only when content dragging is off, the sheet has just entered STATE_DRAGGING, and the
     * press began in the content. For example, a drag from the header sets isDraggable to true, so
     * this returns false.
     */
    fun isBottomSheetStateChanged(newState: Int): Boolean {
        return !quickAction.allowContentDragging && newState == BottomSheetBehavior.STATE_DRAGGING && !isDraggable.value!!
    }

    fun getQuickActionBackground(): Int {
        // RED uses the red drawable, and every other type gets the white background.
        return when (quickAction.quickActionBackgroundType) {
            QuickActionBackgroundType.RED -> R.drawable.quick_action_background
            else -> R.drawable.quick_action_white_background
        }
    }

    @ColorRes
    fun getQuickActionHeaderColor(): Int {
        // White on RED and the default text color otherwise. Applied to both the title and the
        // close icon.
        return when (quickAction.quickActionBackgroundType) {
            QuickActionBackgroundType.RED -> R.color.white
            else -> R.color.textDefaultColor
        }
    }

}
