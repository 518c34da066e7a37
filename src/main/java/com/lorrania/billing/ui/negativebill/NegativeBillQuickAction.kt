/*
 * Shows a non-draggable, white-backed quick-action sheet whose content comes from a data-binding
 * layout and is driven by a ViewModel scoped to that sheet. Callers set a confirmation callback
 * through the Builder, then call showNegativeBillQuickActionDialog. The callback is handed to the
 * ViewModel each time the sheet's view is created. The sheet is dismissed when the ViewModel's
 * close signal fires.
 */
package com.lorrania.billing.ui.negativebill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lorrania.billing.R
import com.lorrania.billing.databinding.LayoutNegativeBillQuickActionBinding
import com.lorrania.foundation.localization.VFGContentManager
import com.lorrania.foundation.ui.quickaction.QuickAction
import com.lorrania.foundation.ui.quickaction.QuickActionBackgroundType
import com.lorrania.foundation.ui.quickaction.QuickActionDialog
import com.lorrania.foundation.ui.quickaction.QuickActionViewInterface

class NegativeBillQuickAction private constructor(
    builder: NegativeBillQuickAction.Builder
) {
    /**
     * Assigned only inside onCreateView, so subscribeUI must run after that assignment or the
     * lateinit access throws.
     */
    private lateinit var viewModel: NegativeBillQuickActionViewModel
    private val confirmationAction: () -> Unit = builder.confirmationAction

    fun showNegativeBillQuickActionDialog(activity: AppCompatActivity) {
        QuickAction.Builder(activity.supportFragmentManager)
            .setAllowContentDragging(false)
            .setQuickActionBackgroundType(QuickActionBackgroundType.WHITE)
            .setQuickActionDialogView(object : QuickActionViewInterface {
                override fun onCreateView(
                    inflater: LayoutInflater,
                    container: ViewGroup?,
                    dialog: QuickActionDialog
                ): View {
                    val binding =
                        LayoutNegativeBillQuickActionBinding.inflate(
                            inflater,
                            container,
                            false
                        )

                    // Scoping to the dialog ties the ViewModel to that dialog's lifetime; the
                    // callback is set again on every view creation so a recreated view still
                    // reaches it.
                    viewModel = ViewModelProvider(dialog)[NegativeBillQuickActionViewModel::class.java]
                    viewModel.confirmationAction = confirmationAction
                    binding.viewModel = viewModel

                    subscribeUI(dialog)
                    return binding.root
                }
            }).setTitle(VFGContentManager.getValue(R.string.billing_negative_bill_quick_action_title))
            .show()
    }

    private fun hideDialog(dialog: QuickActionDialog) {
        // Skips dismissing when the dialog is not visible.
        if (dialog.isVisible) dialog.dismiss()
    }

    private fun subscribeUI(dialog: QuickActionDialog) {
        // The view lifecycle owner drops this observer when the sheet's view is destroyed, so
        // repeated view creations do not stack observers.
        viewModel.onClose.observe(dialog.viewLifecycleOwner) {
            hideDialog(dialog)
        }
    }

    class Builder {
        /**
         * Defaults to a no-op, so build() works without a callback.
         */
        internal var confirmationAction: () -> Unit = {}

        fun confirmationAction(confirmationAction: () -> Unit): Builder = apply {
            this.confirmationAction = confirmationAction
        }
        fun build() = NegativeBillQuickAction(this)
    }
}
