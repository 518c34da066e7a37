/*
 * Shows one of three stacked image layers and switches between them by changing each layer's
 * alpha, either at once or through a 250 ms cross-fade. setDrawableLayer must run first, because
 * it builds the layer; before that the other methods change nothing, since the layer is null. The
 * current state is not stored but read back from the layer alphas. Each fade therefore picks which
 * layers to move from what is visible on every frame, and its end listener then snaps all three
 * alphas to the target state.
 */
package com.lorrania.billing.ui.bills.chart

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import kotlin.math.abs

class ImageFilterCustomView(context: Context , attrs: AttributeSet? = null ) : AppCompatImageView(context, attrs) {

    /**
     * Each state maps to one layer index (0, 1, 2), which setFocusState makes fully opaque while
     * hiding the other two.
     */
    enum class ImageFilterFocusState {
        INITIAL, FOCUSED, UNFOCUSED
    }

    // Layers: 0 = initial, 1 = focused, 2 = unfocused
    private var layer: LayerDrawable? = null

    fun setDrawableLayer(@DrawableRes initialResId: Int, @DrawableRes focusedResId: Int,
                         @DrawableRes unfocusedResId: Int,
                         focusState: ImageFilterFocusState = ImageFilterFocusState.INITIAL) {
        // A slot stays null where a resource cannot be loaded. mutate() gives each drawable its
        // own state, so the alpha changes below do not reach other drawables loaded from the same
        // resource.
        val drawables = arrayOfNulls<Drawable>(3)

        ContextCompat.getDrawable(context, initialResId)
                ?.let {
                    drawables[0] = it.mutate()
                }
        ContextCompat.getDrawable(context, focusedResId)
                ?.let {
                    drawables[1] = it.mutate()
                }
        ContextCompat.getDrawable(context, unfocusedResId)
                ?.let {
                    drawables[2] = it.mutate()
                }
        layer = LayerDrawable(drawables)
        setImageDrawable(layer)
        // Without this call all three layers would keep their loaded alpha and draw over each
        // other.
        setFocusState(focusState)
    }

    /**
     * The animated value a runs from 0 to 1. Layer 2 gets a*255 and, only while layer 1 is
     * visible, layer 1 gets (1-a)*255, so at a=0.5 both are 127. Layer 0 is left alone here.
     */
    fun crossFadeToEnd(){
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener { animator ->
            val alpha = animator.animatedValue as Float
            layer?.let {
                if (isStateFocused()) {
                    it.getDrawable(1).apply {
                        this.alpha = (abs(1 - alpha) * 255).toInt()
                    }
                }
                it.getDrawable(2).apply {
                    this.alpha = (alpha * 255).toInt()
                }
            }
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Sets the final alphas, which also hides layer 0, since the update listener never
            // changes it.
            override fun onAnimationEnd(animation: Animator) {
                setFocusState(ImageFilterFocusState.UNFOCUSED)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        valueAnimator.duration = 250
        valueAnimator.start()
    }

    /**
     * Here a runs from 1 to 0, so layer 1 rises as (1-a)*255; at a=0.25 that is 191. From the
     * initial state, layer 0 stays opaque under it until the end listener hides it. Otherwise
     * layer 2 falls as a*255 at the same time.
     */
    fun crossFadeToStart(){
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.addUpdateListener { animator ->
            val alpha = animator.animatedValue as Float
            layer?.let {
                if (isStateInitial()) {
                    it.getDrawable(1).apply {
                        this.alpha = (abs(1 - alpha) * 255).toInt()
                    }
                }
                else {
                    it.getDrawable(1).apply {
                        this.alpha = (abs(1 - alpha) * 255).toInt()
                    }
                    it.getDrawable(2).apply {
                        this.alpha = (alpha * 255).toInt()
                    }
                }
            }
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                setFocusState(ImageFilterFocusState.FOCUSED)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        valueAnimator.duration = 250
        valueAnimator.start()
    }

    /**
     * Layer 0 rises as (1-a)*255 while whichever of layers 1 and 2 is visible falls as a*255. Both
     * checks run on each frame, so a layer already at 0 is skipped.
     */
    fun crossFadeToInitialState() {
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.addUpdateListener { animator ->
            val alpha = animator.animatedValue as Float
            layer?.let {
                if (isStateFocused()) {
                    it.getDrawable(1)?.apply {
                        this.alpha = (alpha * 255).toInt()
                    }
                }
                if (isStateUnfocused()) {
                    it.getDrawable(2)?.apply {
                        this.alpha = (alpha * 255).toInt()
                    }
                }
                it.getDrawable(0)?.apply {
                    this.alpha = (abs(1 - alpha) * 255).toInt()
                }
            }
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                setFocusState(ImageFilterFocusState.INITIAL)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        valueAnimator.duration = 250
        valueAnimator.start()
    }

    /**
     * Applies the alphas immediately, with no animation.
     */
    fun setFocusState(focusState: ImageFilterFocusState) {
        when (focusState) {
            ImageFilterFocusState.INITIAL -> {
                layer?.getDrawable(0).apply {
                    this?.alpha = 255
                }
                layer?.getDrawable(1).apply {
                    this?.alpha = 0
                }
                layer?.getDrawable(2).apply {
                    this?.alpha = 0
                }
            }
            ImageFilterFocusState.FOCUSED -> {
                layer?.getDrawable(0).apply {
                    this?.alpha = 0
                }
                layer?.getDrawable(1).apply {
                    this?.alpha = 255
                }
                layer?.getDrawable(2).apply {
                    this?.alpha = 0
                }
            }
            ImageFilterFocusState.UNFOCUSED -> {
                layer?.getDrawable(0).apply {
                    this?.alpha = 0
                }
                layer?.getDrawable(1).apply {
                    this?.alpha = 0
                }
                layer?.getDrawable(2).apply {
                    this?.alpha = 255
                }
            }
        }
    }

    /**
     * During a fade two of these checks can be true at once. They return false before
     * setDrawableLayer has run.
     */
    private fun isStateFocused(): Boolean {
        layer?.let {
            return it.getDrawable(1).alpha > 0
        }
        return false
    }

    private fun isStateUnfocused(): Boolean {
        layer?.let {
            return it.getDrawable(2).alpha > 0
        }
        return false
    }

    private fun isStateInitial(): Boolean {
        layer?.let {
            return it.getDrawable(0).alpha > 0
        }
        return false
    }
}
