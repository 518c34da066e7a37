/*
 * A FrameLayout that inflates a data-bound layout backed by TobiViewModel and forwards play,
 * reset, idle and category requests to that model. Start, end and cancel events from the inner
 * Lottie view are relayed to the model together with the current animationListener. After XML
 * inflation it sets the image folder, attaches that relay and turns off clipping. On each new
 * nonzero measure spec it sizes the Lottie view to a fixed multiple of this view's size.
 */
package com.lorrania.foundation.ui.tobi

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.lorrania.foundation.R
import com.lorrania.foundation.databinding.TobiViewLayoutBinding

class TobiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val tobiViewModel: TobiViewModel = TobiViewModel()
    /**
     * Multiplier for both dimensions, so a 100x200 measure gives a 245x490 Lottie view, larger
     * than this view.
     */
    private val tobiCorrectionRatio = 2.45f
    /**
     * Specs of the last resize; zero until the first nonzero measure, so the first real pass
     * always resizes.
     */
    private var lastWidthMeasureSpec: Int = 0
    private var lastHeightMeasureSpec: Int = 0
    var animationListener: TobiAnimationListener? = null

    /**
     * Lazy, so one listener instance is built and reused.
     */
    private val lottieAnimatorListener by lazy {
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                tobiViewModel.onAnimationStart(animationListener)
            }

            override fun onAnimationEnd(animation: Animator?) {
                tobiViewModel.onAnimationFinished(animationListener)
            }

            override fun onAnimationCancel(animation: Animator?) {
                tobiViewModel.onAnimationCancel(animationListener)
            }

            override fun onAnimationRepeat(animation: Animator?) {}
        }
    }

    init {
        val tobiViewBinding =
            TobiViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Hands the model to the binding so the layout's expressions read from it.
        tobiViewBinding.viewModel = tobiViewModel
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when this view is inflated from XML, so a TobiView built in code gets neither
        // the image folder nor the animator relay.
        val lottieView = findViewById<LottieAnimationView>(R.id.tobi_lottie_view)
        // Image assets named by compositions resolve against this assets subfolder.
        lottieView.setImageAssetsFolder("tobi_images/")
        findViewById<LottieAnimationView>(R.id.tobi_lottie_view).addAnimatorListener(
            lottieAnimatorListener
        )

        // Posted to run later on the UI thread; turning off clipping here and on the parent lets
        // the enlarged Lottie view draw past both bounds.
        post {
            this.clipChildren = false
            (this.parent as ViewGroup).clipChildren = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Setting layoutParams below requests another layout, and this early return stops that
        // pass from resizing again.
        if (widthMeasureSpec == lastWidthMeasureSpec && heightMeasureSpec == lastHeightMeasureSpec) {
            return
        }

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // A zero size is neither applied nor cached, so the next measure tries again.
        if (widthSize != 0 && heightSize != 0) {
            val lottieView = findViewById<LottieAnimationView>(R.id.tobi_lottie_view)
            val layoutParams = lottieView.layoutParams
            // The product is truncated, so 101 x 2.45 = 247.45 gives 247.
            layoutParams.width = (widthSize * tobiCorrectionRatio).toInt()
            layoutParams.height = (heightSize * tobiCorrectionRatio).toInt()
            findViewById<LottieAnimationView>(R.id.tobi_lottie_view).layoutParams = layoutParams

            // Correct last dimensions, in order to prevent unnecessary calculations.
            lastWidthMeasureSpec = widthMeasureSpec
            lastHeightMeasureSpec = heightMeasureSpec
        }
    }

    fun setTobiLessIconResId(@DrawableRes tobiLessIconResId: Int) {
        // Context is passed so the model can resolve the drawable resource.
        tobiViewModel.updateTObiLessIcon(context, tobiLessIconResId)
    }

    fun play(animationType: TobiAnimationType) {
        tobiViewModel.playAnimationType(animationType)
    }

    fun reset() {
        // Stops the current segment before the model selects the idle animation.
        cancelCurrentAnimation()
        tobiViewModel.playIdleAnimation()
    }

    /**
     * Stores the given value as the model's short idle delay, 5000 when omitted, and leaves long
     * idle mode.
     */
    fun enableShortIdle(duration: Long = 5000) {
        tobiViewModel.tobiIdleShortDelay = duration
        tobiViewModel.isIdleLong = false
    }

    fun enableLongIdle() { tobiViewModel.isIdleLong = true }

    /**
     * Cancel current animation
     */
    private fun cancelCurrentAnimation() {
        findViewById<LottieAnimationView>(R.id.tobi_lottie_view).cancelAnimation()
    }

    fun setCategoryType(category: TobiCategoryType) = tobiViewModel.setCategoryType(category)


}
