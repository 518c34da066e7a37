/*
 * Base for bottom sheet dialogs where subclasses supply the layout and the fragment tag. When the
 * dialog is shown, it stores the dialog, the design_bottom_sheet frame and its behavior, expands
 * the sheet on the next animation frame, optionally slides it in, and then calls the subclass
 * behavior hook. A back key release and a tap outside both call setOnBackButtonPressed. A tap
 * outside also collapses the sheet, slides it down and dismisses it when the animation ends. The
 * lateinit fields are assigned only in the show listener, so reading them before the dialog is
 * shown throws UninitializedPropertyAccessException.
 */
package com.brasalio.sellanor.view.custom.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brasalio.sellanor.R

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    protected lateinit var bottomSheet: BottomSheetDialog

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
        protected set

    lateinit var bottomSheetFrameLayout: FrameLayout
        protected set

    /**
     * When false, the sheet appears without the slide-in. It must be set before the dialog is
     * shown.
     */
    protected var slideWithAnimation = true


    /**
     * Runs at the end of the show listener, after bottomSheetBehavior is assigned, so overrides
     * can attach callbacks to it.
     */
    protected open fun setOnBottomSheetBehaviorCallback() {

    }

    /**
     * Called on a back key release and on a tap outside the sheet.
     */
    protected open fun setOnBackButtonPressed(){

    }

    @LayoutRes
    abstract fun getLayoutRes(): Int
    abstract fun getSheetTag(): String


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    /**
     * A null manager shows nothing; otherwise the sheet is shown under the subclass tag.
     */
    fun show(fragmentManager: FragmentManager?){
        fragmentManager?.let {
            show(it, getSheetTag())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate because the dialog is built afterwards using it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            bottomSheet = it as BottomSheetDialog
            bottomSheetFrameLayout =
                bottomSheet.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFrameLayout)
            // Posting defers the expand until the next animation frame.
            bottomSheetFrameLayout.postOnAnimation {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            if(slideWithAnimation) {
                slideInFromBottom()
            }
            setOnBottomSheetBehaviorCallback()
        }

        // This fires for both key down and key up, so the hook runs only on key up. Returning
        // false lets the dialog still handle back itself.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                setOnBackButtonPressed()
            }
            return@setOnKeyListener false
        }

        return dialog
    }

    /**
     * Posted so the state change happens on the next animation frame; it requires the dialog to
     * have been shown.
     */
    protected fun collapseBottomSheet(){
        bottomSheetFrameLayout.postOnAnimation {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

            // Only cancelable sheets get the custom tap-outside handling, and this listener
            // replaces the dialog's own outside-tap click.
            if (isCancelable && dialog != null) {
                dialog?.window?.apply {
                    val touchOutsideView =
                        decorView.findViewById<View>(R.id.touch_outside)
                    touchOutsideView.setOnClickListener {
                        collapseBottomSheet()
                        slideDownFromTop()
                        // animate() returns the animator already running from slideDownFromTop, so
                        // the dismiss waits for the 700 ms slide. The isAdded check skips
                        // dismissing a fragment that is already detached.
                        bottomSheetFrameLayout.animate().withEndAction { if (isAdded) dismiss() }
                        setOnBackButtonPressed()
                    }
                }
            }

    }

    /**
     * The sheet is pushed down by its own height. For example, a height of 600 px animates
     * translationY from 0 to 600 over 700 ms with an overshoot tension of 1.
     */
    protected fun slideDownFromTop(){
        val height = bottomSheetFrameLayout.height.toFloat()

        bottomSheetFrameLayout.translationY = 0f
        bottomSheetFrameLayout.animate()
            .setInterpolator(OvershootInterpolator(1f))
            .translationY(height).setDuration(700)
    }

     /**
      * The sheet starts one height below its place and moves back to 0 over 700 ms. If the height
      * is still 0, no movement is visible.
      */
     fun slideInFromBottom() {
        bottomSheetFrameLayout.translationY = bottomSheetFrameLayout.height.toFloat()
        bottomSheetFrameLayout.animate()
            .translationY(0f)
           .setDuration(700)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected fun getBottomSheetBehaviour() = bottomSheetBehavior
}
