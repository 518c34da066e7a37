package com.lorrania.foundation.ui.tobi

/**
 * A segment of the Tobi Lottie file, bounded by its start and end marker names.
 */
interface TobiBaseAnimation {
    val lottieAnimationMarker: LottieAnimationMarker
}

/** Animations played on request; listeners hear about these only. */
enum class TobiAnimationType(override val lottieAnimationMarker: LottieAnimationMarker) : TobiBaseAnimation {
    HELLO(LottieAnimationMarker("hello_start", "hello_end")),
    HAPPY(LottieAnimationMarker("happy_start", "happy_end")),
    SAD(LottieAnimationMarker("sad_start", "sad_end"));

    fun getMarker() = lottieAnimationMarker
}

/** Idles played one after another while long idle is on. */
enum class TobiLongIdleAnimationType(override val lottieAnimationMarker: LottieAnimationMarker) : TobiBaseAnimation {
    LONG_IDLE_1(LottieAnimationMarker("long_idle_1_start", "long_idle_1_end")),
    LONG_IDLE_2(LottieAnimationMarker("long_idle_2_start", "long_idle_2_end"))
}

/** Idles played after a delay while short idle is on. */
enum class TobiShortIdleAnimationType(override val lottieAnimationMarker: LottieAnimationMarker) : TobiBaseAnimation {
    SHORT_IDLE_1(LottieAnimationMarker("short_idle_1_start", "short_idle_1_end")),
    SHORT_IDLE_2(LottieAnimationMarker("short_idle_2_start", "short_idle_2_end"))
}

/** TOBI plays the animation; TOBILESS shows the still icon instead. */
enum class TobiMode {
    TOBI,
    TOBILESS
}

/** Picks the Lottie file Tobi is drawn from. */
enum class TobiCategoryType {
    DEFAULT,
    SANTA,
    PRIDE,
    BIRTHDAY
}

/** Told when a requested (non-idle) animation starts, finishes or is cancelled. */
interface TobiAnimationListener {
    fun onAnimationStarted(animationType: TobiAnimationType)
    fun onAnimationFinished(animationType: TobiAnimationType)
    fun onAnimationCancelled(animationType: TobiAnimationType)
}
