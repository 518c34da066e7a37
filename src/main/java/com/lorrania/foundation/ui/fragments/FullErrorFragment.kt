/*
 * Shows a full-screen error state whose title, description and action button text are set through
 * the internal setters before the view is built. Those three texts are written to the saved-state
 * bundle and read back in onCreate, so they survive recreation; the click callback lives only in
 * its field and is not written to the bundle. onViewCreated reads all three lateinit texts
 * directly, so each must come from a setter or a restored bundle before the view is created, or
 * the read throws.
 */
package com.lorrania.foundation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorrania.foundation.R
import com.lorrania.foundation.databinding.FragmentFullErrorStateBinding

class FullErrorFragment : Fragment() {

    private lateinit var binding: FragmentFullErrorStateBinding
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var actionButtonText: String
    private var onClickListener: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each text is overwritten only when the bundle holds it, so values given through the
        // setters stay when there is no saved state.
        savedInstanceState?.getString(KEY_TITLE)?.let { title = it }
        savedInstanceState?.getString(KEY_DESCRIPTION)?.let { description = it }
        savedInstanceState?.getString(KEY_ACTION_BUTTON_TEXT)?.let { actionButtonText = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized checks are needed because reading an unset lateinit property would
        // throw.
        if (::title.isInitialized) outState.putString(KEY_TITLE, title)
        if (::description.isInitialized) outState.putString(KEY_DESCRIPTION, description)
        if (::actionButtonText.isInitialized) outState.putString(KEY_ACTION_BUTTON_TEXT, actionButtonText)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullErrorStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks go through onRetryButtonClicked, which reads the listener at click time, so a
        // listener set after the view exists still takes effect.
        view.findViewById<Button>(R.id.actionButton).setOnClickListener { onRetryButtonClicked(it) }
        view.findViewById<TextView>(R.id.errorTitle).apply { text = title }
        view.findViewById<TextView>(R.id.errorDesc).apply { text = description }
        view.findViewById<Button>(R.id.actionButton).apply { text = actionButtonText }
    }

    internal fun setErrorTitle(title: String) {
        this.title = title
    }

    internal fun setErrorDescription(description: String) {
        this.description = description
    }

    internal fun setActionButtonText(actionButtonText: String) {
        this.actionButtonText = actionButtonText
    }

    internal fun setActionButtonClickListener(onClickListener: (View) -> Unit) {
        this.onClickListener = onClickListener
    }

    /**
     * Does nothing while no listener has been set.
     */
    private fun onRetryButtonClicked(view: View) {
        onClickListener?.invoke(view)
    }

    private companion object {
        const val KEY_TITLE = "full_error_title"
        const val KEY_DESCRIPTION = "full_error_description"
        const val KEY_ACTION_BUTTON_TEXT = "full_error_action_button_text"
    }
}
