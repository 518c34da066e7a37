/*
 * Holds the confirm callback and a close signal; a click emits onClose for the dialog to dismiss
 * itself, then runs the callback if one was set.
 */
package com.lorrania.billing.ui.negativebill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class NegativeBillQuickActionViewModel: ViewModel() {

    lateinit var confirmationAction: () -> Unit

    val onClose: MutableLiveData<Unit> = MutableLiveData()

    fun onConfirmationButtonClick() {
        // Setting null still notifies observers; only the emission matters.
        onClose.value = null
        if (::confirmationAction.isInitialized) {
            confirmationAction()
        }
    }
}
