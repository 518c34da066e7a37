/*
 * Draws a growing circle over its image to animate a circular reveal. createCircularReveal builds
 * a ValueAnimator but does not start it. The animator's updates set revealCircleRadius and redraw
 * the view. Its listeners turn isAnimatedStarted on at start and reset both values on cancel, and
 * onDraw paints the circle only while that flag is set.
 */
package com.lorrania.foundation.ui.circularreveal

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot

class CircularRevealImageView(context: Context, attr: AttributeSet?) : AppCompatImageView(context, attr) {

    internal var revealCircleRadius = 0f
    internal var isAnimatedStarted = false

    /**
     * XOR over the image's opaque pixels clears them, so the circle punches a transparent hole;
     * the hardware layer set in init keeps this compositing inside the view's own layer.
     */
    private val paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
    }

    private var circularRevealAnimator: ValueAnimator? = null

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isAnimatedStarted) {
            canvas.drawCircle(width / 2f, height / 2f, revealCircleRadius, paint)
        }
    }

    fun createCircularReveal(duration: Long, interpolator: Interpolator): Animator {
        circularRevealAnimator?.cancel()
        // The end radius is the half-diagonal, so it reaches the corners: a 200x100 px view gives
        // hypot(100, 50) ≈ 111.8. The size is read at this point, so a view that is not laid out
        // yet gets 0.
        val animator = ValueAnimator.ofFloat(0f, hypot(width / 2.0, height / 2.0).toFloat())
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener {
            revealCircleRadius = (it.animatedValue as Float)
            this.postInvalidateOnAnimation()
        }

        animator.addListener(object : Animator.AnimatorListener {
            // End keeps the flag set, so the full-size circle stays drawn.
            override fun onAnimationEnd(animation: Animator?) {
                animator.removeAllUpdateListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {
                //  reset correct values
                animator.removeAllUpdateListeners()
                isAnimatedStarted = false
                revealCircleRadius = 0f
            }

            override fun onAnimationStart(animation: Animator?) {
                isAnimatedStarted = true
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })

        circularRevealAnimator = animator

        return animator

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        circularRevealAnimator?.removeAllUpdateListeners()
        circularRevealAnimator?.removeAllListeners()
    }
}
