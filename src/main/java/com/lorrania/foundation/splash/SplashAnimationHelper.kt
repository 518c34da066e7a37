package com.lorrania.foundation.splash

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorrania.foundation.ui.circularreveal.CircularRevealImageView

/**
 * @exclude
 *
 * Some common animators used by the splash view/activity
 *
 */
internal object SplashAnimationHelper {

    // Animate logo when moving to end position
    internal fun createLogoPosAnimator(splashIconContainer: FrameLayout, newPosX: Float,
            newPosY: Float, listener: ValueAnimator.AnimatorUpdateListener): ObjectAnimator {
        // animate logo position
        val holderX = PropertyValuesHolder.ofFloat("x", newPosX)
        // With a single target value, each move starts from the container's current x and y.
        val holderY = PropertyValuesHolder.ofFloat("y", newPosY)

        // align top left corner of container
        // most likely, logo (vector drawable) has a larger dimension than the target
        // set the pivot to the top left corner, scaling down will zoom inside
        // (otherwise, it will zoom into the center of the logo, thus position will changed)
        val pivotX = PropertyValuesHolder.ofFloat("pivotX", 0f)
        val pivotY = PropertyValuesHolder.ofFloat("pivotY", 0f)

        return ObjectAnimator.ofPropertyValuesHolder(splashIconContainer,
                holderX, holderY, pivotX, pivotY).apply {
            interpolator = easeOutExpoInterpolator
            startDelay = 300L
            duration = 400L
            // Only this animator reports frames, so the listener sees position changes but not
            // scale or alpha changes.
            addUpdateListener(listener)
        }
    }

    // Animate logo size to match its final icon size
    internal fun createLogoScaleAnimator(splashIconContainer: FrameLayout,
            newIcon: ImageView): ObjectAnimator {
        // fit the logo size to the icon
        val scaleX = newIcon.width / splashIconContainer.width.toFloat()
        // The container must be laid out first, since a zero width or height gives an infinite
        // scale. A 48 px icon in a 192 px container scales to 0.25.
        val scaleY = newIcon.height / splashIconContainer.height.toFloat()
        val holderScaleX = PropertyValuesHolder.ofFloat("scaleX", scaleX)
        val holderScaleY = PropertyValuesHolder.ofFloat("scaleY", scaleY)

        return ObjectAnimator.ofPropertyValuesHolder(splashIconContainer, holderScaleX,
                holderScaleY).apply {
            interpolator = easeInOutQuartInterpolator
            // Runs from 0 to 600 ms after start, overlapping the position move, which runs from
            // 300 to 700 ms.
            startDelay = 0L
            duration = 600L
        }
    }

    // Hide the splash icon image view
    internal fun createIconAlphaAnimator(splashIconImageView: ImageView): ObjectAnimator {
        return ObjectAnimator.ofFloat(splashIconImageView, "alpha", 1f, 0f).apply {
            interpolator = easeOutInterpolator
            startDelay = 100L
            duration = 200L
        }
    }

    // Hide the circular background image view
    internal fun createBackgroundAlphaAnimator(
            splashBackgroundImageView: CircularRevealImageView): ObjectAnimator {
        // Same timing as the icon fade, so both finish 300 ms after start.
        return ObjectAnimator.ofFloat(splashBackgroundImageView, "alpha", 1f, 0f).apply {
            interpolator = easeOutInterpolator
            startDelay = 100L
            duration = 200L
        }
    }

    // Zoom Fade Out-animation on logo
    internal fun createFadeoutLogoScaleAnimator(splashIconContainer: FrameLayout): ObjectAnimator {
        // zoom down to a tenth of the size around the center
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f)
        val pivotX = PropertyValuesHolder.ofFloat("pivotX", splashIconContainer.width / 2f)
        val pivotY = PropertyValuesHolder.ofFloat("pivotY", splashIconContainer.height / 2f)
        return ObjectAnimator.ofPropertyValuesHolder(splashIconContainer, scaleX, scaleY,
                pivotX, pivotY).apply {
            interpolator = easeInOutQuartInterpolator
            startDelay = 200L
            duration = 933L
        }
    }

    // Fade out the logo container
    internal fun createLogoAlphaAnimator(splashIconContainer: FrameLayout): ObjectAnimator {
        return ObjectAnimator.ofFloat(splashIconContainer, "alpha", 1f, 0f).apply {
            interpolator = easeOutInterpolator
            // Starts 163 ms into the zoom and ends at 563 ms, well before the zoom ends at 1133
            // ms.
            startDelay = 363L
            duration = 200L
        }
    }
}
