/*
 * A LinearLayout that inflates the service icons layout into itself and binds it to its own
 * BillBreakdownViewModel. Callers push the History and the click action through the two setters.
 */
package com.lorrania.billing.ui.bills.widgets.billbreakdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorrania.billing.databinding.LayoutBillsHistoryServiceIconsBinding
import com.lorrania.billing.vo.history.History

class BilIBreakdownCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val viewModel = BillBreakdownViewModel()

    init {
        initView()

    }

    private fun initView() {
        // Passing true as the last argument adds the inflated views as children of this view.
        val binding = LayoutBillsHistoryServiceIconsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.viewModel = viewModel
    }

    fun setHistoryItem(history: History) {
        // Fills the lateinit history; reading it before this call throws.
        viewModel.history = history
    }

    fun setClickAction(action: ((View, History) -> Unit)?) {
        viewModel.clickAction = action
    }
}
