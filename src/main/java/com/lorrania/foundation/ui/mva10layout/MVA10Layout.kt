/*
 * A FrameLayout that inflates its own data-bound layout on construction, attaches a
 * MVA10LayoutViewModel to it, and reroutes children added later into an inner container.
 * updateLayout hands a config and optional animation properties to the view model's changeStyle; a
 * null config leaves the style unchanged. Close and back listeners are attached straight to the
 * views found by id. The companion's binding adapters resolve the app:background and app:tint
 * attributes.
 */
package com.lorrania.foundation.ui.mva10layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lorrania.foundation.R
import com.lorrania.foundation.databinding.LayoutMva10Binding

class MVA10Layout(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    internal val viewModel = MVA10LayoutViewModel()

    init {
        // viewModel is declared above this block, so it is already created when it is bound here.
        // Inflating with attachToRoot set to true sends the root through the overridden addView
        // below.
        val binding: LayoutMva10Binding = LayoutMva10Binding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = viewModel
    }

    fun updateLayout(
        model: MVA10LayoutConfig?,
        mvA10AnimationProperties: MVA10AnimationProperties? = null
    ) {
        model?.run { viewModel.changeStyle(this, mvA10AnimationProperties) }
    }

    fun setOnCloseButtonClickListener(listener: OnClickListener?) {
        findViewById<AppCompatImageView>(R.id.closeIcon).setOnClickListener(listener)
    }

    /**
     * The lambda is wrapped in an OnClickListener; passing null clears the listener.
     */
    fun setOnCloseButtonClickListener(listener: ((View) -> Unit)?) {
        findViewById<AppCompatImageView>(R.id.closeIcon).setOnClickListener(listener?.let {
            OnClickListener { view -> it(view) }
        })
    }

    fun setOnBackButtonClickListener(listener: OnClickListener?) {
        findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(listener)
    }

    fun setOnBackButtonClickListener(listener: ((View) -> Unit)?) {
        findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(listener?.let {
            OnClickListener { view -> it(view) }
        })
    }

    /**
     * Only a child with id mva10_container is added directly; every other child goes into the
     * inner container with the same index and params.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id == R.id.mva10_container) {
            super.addView(child, index, params)
        } else {
            findViewById<FrameLayout>(R.id.mva10_layout_container).addView(child, index, params)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:background")
        fun setViewBackground(view: View, resId: Int?) {
            // A null resId leaves the current background untouched.
            resId?.let { view.setBackgroundResource(it) }
        }

        @JvmStatic
        @BindingAdapter("app:tint")
        fun setImageViewTint(imageView: AppCompatImageView, @ColorRes resourceId: Int) {
            // resourceId is a color resource, resolved through the view's context before it
            // becomes the filter.
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, resourceId))
        }
    }
}
