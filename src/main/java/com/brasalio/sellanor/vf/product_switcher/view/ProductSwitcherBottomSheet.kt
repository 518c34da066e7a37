/*
 * A bottom sheet fragment hosts the product switcher view and closes itself through the sheet's
 * hidden state. Its close button collapses and slides the sheet, then after a 600 ms delay sets it
 * hidden. The hidden state in turn tells a VfPhoneMainActivity host to show its recent fragment,
 * cancels the pending delay and dismisses the fragment. A back press only restores the recent
 * fragment. The state callback is built in onActivityCreated and registered through
 * setOnBottomSheetBehaviorCallback.
 */
package com.brasalio.sellanor.vf.product_switcher.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brasalio.sellanor.R
import com.brasalio.sellanor.utils.tracking.TrackingManager
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity
import com.brasalio.sellanor.view.custom.bottomsheet.BaseBottomSheetFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ProductSwitcherBottomSheet : BaseBottomSheetFragment() {
    /**
     * Null until onActivityCreated runs; while it is null, setOnBottomSheetBehaviorCallback
     * registers nothing.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    override fun getLayoutRes(): Int {
        return R.layout.product_switecher_layout
    }

    override fun getSheetTag(): String {
        return ProductSwitcherBottomSheet::class.simpleName ?: ""
    }

    override fun setOnBottomSheetBehaviorCallback() {
        if (bottomSheetCallback != null) {
            // Removing before adding means repeated calls leave the callback registered only once.
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback!!)
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback!!)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Assigned before super.onActivityCreated, so it is already set if that call reaches
        // setOnBottomSheetBehaviorCallback.
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Once the sheet is hidden, restore the previous screen and close the sheet.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Hosts other than VfPhoneMainActivity skip this step, and the sheet is
                        // still dismissed.
                        if (activity is VfPhoneMainActivity) {
                            (activity as VfPhoneMainActivity).showRecentFragment(false, null)
                        }
                        // Cancels a delayed hide that has not fired yet, for example when the
                        // sheet was hidden by another route.
                        delayDispose?.dispose()
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Only restores the recent fragment; the sheet itself is not dismissed here.
     */
    override fun setOnBackButtonPressed() {
        if (activity is VfPhoneMainActivity) {
            (activity as VfPhoneMainActivity).showRecentFragment(false, null)
        }
    }


    fun hideBottomSheetAfterDuration() {
        // Emits one item, delays it 600 ms, then delivers it on the main thread; each call
        // replaces the stored Disposable.
        delayDispose = Observable.just(Any())
            .subscribeOn(Schedulers.io())
            .delay(600L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _: Any? ->
                bottomSheetFrameLayout.postOnAnimation {
                    // Posted to the next animation frame of the sheet's frame layout; reaching
                    // STATE_HIDDEN then runs the hide branch of the callback.
                    bottomSheetBehavior.setState(
                        BottomSheetBehavior.STATE_HIDDEN
                    )
                }
            }
    }

    private var delayDispose: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productSwitcherCustomView = requireView().findViewById<ProductSwitcherCustomView>(R.id.product_switcher_custom_view)

        // Collapse, slide and the delayed hide start together, and the click is tracked straight
        // away rather than after the sheet is gone.
        productSwitcherCustomView.findViewById<ImageView>(R.id.product_switcher_close_btn).setOnClickListener {
            collapseBottomSheet()
            slideDownFromTop()
            hideBottomSheetAfterDuration()
            TrackingManager.getInstance().trackButtonClick("product switcher:close")
        }
    }

    companion object {
        /**
         * Takes no arguments, so the sheet carries no state from its caller.
         */
        fun newInstance(): ProductSwitcherBottomSheet {
            return ProductSwitcherBottomSheet()
        }

    }
}
