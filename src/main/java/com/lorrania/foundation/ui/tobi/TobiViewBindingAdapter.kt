/*
 * Data-binding adapters that drive a LottieAnimationView from layout attributes. When both the
 * JSON asset name and a marker pair are bound, the composition is loaded asynchronously, set on
 * the view, limited to the span between the two markers and played. A separate boolean attribute
 * cancels the running animation when true.
 */
package com.lorrania.foundation.ui.tobi

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener

object TobiViewBindingAdapter {
    @BindingAdapter(
        value = ["app:lottieJson", "app:animationFrame"],
        requireAll = true
    )
    @JvmStatic
    internal fun playAnimation(
        tobiLottieView: LottieAnimationView,
        lottieJsonFile: String,
        animationFrame: LottieAnimationMarker?
    ) {
        // Loads asynchronously, and the listeners below get the result later.
        val lottieTask = LottieCompositionFactory.fromAsset(tobiLottieView.context, lottieJsonFile)
        lottieTask.addListener(object : LottieListener<LottieComposition> {
            override fun onResult(result: LottieComposition) {
                // With a null marker the loaded composition is ignored and nothing plays.
                animationFrame?.let {
                    tobiLottieView.setComposition(result)
                    // Each setter narrows the range again, so playback runs from the start
                    // marker's first frame to the end of the end marker.
                    tobiLottieView.setMinAndMaxFrame(animationFrame.startFrameName)
                    tobiLottieView.setMinFrame(animationFrame.startFrameName)
                    tobiLottieView.setMaxFrame(animationFrame.endFrameName)
                    tobiLottieView.playAnimation()
                    // Detaches so the task keeps no reference to this listener.
                    lottieTask.removeListener(this)
                }
            }
        }).addFailureListener(object : LottieListener<Throwable> {
            override fun onResult(result: Throwable?) {
                // A load failure is ignored beyond detaching this listener, so the view keeps its
                // previous state.
                lottieTask.removeFailureListener(this)
            }
        })
    }

    @BindingAdapter("app:cancelAnimation")
    @JvmStatic
    internal fun cancelAnimation(tobiLottieView: LottieAnimationView, cancelAnimation: Boolean) {
        // False leaves any running animation untouched.
        if (cancelAnimation) {
            tobiLottieView.cancelAnimation()
        }
    }
}
