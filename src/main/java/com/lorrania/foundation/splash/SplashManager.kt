/*
 * Keeps the splash configuration in one shared singleton and drives the splash screen. Builder
 * checks its settings and copies them into the object. startSplash then shows the container view
 * and replaces its contents with a new SplashFragment. Both end methods pass straight to
 * splashManagerAction, which must be assigned first. shouldSplashEnd reads
 * shouldSplashEndLiveData.
 */
package com.lorrania.foundation.splash

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

object SplashManager : SplashManagerInterface {

    /**
     * Being lateinit, calling either end method before this is assigned throws
     * UninitializedPropertyAccessException, and isSplashManagerActionInitialized lets callers
     * check first.
     */
    override lateinit var splashManagerAction: SplashManagerAction

    override var splashTimerListener: SplashTimerListener? = null
    override var splashAnimationListener: SplashAnimationListener? = null
    override var splashAnimationUpdateListener: SplashAnimationUpdateListener? = null

    override var splashContainerId: Int? = null

    override var splashTime: Long = 3000

    override var shouldSplashEndLiveData = MutableLiveData<Boolean>()

    override var animateContainerId: Int? = null

    /**
     * Assigned only by startSplash, so isSplashVisible returns false until a splash has been
     * started.
     */
    private lateinit var splashFragmentInstance: SplashFragment


    fun isSplashManagerActionInitialized() = ::splashManagerAction.isInitialized

    override fun startSplash(activity: AppCompatActivity) {
       // With no container id configured, startSplash does nothing at all.
       splashContainerId?.let { containerId ->

           activity.findViewById<View>(containerId).apply {
               visibility = View.VISIBLE
           }

           splashFragmentInstance = SplashFragment.newInstance()
           activity.supportFragmentManager.beginTransaction().replace(containerId, splashFragmentInstance).commit()
       }
    }

    override fun endSplashWithFadeout(animateContainerId: Int?) {
        splashManagerAction.endSplashWithFadeout(animateContainerId)
    }

    override fun endSplashWithAnimatedIcon(iconId: Int, endIconType: IconType) {
        splashManagerAction.endSplashWithAnimatedIcon(iconId, endIconType)
    }

    override fun shouldSplashEnd(): Boolean {
        // A value that was never set counts as true, so the splash is treated as ready to end
        // unless false was posted.
        return shouldSplashEndLiveData.value == true || shouldSplashEndLiveData.value == null
    }

    fun isSplashVisible(): Boolean {
        if (!(::splashFragmentInstance.isInitialized)) return false

        // Finds the container through the fragment view's root, using id 0 when none is set; a
        // fragment without a view gives false.
        return splashFragmentInstance.view?.rootView?.findViewById<View>(splashContainerId
                ?: 0)?.visibility == View.VISIBLE
    }

    /**
     * Class for configuring the splash
     */
    data class Builder(
        var splashTime: Long = 3000,
        var splashTimerListener: SplashTimerListener? = null,
        var splashAnimationListener: SplashAnimationListener? = null,
        var splashAnimationUpdateListener: SplashAnimationUpdateListener? = null,
        var splashContainerId: Int? = null,
        var animateContainerId: Int? = null
    ) {

        fun splashTime(splashTime: Long) = apply { this.splashTime = splashTime }

        fun splashTimerListener(splashTimerListener: SplashTimerListener) =
            apply { this.splashTimerListener = splashTimerListener }

        fun splashAnimationListener(splashAnimationListener: SplashAnimationListener) =
            apply { this.splashAnimationListener = splashAnimationListener }

        fun splashAnimationUpdateListener(splashAnimationUpdateListener: SplashAnimationUpdateListener) =
            apply { this.splashAnimationUpdateListener = splashAnimationUpdateListener }

        fun splashContainerId(splashContainerId: Int) = apply { this.splashContainerId = splashContainerId }

        /**
         * Applies the configuration to SplashManager and returns it
         */
        @Throws
        fun build(): SplashManager {
            if (splashContainerId == null) {
                throw IllegalArgumentException("Splash container id must be initialized !")
            }

            // Only negative times are rejected, so a time of 0 passes.
            if (splashTime < 0L) {
                throw IllegalArgumentException("Provided splash time must be greater than zero !")
            }

            // Because of the non-null assertions, build throws NullPointerException unless all
            // three listeners were supplied; the id and time checks run before this.
            SplashManager.splashTimerListener = this.splashTimerListener!!
            SplashManager.splashAnimationListener = this.splashAnimationListener!!
            SplashManager.splashAnimationUpdateListener = this.splashAnimationUpdateListener!!
            SplashManager.splashContainerId = this.splashContainerId
            SplashManager.animateContainerId = this.animateContainerId
            SplashManager.splashTime = this.splashTime

            return SplashManager
        }
    }
}
