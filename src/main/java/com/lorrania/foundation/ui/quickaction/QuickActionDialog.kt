/*
 * Shows a QuickAction as a Material bottom sheet. onCreateView reads the QuickAction from the
 * arguments and takes its content view out of the shared map. It then creates a
 * QuickActionViewModel, styles the header, inserts the content view, and sets up sizing and drag
 * handling. When content dragging is off, touch listeners record where a press began, and the
 * sheet callback asks the view model whether to snap the drag back to collapsed.
 * onSaveInstanceState returns the content view to the shared map so that a recreated dialog can
 * pick it up again.
 */
package com.lorrania.foundation.ui.quickaction

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrania.foundation.R
import kotlin.math.abs

class QuickActionDialog : BottomSheetDialogFragment() {
    lateinit var quickActionViewModel: QuickActionViewModel
    private var quickActionView: QuickActionViewInterface? = null

    companion object {
        private const val QUICK_ACTION_KEY = "quick_action_key"

        fun newInstance(quickAction: QuickAction): QuickActionDialog {
            return QuickActionDialog().also {
                val bundle = Bundle()
                bundle.putSerializable(QUICK_ACTION_KEY, quickAction)
                it.arguments = bundle
            }
        }
    }

    /**
     * Lazy, so arguments are read on first use. The cast expects the bundle that newInstance
     * built.
     */
    private val quickAction: QuickAction by lazy {
        arguments?.getSerializable(QUICK_ACTION_KEY) as QuickAction
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.layout_quick_action, container, false)
        // Must run before addExternalView, which reads the quickActionView field filled here. The
        // view model must also exist before configureQuickActionViews observes it.
        getQuickActionView(quickAction)
        quickActionViewModel = QuickActionViewModel(quickAction)
        configureQuickActionViews(rootView)
        addExternalView(rootView, quickActionView, inflater, container)
        configureQuickActionDialog(rootView, quickAction)
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Re-registers the view under the same key, because getQuickActionView removed it. A
        // dialog rebuilt from the same arguments then finds it there.
        quickAction.quickActionViewKey?.let {
            QuickAction.quickActionViewMap[it] = quickActionView
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Fetches only when this instance holds no view, so a view already taken in onCreateView
        // is kept.
        if (quickActionView == null) getQuickActionView(quickAction)
    }

    /**
     * Removing the entry leaves the dialog as the view's only holder. An absent key yields null,
     * and then no content is added.
     */
    private fun getQuickActionView(quickAction: QuickAction) {
        quickAction.quickActionViewKey?.let {
            quickActionView = QuickAction.quickActionViewMap[it]
            QuickAction.quickActionViewMap.remove(it)
        }
    }

    private fun configureQuickActionViews(rootView: View) {
        // Bound to viewLifecycleOwner so the observer stops with the view. The text follows the
        // shared QuickAction.title.
        quickActionViewModel.getQuickActionTitle().observe(viewLifecycleOwner, {
            rootView.findViewById<TextView>(R.id.quickActionMainTitle).text = it
        })

        rootView.findViewById<LinearLayout>(R.id.quickActionMainView).setBackgroundResource(
            quickActionViewModel.getQuickActionBackground()
        )
        rootView.findViewById<TextView>(R.id.quickActionMainTitle).setTextColor(
            ContextCompat.getColor(
                rootView.context,
                quickActionViewModel.getQuickActionHeaderColor()
            )
        )
        // SRC_IN tints the icon's shape with the header color, so it matches the title text.
        rootView.findViewById<ImageView>(R.id.quickActionCloseIcon).setColorFilter(
            ContextCompat.getColor(
                rootView.context,
                quickActionViewModel.getQuickActionHeaderColor()
            ), PorterDuff.Mode.SRC_IN
        )

        rootView.findViewById<ImageView>(R.id.quickActionCloseIcon).setOnClickListener {
            dismiss()
        }

    }

    private fun addExternalView(
        rootView: View,
        quickActionView: QuickActionViewInterface?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) {
        // A null view, or a null result from its onCreateView, leaves the container empty.
        quickActionView?.let {
            it.onCreateView(inflater, container, this)?.let { itView ->
                val containerView =
                    rootView.findViewById<FrameLayout>(R.id.quick_action_container)
                containerView.addView(itView)
            }
        }
    }

    private fun configureQuickActionDialog(rootView: View, quickAction: QuickAction) {
        val quickActionContainer = rootView.findViewById<FrameLayout>(R.id.quick_action_container)
        getQuickActionContainerTouchListener(quickActionContainer)
        getQuickActionParenViewTouchListener(rootView)
        // Sizing waits for the show callback, because the sheet only has a measured height once it
        // is laid out.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog

            // Clears the default background of the sheet frame so that the layout's own background
            // shows.
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.background = null
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val displayMetrics = DisplayMetrics()
            (bottomSheet?.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
                displayMetrics
            )
            // Example: on a 2000 px screen with maxHeightPercent 0.95 the cap is 1900. A 2100 px
            // sheet gets 1900 as both layout and peek height, while a 1200 px sheet keeps 1200.
            val height = bottomSheet?.height!!.coerceAtMost(
                (displayMetrics.heightPixels * quickAction.maxHeightPercent).toInt()
            )

            // The smaller of the screen height and screen height times the fraction. This equals
            // the cap used for height whenever the fraction is at most 1.
            val maxHeight = displayMetrics.heightPixels.coerceAtMost(
                (displayMetrics.heightPixels * quickAction.maxHeightPercent).toInt()
            )
            if (bottomSheet.height > maxHeight) {
                bottomSheet.layoutParams?.height = height
                // Peek height equal to the full sheet height makes the collapsed state show the
                // whole sheet.
                BottomSheetBehavior.from(bottomSheet).peekHeight = height
            } else {
                bottomSheet.layoutParams?.height = bottomSheet.height
                BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheet.height
            }

            BottomSheetBehavior.from(bottomSheet).apply {
                setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Forcing STATE_COLLAPSED while the view model reports a blocked drag
                        // snaps the sheet back instead of letting it move.
                        if (quickActionViewModel.isBottomSheetStateChanged(newState))
                            state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Slide offsets run from -1 (hidden) through 0 (collapsed) to 1
                        // (expanded). Reaching a magnitude of 1 dismisses the dialog.
                        if (1 <= abs(slideOffset)) {
                            this@QuickActionDialog.dialog?.dismiss()
                        }
                    }
                })
            }

        }
    }

    /**
     * Installed only when content dragging is off. A press that reaches the container marks the
     * next drag as blocked. Returning true consumes the events, and performClick keeps click
     * handling for accessibility.
     */
    private fun getQuickActionContainerTouchListener(quickActionContainer: View) {
        if (!quickAction.allowContentDragging)
            quickActionContainer.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    quickActionViewModel.setIsDraggableValue(false)
                    view.performClick()
                }
                true
            }
    }

    /**
     * A press on the rest of the sheet, such as the header, marks the drag as allowed, so the
     * sheet can still be pulled from there.
     */
    private fun getQuickActionParenViewTouchListener(quickActionParent: View) {
        if (!quickAction.allowContentDragging)
            quickActionParent.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    quickActionViewModel.setIsDraggableValue(true)
                    view.performClick()
                }
                true
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
