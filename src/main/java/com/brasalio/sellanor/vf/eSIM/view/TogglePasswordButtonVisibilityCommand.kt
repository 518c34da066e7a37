/*
 * The current masking state is read from the text view itself, so nothing is stored between calls
 * and the button label always names the action the next call will perform.
 */
package com.brasalio.sellanor.vf.eSIM.view

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.TextView

import com.brasalio.sellanor.R

/**
 * Switches a text view between masked and plain display and updates the switcher button's label.
 */
class TogglePasswordButtonVisibilityCommand {
    fun toggle(passwordText: TextView, btnTextVisibilitySwitcher: Button) {
        val context: Context = btnTextVisibilitySwitcher.context

        // A null transformation means the text is plain; for example, plain text becomes masked
        // and the button label becomes the show-code string.
        if (passwordText.transformationMethod == null) {
            passwordText.transformationMethod = PasswordTransformationMethod()
            btnTextVisibilitySwitcher.text = context.getString(R.string.sim_esim_show_code_button)
        } else {
            passwordText.transformationMethod = null
            btnTextVisibilitySwitcher.text = context.getString(R.string.sim_esim_hide_code_button)
        }
    }

}
