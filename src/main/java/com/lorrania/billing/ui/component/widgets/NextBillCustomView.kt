package com.lorrania.billing.ui.component.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.lorrania.billing.databinding.LayoutComponentBillingBinding
import com.lorrania.billing.ui.component.BillingComponentViewModel
import com.lorrania.billing.utils.getMoneySymbolFromUnit
import com.lorrania.billing.utils.showErrorToast
import com.lorrania.foundation.localization.VFGContentManager

/**
 * A custom view representing the next bill information.
 *
 * @param context The context of the view.
 * @param attrs The attribute set for the view.
 * @param defStyleAttr The default style attribute.
 */
class NextBillCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        initView()
    }

    /**
     * Initializes the view.
     */
    private fun initView() {
        // Inflate the layout for this component
        val binding = LayoutComponentBillingBinding.inflate(LayoutInflater.from(context), this, true)
        // The context must be an Activity that is also a LifecycleOwner, or this cast throws
        // ClassCastException.
        val lifecycleOwner = (context as Activity) as LifecycleOwner
        // Each instance builds its own view model, so no state is shared between views.
        val viewModel = BillingComponentViewModel()
        binding.viewModel = viewModel
        // Data binding needs the lifecycle owner to observe LiveData used in the layout.
        binding.lifecycleOwner = lifecycleOwner

        // Observe error messages and display them as toast messages
        viewModel.errorMessageLiveData.observe(lifecycleOwner) { errorMessage ->
            context.showErrorToast(errorMessage)
        }

        // Observe balance data and update the UI accordingly
        viewModel.balanceData.observe(lifecycleOwner) {
            // Values are read from balanceData's current value. A null bill or amountDue clears
            // billAmount, and a missing unit passes an empty string.
            viewModel.billAmount.value = viewModel.balanceData.value?.bill?.amountDue?.value
            viewModel.billUnit.value = getMoneySymbolFromUnit(viewModel.balanceData.value?.bill?.amountDue?.unit ?:
            "")
            binding.dashboardDueDate.text =
                VFGContentManager.getValue("billing_dashboard_due_date_args", viewModel.getPaymentDueDateFormatArgs())
        }
    }
}
