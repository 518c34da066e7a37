package com.brasalio.sellanor.marketingpermissionreturninguser.cutomview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.brasalio.sellanor.marketingpermissionreturninguser.bottomsheet.MarketingPermissionsReturningUserCallBack

/**
 * Unfolds or folds a view by animating its height; when the animation ends the bottom sheet
 * behaviour that the caller added is cleared again.
 */
object ExpandCollapseHandler {

    fun expand(view: View, duration: Long, callBack: MarketingPermissionsReturningUserCallBack) {
        val width = (view.parent as? View)?.width ?: 0
        view.measure(View.MeasureSpec.makeMeasureSpec(width, if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animateHeight(view, 0, view.measuredHeight, duration, callBack)
    }

    fun collapse(view: View, duration: Long, callBack: MarketingPermissionsReturningUserCallBack) {
        animateHeight(view, view.height, 0, duration, callBack)
    }

    private fun animateHeight(view: View, from: Int, to: Int, duration: Long, callBack: MarketingPermissionsReturningUserCallBack) {
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (to == 0) view.visibility = View.GONE else view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.requestLayout()
                    callBack.clearBottomSheetBehaviour()
                }
            })
            start()
        }
    }
}
