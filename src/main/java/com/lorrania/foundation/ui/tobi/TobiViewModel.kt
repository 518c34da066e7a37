package com.lorrania.foundation.ui.tobi

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import androidx.annotation.DrawableRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.lorrania.foundation.R
import com.lorrania.foundation.logger.Log
import kotlin.random.Random

const val TOBI_VIEW_MODEL_TAG = "tobiViewModel"

class TobiViewModel {

    // current displayed tobi animation
    var currentTobiAnimation: TobiBaseAnimation? = null

    // lottie json asset file names per category
    internal val defaultJsonFileName = "tobi_default.json"
    internal val prideJsonFileName = "tobi_pride.json"
    internal val birthdayJsonFileName = "tobi_birthday.json"
    internal val santaJsonFileName = "tobi_santa.json"

    val tobiLottieJsonFile = ObservableField<String>()

    // tobi mode can be Tobi or Tobiless.
    var tobiMode: TobiMode = TobiMode.TOBI

    // tobi less Drawable resource
    @DrawableRes
    var tobiLessIconResId = R.drawable.ic_tobi_less_default_icon

    // index of the last played idle animation
    var idleState = -1

    // whether long idle animations are played
    var isIdleLong = true

    // delay before the next short idle animation is triggered
    internal var tobiIdleShortDelay = 5000L

    // handler to delay idle animation start by a certain amount of time
    internal var idleDelayHandler = Handler()

    // observable for the concrete animation start frame reference, Tobi will switch to the animation using
    // the frame reference
    val animationFrame = ObservableField<LottieAnimationMarker>()

    // tobi Category Type observable
    val categoryType = ObservableField<TobiCategoryType>()

    // plays a random idle Tobi animation
    val playIdleTobi: () -> Unit = {
        tobiMode = TobiMode.TOBI
        val marker = getNextIdleAnimationMarker()
        animationFrame.set(marker)
    }

    // observable to signal that the running animation has to be cancelled
    var cancelCurrentAnimation = ObservableField<Boolean>()

