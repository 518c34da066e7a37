package com.lorrania.foundation.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

/**
 * Contract implemented by the SplashManager singleton, so every property is shared process-wide
 * state. The end methods delegate to splashManagerAction, which must be assigned before either is
 * called. The listeners and container id are nullable here, yet Builder.build rejects them when
 * unset.
 */
interface SplashManagerInterface {

    /**
     * Action used to end the splash screen
     */
    var splashManagerAction: SplashManagerAction

    /**
     * The displaying time of the splash screen
     */
    var splashTime: Long

    /**
     * Indicates when the splash screen will hide
     */
    var shouldSplashEndLiveData: MutableLiveData<Boolean>

    /**
     * Provid container id of the animated layout
     */
    var animateContainerId: Int?

    var splashTimerListener: SplashTimerListener?

    var splashAnimationListener: SplashAnimationListener?

    var splashAnimationUpdateListener: SplashAnimationUpdateListener?

    var splashContainerId: Int?

    /**
     * Begin Splash screen display
     *
     * @param activity Current activity
     */
    fun startSplash(activity: AppCompatActivity)

    /**
     * End Splash screen with specific fadeout animation
     *
     * @param animateContainerId Container id of the animated layout
     */
    fun endSplashWithFadeout(animateContainerId: Int?)

    /**
     * End Splash screen with animated icon behavior
     *
     * @param iconId: ID of icon
     * @param endIconType: Provides type of end splash with animated icon
     */
    fun endSplashWithAnimatedIcon(iconId: Int, endIconType: IconType)

    /**
     * Whether the splash screen should end
     */
    fun shouldSplashEnd(): Boolean
}
