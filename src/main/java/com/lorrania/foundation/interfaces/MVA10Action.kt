package com.lorrania.foundation.interfaces

import android.view.View
import java.util.HashMap

/**
 * Provide an interface to the MVA10Panel Buttons,
 * the view can be the card or the buttons see [onAction]
 * The extra data is provided thru [extraData]
 */
interface MVA10Action {
    /**
     * Called when the action's view has been clicked.
     * @param view the clicked view
     * @param extraData HashMap of extra data attached to the action
     */
    fun onAction(view: View?, extraData: HashMap<String, String>?)
}