    init {
        playIdleTobi()
        categoryType.set(TobiCategoryType.DEFAULT)
        tobiLottieJsonFile.set(defaultJsonFileName)
        categoryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                categoryType.get()?.let { categoryType ->
                    when (categoryType) {
                        TobiCategoryType.DEFAULT -> tobiLottieJsonFile.set(defaultJsonFileName)
                        TobiCategoryType.SANTA -> tobiLottieJsonFile.set(santaJsonFileName)
                        TobiCategoryType.PRIDE -> tobiLottieJsonFile.set(prideJsonFileName)
                        TobiCategoryType.BIRTHDAY -> tobiLottieJsonFile.set(birthdayJsonFileName)
                    }
                }
            }
        })
    }

    /**
     * setting the categoryType of Tobi
     * @param category (Enum) TobiCategoryType
     */
    fun setCategoryType(category: TobiCategoryType) {
        categoryType.set(category)
    }

    /**
     * checks if current played animation is idle
     */
    internal fun isIdle(): Boolean {
        currentTobiAnimation?.let {
            return (it is TobiShortIdleAnimationType || it is TobiLongIdleAnimationType)
        }
        return false
    }

    /**
     * handling Animation cancellation, notify animation listener
     * @param animationListener for lifecycle callbacks
     */
    internal fun onAnimationCancel(animationListener: TobiAnimationListener?) {
        currentTobiAnimation?.let {
            // Listeners hear only about non-idle TobiAnimationType values; idle animations never
            // reach them.
            if (!isIdle() && it is TobiAnimationType) {
                animationListener?.onAnimationCancelled(it)
            }
        }
    }

    /**
     * starting to play an Animation
     * @param animationType (ENUM) animation to play
     */
    internal fun playAnimationType(animationType: TobiAnimationType) {
        // The same animation is ignored only while in TOBI mode; coming from TOBILESS it is always
        // replayed.
        if (tobiMode != TobiMode.TOBI || (tobiMode == TobiMode.TOBI && currentTobiAnimation != animationType)) {
            // This drops a pending delayed idle start, which would otherwise replace the requested
            // animation once its delay ran out.
            idleDelayHandler.removeCallbacksAndMessages(null)
            currentTobiAnimation = animationType
            // The cancel signal is raised before the new marker is published so the running
            // animation stops first. onAnimationFinished clears it again.
            cancelCurrentAnimation.set(true)
            animationFrame.set(animationType.getMarker())
            tobiMode = TobiMode.TOBI
        }
    }

    /**
     * plays the next idle animation, delayed when short idle animations are used
     */
    internal fun playIdleAnimation() {
        // Short idles wait tobiIdleShortDelay (5000 ms by default) before the next one starts;
        // long idles follow at once.
        if (!isIdleLong) {
            idleDelayHandler.postDelayed({
                playIdleTobi()
            }, tobiIdleShortDelay)
        } else {
            playIdleTobi()
        }
    }

    /**
     * Returning a LottieAnimationMarker to play from
     * @return MarkerAnimation to play from
     */
    private fun getNextIdleAnimationMarker(): LottieAnimationMarker {
        var marker: LottieAnimationMarker
        if (isIdleLong) {
            val nextIdleState = getNextIdleState(Random, TobiLongIdleAnimationType.values().size)
            val tobiAnimationType = TobiLongIdleAnimationType.values()[nextIdleState]
            currentTobiAnimation = tobiAnimationType
            marker = tobiAnimationType.lottieAnimationMarker
        } else {
            val nextIdleState = getNextIdleState(Random, TobiShortIdleAnimationType.values().size)
            val tobiAnimationType = TobiShortIdleAnimationType.values()[nextIdleState]
            currentTobiAnimation = tobiAnimationType
            marker = tobiAnimationType.lottieAnimationMarker
        }
        return marker
    }

    /**
     * small method to avoid that the same idle animation is triggered twice in a row
     */
    private fun getNextIdleState(random: Random, range: Int): Int {
        var nextIdleState: Int
        // This loop assumes range is at least 2 once idleState holds a valid index; with a single
        // entry it repeats forever. idleState starts at -1, so the first pick is never rejected.
        do {
            nextIdleState = random.nextInt(range)
        } while (idleState == nextIdleState)
        // One idleState serves both the long and the short set, so after a switch the same index
        // is also skipped in the other set.
        idleState = nextIdleState
        return idleState
    }

    /**
     * Update the tobi less image on changing tobi mode
     * @param context context to access resources
     * @param tobiLessIconResId new resource id
     */
    fun updateTObiLessIcon(context: Context?, @DrawableRes tobiLessIconResId: Int) {
        // The mode switches to TOBILESS even when the id is rejected, and the previous icon is
        // kept.
        tobiMode = TobiMode.TOBILESS
        if (isValidResource(context, tobiLessIconResId)) {
            this.tobiLessIconResId = tobiLessIconResId
        }
    }

    /**
     * handling Animation Finish state, notify animation listener
     * @param animationListener for lifecycle callbacks
     */
    internal fun onAnimationFinished(animationListener: TobiAnimationListener? = null) {
        currentTobiAnimation?.let {
            if (!isIdle() && it is TobiAnimationType) {
                animationListener?.onAnimationFinished(it)
            }
        }
        // currentTobiAnimation stays null until playIdleTobi picks the next idle, so during a
        // short-idle delay isIdle() returns false.
        currentTobiAnimation = null
        cancelCurrentAnimation.set(false)
        playIdleAnimation()
    }

    /**
     * handling Animation start state, notify animation listener
     * @param animationListener for lifecycle callbacks
     */
    internal fun onAnimationStart(animationListener: TobiAnimationListener?) {
        currentTobiAnimation?.let {
            if (!isIdle() && it is TobiAnimationType) {
                animationListener?.onAnimationStarted(it)
            }
        }
    }
}

/**
 * checks that a resource id exists
 * @param context context
 * @param resourceId resource id to check
 * @return true if resource found
 */
private fun isValidResource(context: Context?, resourceId: Int): Boolean {
    try {
        // A null context gives false. An unknown id makes getResourceName throw NotFoundException,
        // which is logged and also gives false.
        if (context?.resources?.getResourceName(resourceId) != null) {
            return true
        }
    } catch (e: Resources.NotFoundException) {
        Log.d(TOBI_VIEW_MODEL_TAG, "Unable to find resource: $resourceId", e)
    }

    return false
}
