/*
 * Resizes an activity's content view when the soft keyboard opens or closes. Calling install
 * creates an observer that adds a global layout listener to the first child of the content frame.
 * Each layout pass measures the visible window height. When that height has changed, it sets the
 * child's layout height and requests a new layout.
 */
package app.view

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

internal class SoftKeyboardObserver private constructor(
    activity: Activity
) {
    private val contentView: View
    private val contentParams: FrameLayout.LayoutParams
    /**
     * Holds the last visible height handled; it starts at 0, so the first nonzero measurement
     * applies a height.
     */
    private var visibleHeight = 0

    init {
        contentView = activity.findViewById<View>(android.R.id.content)
            .let { it as FrameLayout }
            .getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener { updateLayout() }
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    private fun updateLayout() {
        val visibleHeight = measureVisibleHeight()
        if (visibleHeight != this.visibleHeight) {
            val fullHeight = contentView.rootView.height
            val heightIfKeyboardOpen = fullHeight - visibleHeight

            // A hidden part over a quarter counts as the keyboard: with full height 2000 and
            // visible 1200, 800 is hidden, which is over 500, so the height becomes 1200.
            if (heightIfKeyboardOpen > fullHeight / 4) {
                // Keyboard is (probably) opened. Shrink the window.
                contentParams.height = fullHeight - heightIfKeyboardOpen
            } else {
                // Keyboard is (probably) closed. Resize the window to its full size.
                contentParams.height = fullHeight
            }

            contentView.requestLayout()
            this.visibleHeight = visibleHeight
        }
    }

    private fun measureVisibleHeight(): Int {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    companion object {
        /**
         * This will automatically resize the content of the activity when software input is shown.
         */
        fun Activity.install() {
            SoftKeyboardObserver(this)
        }
    }
}
