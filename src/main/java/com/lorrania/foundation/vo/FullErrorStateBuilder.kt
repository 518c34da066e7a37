package com.lorrania.foundation.vo

import android.view.View
import androidx.fragment.app.Fragment
import com.lorrania.foundation.ui.fragments.FullErrorFragment

/**
 * Full error state builder
 *
 * @property title full error title
 * @property description full error description
 * @property actionButtonText full error action button text
 * @property actionButtonClickListener full error action button click listener
 */
class FullErrorStateBuilder {
    //region properties
    private var title: String? = null
    /**
     * Every field starts null, and build() rejects any that is still unset.
     */
    private var description: String? = null
    private var actionButtonText: String? = null
    private var actionButtonClickListener: ((View) -> Unit)? = null
    //endregion

    //region to be used methods
    /**
     * Full error title
     *
     * @param title full error title
     * @return builder
     */
    fun setErrorTitle(title: String): FullErrorStateBuilder {
        // Setters overwrite, so the last call for a field wins.
        this.title = title
        return this
    }

    /**
     * Full error description
     *
     * @param description full error description
     * @return builder
     */
    fun setErrorDescription(description: String): FullErrorStateBuilder {
        this.description = description
        return this
    }

    /**
     * Full error action button text
     *
     * @param actionButtonText full error action button text
     * @return builder
     */
    fun setActionButtonText(actionButtonText: String): FullErrorStateBuilder {
        this.actionButtonText = actionButtonText
        return this
    }

    /**
     * Full error action button click listener
     *
     * @param actionButtonClickListener full error action button click listener
     * @return builder
     */
    fun setActionButtonClickListener(actionButtonClickListener: (View) -> Unit): FullErrorStateBuilder {
        this.actionButtonClickListener = actionButtonClickListener
        return this
    }

    /**
     * get Full error
     *
     * @return fragment
     */
    fun build(): Fragment {
        // Each build() call returns a new fragment, so one builder can produce several.
        val fullError = FullErrorFragment()
        // The fields are checked in order: title, description, button text, then listener. The
        // first one missing throws IllegalArgumentException, and the fragment is then never
        // returned.
        fullError.setErrorTitle(this.title ?: throw IllegalArgumentException("Please provide title in the builder"))
        fullError.setErrorDescription(this.description
                ?: throw IllegalArgumentException("Please provide description in the builder"))
        fullError.setActionButtonText(this.actionButtonText
                ?: throw IllegalArgumentException("Please provide actionButtonText in the builder"))
        fullError.setActionButtonClickListener(this.actionButtonClickListener
                ?: throw IllegalArgumentException("Please provide action button click listener in the builder"))
        return fullError
    }
    //endregion
}
