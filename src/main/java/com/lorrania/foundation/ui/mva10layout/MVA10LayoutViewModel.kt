/*
 * Turns a layout configuration into values for data binding. changeStyle stores the config and
 * optional animation properties, then tells the bindings to refresh. Each getter reads the
 * config's toolbar type, toolbar color or background and returns a View visibility constant, a
 * color or drawable resource id, or a title string. Every getter has a fallback value, which it
 * returns when no config has been set yet.
 */
package com.lorrania.foundation.ui.mva10layout

import android.view.View

import androidx.databinding.BaseObservable

import com.lorrania.foundation.BR
import com.lorrania.foundation.R

class MVA10LayoutViewModel : BaseObservable() {
    /**
     * Stays null until changeStyle is first called; every getter below treats null as its default
     * case.
     */
    private var model: MVA10LayoutConfig? = null

    var mva10AnimationProperties: MVA10AnimationProperties? = null
        private set

    fun changeStyle(mva10LayoutConfig: MVA10LayoutConfig, mva10AnimationProperties: MVA10AnimationProperties? = null) {
        // Calling changeStyle without animation properties clears any set earlier, because the
        // parameter defaults to null.
        this.mva10AnimationProperties = mva10AnimationProperties

        this.model = mva10LayoutConfig
        // BR._all marks every property as changed, so bindings re-read all getters instead of a
        // single field.
        notifyPropertyChanged(BR._all)
    }

    val onboardingToolbarVisibility: Int
        get(): Int {
            // ONBOARDING_DIMMED_TOOLBAR makes both this getter and
            // onboardingDimmedToolbarVisibility return VISIBLE.
            return when (model?.toolbar) {
                AllToolbarTypes.ONBOARDING,
                AllToolbarTypes.ONBOARDING_DIMMED_TOOLBAR -> View.VISIBLE
                else -> View.GONE
            }
        }

    val onboardingDimmedToolbarVisibility: Int
        get(): Int {
            return when (model?.toolbar) {
                AllToolbarTypes.ONBOARDING_DIMMED_TOOLBAR -> View.VISIBLE
                else -> View.GONE
            }
        }

    val defaultToolbarVisibility: Int
        get(): Int {
            return when (model?.toolbar) {
                MVA10ToolbarType.MODULE_STARTUP_SCREEN,
                MVA10ToolbarType.MODULE_INNER_SCREEN -> View.VISIBLE
                else -> View.GONE
            }
        }

    val defaultToolbarBackVisibility: Int
        get(): Int {
            // INVISIBLE rather than GONE keeps the back button's layout space, so a startup-screen
            // toolbar is laid out the same as an inner one.
            return when (model?.toolbar) {
                MVA10ToolbarType.MODULE_INNER_SCREEN -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

    val defaultToolbarBackgroundColor: Int
        get() {
            return when (model?.toolbarColor) {
                MVA10ToolbarColor.TRANSPARENT -> R.color.transparent
                else -> R.color.toolbarBgColor
            }
        }

    val defaultToolbarSeparatorColor: Int
        get() {
            // Only WHITE_WITH_SEPARATOR gets a visible separator color; every other value,
            // including null, stays transparent.
            return when (model?.toolbarColor) {
                MVA10ToolbarColor.WHITE_WITH_SEPARATOR -> R.color.separatorColor
                else -> R.color.transparent
            }
        }

    val tintColor: Int
        get() {
            // Precedence is an explicit toolbarElementsColor (returned as is), then a tint chosen
            // by background, then the default. Example: toolbarElementsColor -1 with
            // ERROR_RED_WAVES gives redWaveViewsTintColor.
            return model?.run {
                when {
                    // -1 means no explicit color for the toolbar elements
                    toolbarElementsColor != -1 -> {
                        toolbarElementsColor
                    }
                    background != null -> {
                        when (background) {
                            MVA10BackgroundType.RED_WAVES,
                            MVA10BackgroundType.ERROR_RED_WAVES -> R.color.redWaveViewsTintColor

                            else -> R.color.waveViewsTintColor
                        }
                    }
                    else -> R.color.waveViewsTintColor
                }

            } ?: R.color.waveViewsTintColor
        }

    val navigationHeaderTitle: String
        get() {
            model?.let {
                // A null title and a missing config both produce "".
                return it.title ?: ""
            }

            return ""
        }

    val background: Int
        get(): Int {
            return when (model?.background) {
                MVA10BackgroundType.RED_WAVES -> R.drawable.vf_waves_red_selector
                MVA10BackgroundType.WHITE_WAVES -> R.drawable.vf_waves_white_selector
                MVA10BackgroundType.GREY_SOLID -> R.drawable.bg_mva10_layout_solid_grey
                // ERROR_RED_WAVES uses the plain red waves drawable rather than the selector; null
                // or unmapped backgrounds fall back to the red selector.
                MVA10BackgroundType.ERROR_RED_WAVES -> R.drawable.vf_waves_red
                else -> R.drawable.vf_waves_red_selector
            }
        }
}
