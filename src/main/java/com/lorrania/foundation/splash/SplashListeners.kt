package com.lorrania.foundation.splash

/** Told when the splash timer starts and when it finishes. */
interface SplashTimerListener {
    fun onSplashTimerStart()
    fun onSplashTimerFinish()
}

/** Told as the splash end animation is prepared, starts and finishes. */
interface SplashAnimationListener {
    fun onSplashAnimationPrepared()
    fun onSplashAnimationStarted()
    fun onSplashAnimationFinish()
}

/** Gets the icon animation's progress, from 0 to 1. */
interface SplashAnimationUpdateListener {
    fun onSplashIconAnimationUpdates(animatedFraction: Float)
}

/** Ends the splash shown by SplashManager; the splash view model implements it. */
interface SplashManagerAction {
    fun endSplashWithFadeout(animateContainerId: Int?)
    fun endSplashWithAnimatedIcon(iconId: Int?, endIconType: IconType)
}

/** Colour of the icon the splash ends on. */
enum class IconType {
    RED,
    WHITE
}
