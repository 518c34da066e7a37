package com.lorrania.foundation.splash

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SplashViewModel: ViewModel(), SplashManagerAction {

    val isFullscreen = MutableLiveData<Boolean>().apply { value = true }
    val splashManagerInterface: SplashManagerInterface = SplashManager

    // if the splash time passed but the API/data operations have not finished yet, lateEndAnimationAction holds the splash end action
    var lateEndAnimationAction: (() -> Unit)? = null
    var isSplashEnded = false
    private var isAnimationCompleted = false
    /**
     * Handler() with no Looper binds to the thread that first reads this property, so the delayed
     * timer action runs on that thread.
     */
    val handler : Handler by lazy { Handler() }

    /**
     * Both must be assigned before an end action runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var endWithFadeout : (animateContainerId: Int?) -> Unit
    lateinit var endWithAnimatedIcon : (iconResourceId: Int?) -> Unit
    val endIconType = MutableLiveData<IconType>().apply { value = IconType.RED }
    
    init {
        // Registers this instance with the SplashManager object so its end calls reach this view
        // model.
        splashManagerInterface.splashManagerAction = this
    }

    // start the splash timer. After the splash time isAnimationCompleted is true. if the splash time passed and the
    // splash should end, run the pending end action directly.
    fun startTimer() {
        isFullscreen.value = true
        splashManagerInterface.splashTimerListener?.onSplashTimerStart()
        handler.postDelayed ({
            isAnimationCompleted = true

            // The held action runs here only if shouldSplashEnd() is true; otherwise it stays
            // held.
            if((lateEndAnimationAction != null) && splashManagerInterface.shouldSplashEnd()){
                lateEndAnimationAction!!.invoke()
                // Cleared after running so the held action is invoked at most once by the timer.
                lateEndAnimationAction = null
            }
            splashManagerInterface.splashTimerListener?.onSplashTimerFinish()
        }, splashManagerInterface.splashTime)
    }

    fun updateIconAnimationValue(animatedFraction: Float) {
        splashManagerInterface.splashAnimationUpdateListener?.onSplashIconAnimationUpdates(animatedFraction)
    }
    
    // close the splash screen immediately if the timer is done (isAnimationCompleted is true) and the splash has not ended yet.
    // otherwise it holds the action with lateEndAnimationAction until the timer finishes
    // includes fade out animation for end icon
    override fun endSplashWithFadeout(animateContainerId: Int?) {
        val endAnimationAction = {
            isSplashEnded = true
            endWithFadeout(animateContainerId)
        }

        // Any call that does not run immediately replaces the held action, so only the latest one
        // is kept.
        if (!isSplashEnded && isAnimationCompleted)
            endAnimationAction()
        else
            lateEndAnimationAction = endAnimationAction
    }

    // closes the splash screen immediately if the timer is done (isAnimationCompleted is true) and the splash has not ended yet.
    // otherwise it holds the action with lateEndAnimationAction until the timer finishes
    // provides a smooth end icon transition with updating endIconType
    override fun endSplashWithAnimatedIcon(iconId: Int?, endIconType: IconType) {
        val endAnimationAction = {
            isSplashEnded = true
            this.endIconType.value = endIconType
            endWithAnimatedIcon(iconId)
        }

        if (!isSplashEnded && isAnimationCompleted)
            endAnimationAction()
        else
            lateEndAnimationAction = endAnimationAction
    }

    fun onAnimationPrepared(){
        splashManagerInterface.splashAnimationListener?.onSplashAnimationPrepared()
    }

    fun onAnimationStarted(){
        splashManagerInterface.splashAnimationListener?.onSplashAnimationStarted()
    }

    fun onAnimationFinished(){
        // Fullscreen is left only after the end animation finishes.
        isFullscreen.value = false
        splashManagerInterface.splashAnimationListener?.onSplashAnimationFinish()
    }

    override fun onCleared() {
        // remove pending timer callbacks
        handler.removeCallbacksAndMessages(null)
    }
}
