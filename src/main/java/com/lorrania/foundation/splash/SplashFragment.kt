/*
 * Runs a splash screen whose view model decides when and how it ends, then animates the splash
 * away. The fragment gives the view model its two ending functions as callbacks, binds the view
 * model into the layout, and starts the view model's timer once the view is laid out. The icon
 * ending shrinks and moves the splash logo onto a target icon elsewhere in the activity. The
 * fadeout ending reveals the background in a circle, fades the logo and can grow a content
 * container. Each ending reports prepared, started and finished to the view model, and keeps its
 * AnimatorSet so onDestroy can drop its listeners.
 */
package com.lorrania.foundation.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lorrania.foundation.R
import com.lorrania.foundation.databinding.SplashFragmentBinding
import com.lorrania.foundation.extensions.setFullScreenFlags
import com.lorrania.foundation.ui.circularreveal.CircularRevealImageView

class SplashFragment : Fragment() {

    companion object {
        fun newInstance() = SplashFragment()
    }

    /**
     * Set in onCreateView; the callbacks and observers below read it, so none of them may run
     * before the view is created.
     */
    lateinit var viewModel: SplashViewModel

    /**
     * Passes the position animation's progress, from 0 to 1, to the view model on every frame, so
     * bound views can follow the icon as it moves.
     */
    private val logoPosAnimatorListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            viewModel.updateIconAnimationValue(animation.animatedFraction)
        }
    }

    /**
     * Kept only so unregisterAnimationListeners can detach the end callbacks; each stays null
     * until its ending has started.
     */
    private var iconAnimator: AnimatorSet? = null
    internal var fadeoutAnimator: AnimatorSet? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        // The view model calls these references to end the splash, so it controls which ending
        // runs and when.
        viewModel.endWithFadeout = this::endSplashWithFadeout
        viewModel.endWithAnimatedIcon = this::endSplashWithAnimatedIcon

        val binding = SplashFragmentBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@SplashFragment
            viewModel = this@SplashFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the end signal arrives before the splash has ended, a deferred ending action runs
        // once and is cleared, so a repeated emission cannot start it again.
        viewModel.splashManagerInterface.shouldSplashEndLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(shouldSplashEnd: Boolean) { //splash screen is ending but we haven't yet started the animation
                if (shouldSplashEnd && !viewModel.isSplashEnded) {
                    viewModel.lateEndAnimationAction?.invoke()
                    viewModel.lateEndAnimationAction = null
                }
            }
        })

        viewModel.isFullscreen.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isFullscreen: Boolean) {
                // The fragment may be detached when this fires, in which case the flags are
                // skipped.
                activity?.let {
                    it.setFullScreenFlags(isFullscreen)
                }
            }
        })

        // Posting delays the timer until after the view is attached and has gone through its first
        // layout pass.
        view.post { viewModel.startTimer() }
    }

    /**
     * animateContainerId is optional: when it is null or its view is not found, the fadeout runs
     * without the content scale.
     */
    private fun endSplashWithFadeout(animateContainerId: Int?) {
        val splashContainer = viewModel.splashManagerInterface.splashContainerId?.let { containerId ->
            activity?.findViewById<View>(containerId)
        }
        val containerView = animateContainerId?.let {
            activity?.findViewById<View>(it)
        }

        // The splash container is required because it is shown here and hidden when the animation
        // ends.
        if (splashContainer == null) throw IllegalArgumentException("Please provide a valid splash container id")

        splashContainer.visibility = View.VISIBLE

        animateWithFadeout(containerView, splashContainer)
    }

    private fun endSplashWithAnimatedIcon(iconId: Int?) {
        val splashContainer = viewModel.splashManagerInterface.splashContainerId?.let { id ->
            activity?.findViewById<FrameLayout>(id)
        }

        // A missing splash container passes without error here, but then the icon animation below
        // never starts.
        splashContainer?.visibility = View.VISIBLE

        val newIcon = iconId?.let {
            activity?.findViewById<ImageView>(it)
        }

        if (newIcon == null) throw IllegalArgumentException("Please provide target icon id")

        // Waiting for the icon's layout means getLocationOnScreen reads its placed position rather
        // than zeros.
        newIcon.post {
            val newLocation = intArrayOf(0, 0)
            newLocation?.let {
                // iconId is non-null here since newIcon was found through it
                activity?.findViewById<View>(iconId!!)?.getLocationOnScreen(it)
            }

            viewModel.onAnimationPrepared()
            splashContainer?.let {
                animateTheIcon(newIcon, newLocation[0], newLocation[1], it)
            }
        }
    }

    /**
     * newPosX and newPosY are the target icon's screen coordinates. The real icon stays invisible
     * while the splash copy moves onto it, and is shown only once all four animators have
     * finished.
     */
    private fun animateTheIcon(newIcon: ImageView, newPosX: Int, newPosY: Int, splashContainer: View) {
        newIcon.visibility = View.INVISIBLE

        val animators = AnimatorSet()
        animators.playTogether(
                SplashAnimationHelper.createLogoScaleAnimator(requireView().findViewById(R.id.splashIconContainer), newIcon),
                SplashAnimationHelper.createLogoPosAnimator(requireView().findViewById(R.id.splashIconContainer), newPosX.toFloat(), newPosY.toFloat(), logoPosAnimatorListener),
                SplashAnimationHelper.createIconAlphaAnimator(requireView().findViewById(R.id.splashIconImageView)),
                SplashAnimationHelper.createBackgroundAlphaAnimator(requireView().findViewById(R.id.splashBackgroundImageView))
        )

        animators.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                // no impl
            }

            // Swaps the animated splash icon for the real one and hides the splash overlay before
            // telling the view model the animation is finished.
            override fun onAnimationEnd(animation: Animator?) {
                requireView().findViewById<ImageView>(R.id.splashIconImageView).visibility = View.GONE
                newIcon.visibility = View.VISIBLE
                splashContainer.visibility = View.GONE
                viewModel.onAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator?) {
                // no impl
            }

            override fun onAnimationStart(animation: Animator?) {
                viewModel.onAnimationStarted()
                // Resets the shared progress value so bound views start from the beginning before
                // the first frame update arrives.
                viewModel.updateIconAnimationValue(0f)
            }

        })

        iconAnimator = animators

        viewModel.onAnimationPrepared()
        iconAnimator?.start()
    }


    private fun animateWithFadeout(containerView: View?, splashContainer: View) {
        // Posting to the background view creates the reveal only after that view has been laid
        // out.
        requireView().findViewById<CircularRevealImageView>(R.id.splashBackgroundImageView).post {
            val animators = AnimatorSet()
            // listOfNotNull drops the content scale when no container view was found, so the set
            // then plays three animators instead of four.
            animators.playTogether(listOfNotNull<Animator>(
                    requireView().findViewById<CircularRevealImageView>(R.id.splashBackgroundImageView).createCircularReveal(
                            CIRCULAR_REVEAL_DURATION,
                            easeInQuartInterpolator
                    ),
                    SplashAnimationHelper.createFadeoutLogoScaleAnimator(requireView().findViewById(R.id.splashIconContainer)),
                    SplashAnimationHelper.createLogoAlphaAnimator(requireView().findViewById(R.id.splashIconContainer)),
                    containerView?.let { createPostContentScaleAnimator(it) }
            ))

            animators.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                    // no impl
                }

                // Hides the logo and the splash overlay so the content underneath shows, then
                // reports completion.
                override fun onAnimationEnd(animation: Animator?) {
                    requireView().findViewById<FrameLayout>(R.id.splashIconContainer).visibility = View.GONE
                    splashContainer.visibility = View.GONE
                    viewModel.onAnimationFinished()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    // no impl
                }

                override fun onAnimationStart(animation: Animator?) {
                    viewModel.onAnimationStarted()
                }

            })

            fadeoutAnimator = animators
            viewModel.onAnimationPrepared()
            fadeoutAnimator?.start()
        }

    }

    /**
     * Grows the container from 75% to full size on both axes; with a 130 ms delay and a 666 ms
     * duration it ends 796 ms after the set starts.
     */
    internal fun createPostContentScaleAnimator(containerView: View): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X.name, 0.75f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y.name, 0.75f, 1f)

        return ObjectAnimator.ofPropertyValuesHolder(containerView, scaleX, scaleY).apply {
            interpolator = easeOutQuartInterpolator
            startDelay = POST_CONTENT_SCALE_START_DELAY
            duration = POST_CONTENT_SCALE_DURATION
        }
    }

    /**
     * Removing the listeners first stops onAnimationEnd from calling requireView after the
     * fragment is destroyed, where it would throw.
     */
    override fun onDestroy() {
        unregisterAnimationListeners()
        super.onDestroy()
    }

    private fun unregisterAnimationListeners() {
        fadeoutAnimator?.removeAllListeners()
        iconAnimator?.removeAllListeners()
    }

}
