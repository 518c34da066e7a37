/*
 * Sets an Animator's interpolator from an ExpandableAnimation value, so the height animation in
 * ExpandableLayout follows the curve picked in its expandableAnimation property.
 */
package com.lorrania.billing.ui.component.expandablelayout

import android.animation.Animator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

/**
 * [ExpandableAnimation]{s} mapping to [Interpolator]
 */
fun Animator.applyInterpolator(liftAnimation: ExpandableAnimation) {
    // Each branch replaces whatever interpolator the animator had before.
    when (liftAnimation) {
        ExpandableAnimation.NORMAL -> interpolator = LinearInterpolator()
        ExpandableAnimation.ACCELERATE -> interpolator = AccelerateInterpolator()
        ExpandableAnimation.BOUNCE -> interpolator = BounceInterpolator()
        ExpandableAnimation.OVERSHOOT -> interpolator = OvershootInterpolator()
    }
}
