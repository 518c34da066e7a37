/*
 * Data binding adapters that animate an ImageView's tint and swap an ImageSwitcher's image with
 * fades. Tint state lives in view tags: R.id.animator holds the latest animator and
 * R.id.tag_image_view_last_color the last applied color. Each call therefore starts from wherever
 * the previous animation stopped. The first call for a view is recognised by the missing animator
 * tag; it applies the color at once and stores an empty ValueAnimator as a marker. Image switching
 * is skipped when the switcher's current ResourceImageView already shows the requested drawable.
 */
package com.lorrania.foundation.ui.mva10layout

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageSwitcher
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lorrania.foundation.R

object MVA10LayoutBindingAdapters {
    @JvmStatic
    @BindingAdapter(
        value = ["app:animateImageViewTint", "app:animationProperties"],
        requireAll = true
    )
    fun animateImageViewTint(
        imageView: ImageView,
        @ColorRes toColorRes: Int,
        animationProperties: MVA10AnimationProperties?
    ) {
        val currentAnimator: ValueAnimator? = imageView.getTag(R.id.animator) as ValueAnimator?
        if (currentAnimator == null) {
            // Force image view tint change without animation
            val newColor = ContextCompat.getColor(imageView.context, toColorRes)
            imageView.setColorFilter(newColor)
            imageView.setTag(R.id.tag_image_view_last_color, newColor)
            imageView.setTag(R.id.animator, ValueAnimator())
        } else {
            // Cancelling stops the old update listener so two animators never write the filter at
            // once. The tag already holds the color reached at that moment, so the new animation
            // continues from there.
            currentAnimator.cancel()

            val fromColor = imageView.getTag(R.id.tag_image_view_last_color) as Int? ?: toColorRes
            val toColor = ContextCompat.getColor(imageView.context, toColorRes)

            val animator = ValueAnimator().apply {
                setIntValues(fromColor, toColor)
                setEvaluator(ArgbEvaluator())
                addUpdateListener {
                    val newColor = it.animatedValue as Int
                    imageView.setColorFilter(newColor)
                    imageView.setTag(R.id.tag_image_view_last_color, newColor)
                }
                // Null properties give a zero duration, so the tint jumps straight to the target
                // color.
                duration = animationProperties?.duration ?: 0
            }
            animator.start()
            // Stored so that the next call can cancel this animator.
            imageView.setTag(R.id.animator, animator)
        }

    }

    @BindingAdapter(
        value = ["app:switchImageWithFade", "app:animationProperties"],
        requireAll = true
    )
    @JvmStatic
    fun switchImageWithFade(
        imageSwitcher: ImageSwitcher,
        @DrawableRes imageRes: Int,
        animationProperties: MVA10AnimationProperties?
    ) {
        val currentImageDrawableResId = (imageSwitcher.currentView as? ResourceImageView)?.currentDrawableRes
        // A switcher whose current view is null or is not a ResourceImageView always gets the
        // switch.
        if (currentImageDrawableResId == null || currentImageDrawableResId != imageRes) {
            applySwitchAnimation(imageSwitcher, imageRes, animationProperties)
        }
    }

    private fun applySwitchAnimation(imageSwitcher: ImageSwitcher, @DrawableRes imageRes: Int, animationProperties: MVA10AnimationProperties?) {
        // The same duration applies to both fades, and is zero when no properties are given.
        val animationDuration = animationProperties?.duration ?: 0L
        AnimationUtils.loadAnimation(imageSwitcher.context, R.anim.fade_in_anim).apply {
            duration = animationDuration
        }.also {
            imageSwitcher.inAnimation = it
        }
        AnimationUtils.loadAnimation(imageSwitcher.context, R.anim.fade_out_anim).apply {
            duration = animationDuration
        }.also {
            imageSwitcher.outAnimation = it
        }
        // The new image goes into the switcher's next view, which is shown with the fade
        // animations set above.
        imageSwitcher.setImageResource(imageRes)
    }

}
