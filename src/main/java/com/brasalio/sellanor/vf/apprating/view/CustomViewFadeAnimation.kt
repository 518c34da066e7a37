/*
 * Fades the satisfaction view out over half a second and, once faded, sets it GONE so it stops
 * taking layout space.
 */
package com.brasalio.sellanor.vf.apprating.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun AppRatingUserSatisfactionCustomView.hideView(){
    animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
}
